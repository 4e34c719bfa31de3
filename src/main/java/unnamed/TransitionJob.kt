/*
 * Wraps one of two suspend actions on a view model and its transition state. The constructor's
 * argument order picks the action, and every call ends by calling i() on the transition state.
 */
package unnamed

/**
 * Suspend block bound to a [l34]. Mode 0 runs a scoped block and then
 * finishes [transitionState]; mode 1 snaps to [value] first.
 */
class TransitionJob private constructor(
    private val mode: Int,
    private val viewModel: l34,
    private val value: Any,
    private val transitionState: ft4
) : suspend () -> Unit {

    /**
     * Ordering the arguments as view model, value, state selects mode 1; the other constructor
     * puts the state first and selects mode 0.
     */
    constructor(viewModel: l34, value: Any, transitionState: ft4) : this(1, viewModel, value, transitionState)

    constructor(transitionState: ft4, viewModel: l34, value: Any) : this(0, viewModel, value, transitionState)

    override suspend fun invoke() {
        when (mode) {
            0 -> v10.u(bb(viewModel, value, transitionState, null, 19))
            else -> {
                viewModel.t()
                val targetState = viewModel.b
                viewModel.m = Long.MIN_VALUE
                viewModel.x(0.0f)
                val current = viewModel.c.value
                // Sentinel fractions: -4 = already current, -5 = already target, -3 = new value.
                val transitionFraction = when {
                    value == current -> -4.0f
                    value == targetState.value -> -5.0f
                    else -> -3.0f
                }

                transitionState.p(value)
                transitionState.n(0L)
                targetState.value = value
                viewModel.x(0.0f)

                viewModel.l(value)
                transitionState.j(transitionFraction)
                // The current value is checked first, so a value equal to both current and target
                // yields -4. Only a new value reaches l34.r: with current A and target B, passing
                // C gives -3, while passing B gives -5.
                if (transitionFraction == -3.0f) {
                    l34.r(viewModel)
                }
            }
        }
        transitionState.i()
    }
}
