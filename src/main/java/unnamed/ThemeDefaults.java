/*
 * Holds a toggle-row composable and the app typography built once in the static initializer.
 * renderToggleRow records dirty bits from enabled, value and $changed, then either emits the row
 * or calls composer.W. It stores an sp4 that holds its original arguments in the scope that
 * composer.u returns.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final void renderToggleRow(final boolean enabled, final boolean value, final tg0 trailing, sl1 composer, final int $changed) {
        int $dirty1;
        composer.d0(786534711);
        // Bit 4 is added when composer.h(enabled) is true, otherwise bit 2.
        $dirty1 = $changed | (composer.h(enabled) ? 4 : 2);
        // Value's bits, 32 or 16, are added only when neither bit of 48 is already set in
        // $changed.
        if (($changed & 48) == 0) {
            $dirty1 |= composer.h(value) ? 32 : 16;
        }
        // The mask 147 is compared with 146, and the lowest dirty bit is passed alongside that
        // result.
        if (composer.T($dirty1 & 1, ($dirty1 & 147) != 146)) {
            // The enabled flag chooses between two j83 token sets before j83.c.a maps the chosen
            // set.
            i83 rowTokens = enabled ? j83.a : j83.b;
            pm2.c(j83.c.a(rowTokens), ce.G(201176183, new rp4(value, enabled, trailing), composer), composer, 56);
        } else {
            composer.W();
        }
        er3 scopeU = composer.u();
        // A null scope means no sp4 is stored.
        if (scopeU != null) {
            scopeU.d = new sp4(enabled, value, trailing, $changed);
        }
    }

    static {
        ep4 textTitle = k83.e;
        ep4 textBody = k83.d;
        ep4 textCaption = k83.f;
        ep4 textOverline = k83.i;
        // Button style is the caption style copied through ep4.a with the sizes ll2.P(13) and
        // ll2.P(18).
        ep4 textButton = ep4.a(textCaption, 0L, ll2.P(13), null, 0L, ll2.P(18), 16646141);
        ep4 styleH1 = k83.o;
        ep4 styleH2 = k83.g;
        ep4 styleH3 = k83.h;
        ep4 textLabelBold = ep4.a(textCaption, 0L, 0L, vh1.o, 0L, 0L, 16777211);
        ep4 styleH6 = k83.a;
        ep4 textSubtitle2 = ep4.a(k83.b, 0L, ll2.P(24), null, 0L, ll2.P(28), 16646141);
        ep4 styleSubtitle1 = k83.c;
        // textTitle fills the first two slots, and the last two entries are subtitle copies built
        // with ll2.P 20/24 and 18/22.
        appTypography = hp4.a(textTitle, textTitle, textBody, textCaption, textOverline, textButton, styleH1, styleH2, styleH3, textLabelBold, styleH6, textSubtitle2, ep4.a(styleSubtitle1, 0L, ll2.P(20), null, 0L, ll2.P(24), 16646141), ep4.a(styleSubtitle1, 0L, ll2.P(18), null, 0L, ll2.P(22), 16646141));
    }

    public static final gp4 appTypography;
}
