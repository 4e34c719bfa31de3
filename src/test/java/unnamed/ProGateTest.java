package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.datastore.preferences.core.MutablePreferences;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.function.Predicate;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProGateTest {
    private AppContainer container;
    private ComposeHostView host;

    @Before
    public void freshInstall() throws InterruptedException {
        container = ((PrivacyKitApplication) RuntimeEnvironment.getApplication()).getContainer();
        LicenseManagerTest.run(c -> Coroutines.INSTANCE.updateStore(StoreAccess.INSTANCE.storeOf(container.app), (prefs, k) -> {
            ((MutablePreferences) prefs).clear();
            return Unit.INSTANCE;
        }, c));
        container.licenseManager.setCachedStatus(null);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        host = new ComposeHostView(activity);
        activity.setContentView(host);
    }

    private View find(Predicate<View> match) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            View found = find(host, match);
            if (found != null) {
                return found;
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        fail("not shown");
        return null;
    }

    private static View find(View view, Predicate<View> match) {
        if (view.isShown() && match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View text(String text) throws InterruptedException {
        return find(v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** A screen part gated as the per-app custom values card is: the feature, or the locked card in its place. */
    private void showGated(boolean[] unlockOpened) {
        host.setContent((c, f) -> {
            Composer composer = (Composer) c;
            ActionCallback openUnlockPro = () -> {
                unlockOpened[0] = true;
                return Unit.INSTANCE;
            };
            ClickableModifier.provide(ProFeatureCard.local.provides(openUnlockPro), (c2, f2) -> {
                boolean open = InfoCard.shouldShowProFeature(FeatureKind.CUSTOM_VALUES, composer);
                composer.startReplaceGroup(open ? 1 : 2);
                if (open) {
                    ViewNodes.text(composer, "custom values", Modifier.EMPTY);
                } else {
                    ComposeUtils.proBadge(FeatureKind.CUSTOM_VALUES, null, null, composer, 6, 6);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void proGateIsOpenDuringTheTrialAndShowsTheLockedCardAfterIt() throws InterruptedException {
        boolean[] unlockOpened = {false};
        showGated(unlockOpened);
        text("custom values");

        LicenseManagerTest.run(c -> Coroutines.INSTANCE.updateStore(StoreAccess.INSTANCE.storeOf(container.app), (prefs, k) -> {
            ((MutablePreferences) prefs).set(SettingsStore.Companion.getTRIAL_STARTED_AT(), System.currentTimeMillis() - 8 * 24L * 60 * 60 * 1000);
            return Unit.INSTANCE;
        }, c));
        container.licenseManager.setCachedStatus(null);
        showGated(unlockOpened);
        for (int i = 0; i < 200 && container.licenseManager.getCachedStatus() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        text("Custom values is a Pro feature");
        assertEquals(null, find(host, v -> v instanceof TextView && "custom values".equals(((TextView) v).getText().toString())));
        find(v -> v instanceof Button && "Unlock Pro".equals(((Button) v).getText().toString())).performClick();
        assertTrue(unlockOpened[0]);
    }

    @Test
    public void unlockProShowsTheTrialAndSaysTheServerRefusedTheKey() throws Exception {
        RefusingLicenseServer.start();
        host.setContent((c, f) -> {
            UnlockProScreen.show(() -> Unit.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        text("Status: TRIAL (7 days left)");
        ((EditText) find(v -> v instanceof EditText)).setText("ABCD-1234-EFGH");
        find(v -> v instanceof Button && "Activate".equals(((Button) v).getText().toString())).performClick();
        text("License key not recognized");
        LicenseStatus status = LicenseManagerTest.run(container.licenseManager::checkTrial);
        assertNotEquals(LicensePlan.PRO, status.getPlan());
    }
}
