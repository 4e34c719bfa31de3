// Stand-in for Compose's rememberComposableLambda (and composableLambda) under the name the code uses; padding, align, the JSON import button's label and the script editor's button labels.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The lambda is remembered at this position and takes the latest body each time. */
    public static ComposableLambda3 rememberLambda(int key, Object block, Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == Composer.EMPTY) {
            lambda = new ComposableLambda3(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        ((ComposableLambda3) lambda).block = block;
        return (ComposableLambda3) lambda;
    }

    /** Compose's composableLambda: the same as rememberLambda. */
    public static ComposableLambda3 composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /** The label of the JSON import button. */
    public static final ComposableLambda3 buttonLabel = new ComposableLambda3(0, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                ViewNodes.text((Composer) composer, "Import", Modifier.EMPTY);
                return kotlin.Unit.INSTANCE;
            });

    /** The script editor's button labels (the app's own composable singletons). */
    public static final ComposableLambda3 firstToolButtonContent = label("Import");
    public static final ComposableLambda3 secondToolButtonContent = label("Export");
    public static final ComposableLambda3 addParamButtonContent = label("Add");
    /** The icon button's content, without a scope. */
    public static final ComposableLambda3 removeParamButtonContent = new ComposableLambda3(0, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> {
                ViewNodes.text((Composer) composer, "Remove", Modifier.EMPTY);
                return kotlin.Unit.INSTANCE;
            });
    public static final ComposableLambda3 saveButtonContent = label("Save");
    public static final ComposableLambda3 scheduleButtonContent = label("Duplicate");
    public static final ComposableLambda3 deleteButtonContent = label("Delete");

    /** A label lambda taking (scope, composer, changed). */
    private static ComposableLambda3 label(String text) {
        return new ComposableLambda3(0, false, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
            ViewNodes.text((Composer) composer, text, Modifier.EMPTY);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** E under the second name the code uses. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return E(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier.padding(all, all, all, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return D(modifier, horizontal, vertical, 0);
    }

    /** BoxScope.align: where the child stands in its box. */
    public static Modifier align(Modifier modifier, Object alignment) {
        return modifier.align(((HorizontalAlign) alignment).gravity);
    }

    /** Compose's padding(horizontal, vertical) with its default mask: bit 1 leaves horizontal 0, bit 2 vertical 0. */
    public static Modifier D(Modifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0F : horizontal;
        float v = (defaults & 2) != 0 ? 0.0F : vertical;
        return modifier.padding(h, v, h, v);
    }

    /** Compose's padding(start, top, end, bottom) with its default mask: bits 1, 2, 4 and 8 leave that side 0. */
    public static Modifier E(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.padding((defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }
}
