/*
 * Serves fixed default values chosen by an index. The constants use indexes 0 to 14, and invoke
 * returns a boolean, null, Unit or a new holder object, or reports a composition local with no
 * default. The Worker constructor sets index 15, which has no case, so invoke throws the
 * expedited-work error. The first constructor argument goes only to the LambdaFunction1
 * superclass.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.work.Worker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DefaultValueProvider extends LambdaFunction1 implements Function0 {
    public static final DefaultValueProvider FALSE_DEFAULT = new DefaultValueProvider(0, 0);
    public static final DefaultValueProvider NULL_DEFAULT = new DefaultValueProvider(0, 1);
    public static final DefaultValueProvider SECOND_NULL_DEFAULT = new DefaultValueProvider(0, 2);
    public static final DefaultValueProvider TEXT_TOOLBAR_DEFAULT = new DefaultValueProvider(0, 3);
    public static final DefaultValueProvider URI_HANDLER_DEFAULT = new DefaultValueProvider(0, 4);
    public static final DefaultValueProvider VIEW_CONFIGURATION_DEFAULT = new DefaultValueProvider(0, 5);
    public static final DefaultValueProvider WINDOW_INFO_DEFAULT = new DefaultValueProvider(0, 6);
    public static final DefaultValueProvider TRUE_DEFAULT = new DefaultValueProvider(0, 7);
    public static final DefaultValueProvider SECOND_FALSE_DEFAULT = new DefaultValueProvider(0, 8);
    public static final DefaultValueProvider THIRD_FALSE_DEFAULT = new DefaultValueProvider(0, 9);
    public static final DefaultValueProvider VALUE_HOLDER_DEFAULT = new DefaultValueProvider(0, 10);
    public static final DefaultValueProvider PATH_MEASURE_DEFAULT = new DefaultValueProvider(0, 11);
    public static final DefaultValueProvider THIRD_NULL_DEFAULT = new DefaultValueProvider(0, 12);
    public static final DefaultValueProvider FOURTH_NULL_DEFAULT = new DefaultValueProvider(0, 13);
    public static final DefaultValueProvider UNIT_DEFAULT = new DefaultValueProvider(0, 14);
    /**
     * Selects the branch in invoke: 0 to 14 come from the constants, 15 from the Worker
     * constructor, and any other value also reaches default.
     */
    public final int index;

    public DefaultValueProvider(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Boolean.FALSE;
            case 1:
            case 2:
                return null;
            // Indexes 3 to 6 report the named local as missing; throw null runs only if
            // reportMissingLocal returns, and then raises NullPointerException.
            case 3:
                TextClipField.reportMissingLocal("LocalTextToolbar");
                throw null;
            case 4:
                TextClipField.reportMissingLocal("LocalUriHandler");
                throw null;
            case 5:
                TextClipField.reportMissingLocal("LocalViewConfiguration");
                throw null;
            case 6:
                TextClipField.reportMissingLocal("LocalWindowInfo");
                throw null;
            case 7:
                return Boolean.TRUE;
            case 8:
                return Boolean.FALSE;
            case 9:
                return Boolean.FALSE;
            // Indexes 10 and 11 build a new object on every call, so callers never share one
            // instance.
            case 10:
                return new ValueHolder(3);
            case 11:
                return new PathMeasureHolder(new PathMeasure());
            case 12:
            case 13:
                return null;
            case 14:
                return Unit.INSTANCE;
            // Reached by index 15 from the Worker constructor, as well as by any index above 14.
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }

    public DefaultValueProvider(Worker worker) {
        super(0);
        // Index 15 has no case, so invoke on this instance always throws the
        // IllegalStateException.
        this.index = 15;
    }
}
