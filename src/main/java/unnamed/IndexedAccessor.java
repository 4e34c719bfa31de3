/*
 * A one-argument function that calls a method on an hg1 argument using a fixed index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedAccessor extends LambdaFunction1 implements Function1 {
    public final int $index;
    public final int $this_forEachIndexed;

    /**
     * The arguments are stored in the opposite order: the first int is the index and the second
     * selects the branch.
     */
    public IndexedAccessor(int i, int i2) {
        super(1);
        this.$this_forEachIndexed = i2;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // Selectors 0 to 3 all call X0, and any other value calls Q0, both with the same index.
        switch (this.$this_forEachIndexed) {
            case 0:
                result = ((hg1) obj).X0(this.$index);
                break;
            case 1:
                result = ((hg1) obj).X0(this.$index);
                break;
            case 2:
                result = ((hg1) obj).X0(this.$index);
                break;
            case 3:
                result = ((hg1) obj).X0(this.$index);
                break;
            default:
                result = ((hg1) obj).Q0(this.$index);
                break;
        }
        return result;
    }
}
