/*
 * Holds a view model and the current content holder for a panel. updateContent either stores the
 * given wrapper or builds a default one from ContentDefaults and the current density. a() rebuilds
 * that default whenever the density differs from lastDensity. X0 and awaitFloatResult both run
 * their work inside a MutexTask at Default priority, using the view model's context, and wait for
 * it to finish.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ContentPanel(
    actionCallback: (Any?) -> Any?,
    enabled: Boolean,
    channel: EventChannel,
    orientation: Orientation
) : i31(actionCallback, enabled, channel, orientation) {

    lateinit var viewModel: ContentViewModel
    lateinit var orientation: Orientation
    /**
     * When null, updateContent builds a density-based default instead.
     */
    var defaultContent: ContentWrapper? = null
    lateinit var content: ContentHolder

    /**
     * Density the current content was built for; a() compares against it to decide whether to
     * rebuild.
     */
    var lastDensity: Density? = null

    override fun I0() {
        updateContent(defaultContent)
    }

    override suspend fun X0(h: GestureHandler): Any {
        val model = viewModel
        val branch = SuspendBranchLambda(h, this, null)
        val priority = MutatePriority.Default
        val context = model.context
        val block = ScopedBlock(model, branch, null, 0)
        // coroutineScope waits until the mutex-guarded block has finished before Unit is returned.
        coroutineScope(MutexTask(priority, context, block, null, 2))
        return Unit
    }

    override fun a() {
        p0()
        // Skipped entirely while w is false. When lastDensity is null, the content is always
        // rebuilt.
        if (w) {
            val density = LocationPermissionHelper.densityInfo(this).density
            val lastDensity1 = lastDensity
            if (lastDensity1 == null || !lastDensity1.equals(density)) {
                lastDensity = density
                updateContent(defaultContent)
            }
        }
    }

    /**
     * Intentionally does nothing per frame.
     */
    override fun c1(frameTimeNanos: Long) {}

    override fun d1(t: ScheduledTimeout) {
        if (!w) {
            return
        }
        // Launched without waiting, so d1 returns before the task runs.
        E0().launch(block = CoroutineTask2(this, t, null, 7))
    }

    override fun i1(): Boolean {
        // True once the view model's state holds a non-null value.
        return viewModel.state.value != null
    }

    fun isRtlHorizontal(): Boolean {
        // True only for a right-to-left layout with horizontal orientation; a vertical
        // right-to-left panel gives false.
        return  LocationPermissionHelper.densityInfo(this).layoutDirection == LayoutDirection.Rtl &&
           orientation == Orientation.Horizontal
    }

    // Without an explicit holder, builds a default one for the current density.
    fun updateContent(holder: ContentWrapper?) {
        var wrapper = holder
        if (wrapper == null) {
            val source = ContentDefaults.spinnerSource
            val options = ContentDefaults.options
            val density = LocationPermissionHelper.densityInfo(this).density
            // Recorded here so that a() will not rebuild again for the same density.
            lastDensity = density
            val model = viewModel
            val resultTask = ResultTask(0, density)
            val binding = StateBinding(model, options, resultTask, 2)
            wrapper = ContentWrapper(binding, source)
        }
        content = wrapper
    }

    companion object {
        // Runs the update under the view model's mutex and returns the value it leaves behind.
        @JvmStatic
        suspend fun awaitFloatResult(panel: ContentPanel, value: Float): Float {
            val holder = FloatHolder()
            // Starts at the input, so if the updater never writes to it, for example with value
            // 3.5f, then 3.5f is returned.
            holder.value = value
            val model = panel.viewModel
            val updater = FlingVelocityUpdater(panel, holder, value, null)
            val priority = MutatePriority.Default
            val context = model.context
            val block = ScopedBlock(model, updater, null, 0)
            coroutineScope(MutexTask(priority, context, block, null, 2))
            val finalValue = holder.value
            return finalValue
        }
    }
}
