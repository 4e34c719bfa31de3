/*
 * A two-argument callback that branches on a kind code fixed at construction, with each branch
 * casting its two arguments and acting through one shared AppNavigator. Kinds 0 and 4 store a
 * latitude and a longitude under fixed keys, then call the navigator's n(). Kinds 1, 5, 6 and the
 * default build a route string from their arguments and pass it to AppNavigator.m. Kinds 2 and 3
 * render HomeContent with the composer argument. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionHandler implements Function2 {
    public final int kind;
    public final AppNavigator navigator;

    /**
     * The middle int is ignored, so this constructor behaves the same as the two-argument one with
     * i2 as the kind.
     */
    public ActionHandler(AppNavigator appNavigator, int i, int i2) {
        this.kind = i2;
        this.navigator = appNavigator;
    }

    public ActionHandler(AppNavigator appNavigator, int i) {
        this.kind = i;
        this.navigator = appNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        final AppNavigator appNavigator = this.navigator;
        switch (this.kind) {
            case 0:
            case 4:
                // Both values are unboxed only to make a null argument throw before anything is
                // stored; the boxed Doubles themselves are what get saved.
                Double d = (Double) obj;
                d.doubleValue();
                Double d2 = (Double) obj2;
                d2.doubleValue();
                gt2 entry = appNavigator.i();
                vy3 handle;
                // The latitude is stored only when i() and its c() both return non-null; otherwise
                // the write is skipped without error.
                if (entry != null && (handle = entry.c()) != null) {
                    handle.putValue(d, "picked_lat");
                }
                // i() is asked again instead of reusing entry, and the longitude is stored under
                // the same null guards on its own.
                gt2 entry2 = appNavigator.i();
                vy3 handle2;
                if (entry2 != null && (handle2 = entry2.c()) != null) {
                    handle2.putValue(d2, "picked_lon");
                }
                appNavigator.n();
                return unit;
            case 1:
                long jLongValue = ((Long) obj).longValue();
                String str = (String) obj2;
                str.getClass();
                // Uri.encode escapes the text, so a value such as "a/b" with id 7 becomes
                // "identifier_rule/7/a%2Fb" and stays a single route segment.
                AppNavigator.m(appNavigator, "identifier_rule/" + jLongValue + "/" + Uri.encode(str), null, 6);
                return unit;
            case 2:
                sl1 composer = (sl1) obj;
                ((Integer) obj2).getClass();
                NavigationTabs.HomeContent(appNavigator, composer, ll2.r0(1));
                return unit;
            case 3:
                sl1 composer2 = (sl1) obj;
                ((Integer) obj2).getClass();
                NavigationTabs.HomeContent(appNavigator, composer2, ll2.r0(1));
                return unit;
            case 5:
                String str2 = (String) obj;
                String str3 = (String) obj2;
                str2.getClass();
                str3.getClass();
                // Both parts are joined without encoding, for example "script_editor/x/y" for "x"
                // and "y".
                AppNavigator.m(appNavigator, "script_editor/" + str2 + "/" + str3, null, 6);
                return unit;
            case 6:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                str4.getClass();
                str5.getClass();
                final String str6 = "script_runner/" + str4 + "/" + str5;
                final KeyMapper keyMapper = new KeyMapper(5);
                appNavigator.getClass();
                // Unlike the other route branches, this one passes a KeyMapper(5) wrapped by gb1.S
                // and uses flag 4 instead of null and 6.
                AppNavigator.m(appNavigator, str6, gb1.S(keyMapper), 4);
                return unit;
            default:
                String str7 = (String) obj;
                String str8 = (String) obj2;
                str7.getClass();
                str8.getClass();
                AppNavigator.m(appNavigator, "script_editor/" + str7 + "/" + str8, null, 6);
                return unit;
        }
    }
}
