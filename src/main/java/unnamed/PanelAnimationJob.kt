/*
 * Runs one open or close pass of a panel. When visible, it marks the panel open and springs the
 * size animator to 1. Otherwise it closes an open panel by tweening size to 0, snapping alpha to
 * 0, clearing the open flag and then calling the finish callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PanelAnimationJob(
  val expanded: Boolean,
  val visible: Boolean,
  val isOpenState: MutableState<Boolean>,
  val launchEffects: Boolean,
  val sizeAnimator: Animatable<Float, AnimationVector1D>,
  val scrollController: SizeSource,
  val layoutInfo: ConstraintsHolder,
  val onCollapse: CollapseHandler?,
  val alphaAnimator: Animatable<Float, AnimationVector1D>,
  val onFinished: MutableState<(() -> Unit)?>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val isExpanded = expanded
    if (visible) {
      isOpenState.value = true
      if (launchEffects) {
        scope.launch(block = AnimatorTask(alphaAnimator, null, 0))
      }
      val target = 1.0f
      // Expanded and compact panels open with springs that differ in damping ratio and stiffness.
      val spec: SpringSpec<Float> = if (isExpanded) {
        spring(0.9f, 438.64905f)
      } else {
        SpringSpec(0.88f, 450.0f, 1.0E-4f)
      }
      sizeAnimator.animateTo(target, spec)
      return
    }
    // A panel that is already closed is left alone, so a repeated hide replays neither the
    // animation nor the callback.
    if (!isOpenState.value) return
    if (scrollController.minIntrinsicWidth(layoutInfo) > 0 && onCollapse != null) {
      onCollapse.collapse()
    }
    if (launchEffects) {
      scope.launch(block = AnimatorTask(alphaAnimator, null, 1))
    }
    val target = 0.0f
    val collapseSpec = tween<Float>(260, easing = SettingsResolver(24))
    sizeAnimator.animateTo(target, collapseSpec)
    // These steps run only after the tween finishes; if the coroutine is cancelled mid-animation,
    // animateTo throws and the open flag stays true.
    alphaAnimator.snapTo(0.0f)
    isOpenState.value = false
    onFinished.value?.invoke()
  }
}
