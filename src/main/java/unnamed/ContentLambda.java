/*
 * Bundles the ten arguments of Icons.renderContent into a Function2, so a composer can call it
 * later with itself and a changed-flags integer. Two constructors fill the same fields and record
 * in kind which one was used: kind 0 stores an IntrinsicSize as transform, and kind 1 stores a
 * ContentTransform. invoke switches on kind. Kind 0 always renders, using flags from
 * Coroutines.updateChangedFlags(1). Kind 1 renders with flags 0 only when the composer says the
 * call should run, and otherwise skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function2 header;
    public final Function2 body;
    public final Function2 footer;
    public final Function2 trailer;
    public final int flags;
    public final Function2 extra;
    public final int count;
    public final Function2 tail;
    public final IntrinsicSize transform;
    public final ComposableLambda3 scope;
    public final int kind;

    public ContentLambda(Function2 content, Function2 headerContent,
            Function2 footerContent, Function2 actionsContent,
            int footerDefaults, Function2 trailingIcon,
            int iconDefaults, Function2 icon, IntrinsicSize transform,
            ComposableLambda3 colors, int overloadTag) {
        // Kind 0 selects the first branch of invoke, which renders with no check against the
        // composer.
        this.kind = 0;
        this.header = content;
        this.body = headerContent;
        this.footer = footerContent;
        this.trailer = actionsContent;
        this.flags = footerDefaults;
        this.extra = trailingIcon;
        this.count = iconDefaults;
        this.tail = icon;
        this.transform = transform;
        this.scope = colors;
    }

    public ContentLambda(Function2 content, Function2 headerContent,
            Function2 footerContent, Function2 divider,
            int containerColor, Function2 subtitleColor,
            int supportingTextColor, Function2 subtitleText,
            ContentTransform transform, ComposableLambda3 accessibilityNavigation) {
        // Kind 1 selects the default branch, which casts transform back to ContentTransform. The
        // cast holds because this constructor, the only one that sets kind to 1, stores a
        // ContentTransform.
        this.kind = 1;
        this.header = content;
        this.body = headerContent;
        this.footer = footerContent;
        this.trailer = divider;
        this.flags = containerColor;
        this.extra = subtitleColor;
        this.count = supportingTextColor;
        this.tail = subtitleText;
        this.transform = transform;
        this.scope = accessibilityNavigation;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) value;
                ((Integer) changed).intValue();
                Icons.renderContent(this.header, this.body, this.footer, this.trailer, this.flags, this.extra, this.count, this.tail, this.transform, this.scope, composer, Coroutines.updateChangedFlags(1));
                return unit;
            default:
                ContentTransform contentTransform = (ContentTransform) this.transform;
                Composer composer2 = (Composer) value;
                int intValue = (Integer) changed;
                // Bit 0 of changed and whether its low two bits differ from 2 decide whether the
                // body runs. For example, changed = 2 gives (2 & 3) == 2, so the second argument
                // is false.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Icons.renderContent(this.header, this.body, this.footer, this.trailer, this.flags, this.extra, this.count, this.tail, contentTransform, this.scope, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
