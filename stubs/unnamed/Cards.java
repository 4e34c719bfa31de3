// Stand-in for Material's Card(modifier, shape, colors ...) { content } under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Cards {
    private Cards() {
    }

    public static void card(Modifier modifier, Object shape, long containerColor, long contentColor, Function3 content, Composer composer, int changed) {
        ViewNodes.card(composer, modifier, null, content);
    }
}
