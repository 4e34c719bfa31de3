// Adapter: Kotlin's NoWhenBranchMatchedException under the name the code uses.
package unnamed;

public final class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
