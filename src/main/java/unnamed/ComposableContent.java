package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda that calls DelayUtils.l again with every captured argument.
 */
public final class ComposableContent implements Function2 {
    public final String text;
    public final Function1 onClick;
    public final jp2 modifier;
    public final String label;
    public final boolean enabled;
    public final boolean secure;
    public final h42 colors;
    public final g42 shape;
    public final x15 textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public ComposableContent(String text, Function1 onClick, jp2 modifier, String label, boolean enabled, boolean secure, h42 colors, g42 shape, x15 textStyle, Function2 leadingIcon, Function2 trailingIcon, boolean isError, int changed, int changed1, int default1) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.secure = secure;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = default1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is OR-ed into $changed before the call. $changed1 and $default pass through
        // unmodified.
        DelayUtils.l(this.text, this.onClick, this.modifier, this.label, this.enabled, this.secure, this.colors, this.shape, this.textStyle, this.leadingIcon, this.trailingIcon, this.isError, composer, ll2.r0(this.$changed | 1), ll2.r0(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
