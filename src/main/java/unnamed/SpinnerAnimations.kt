/*
 * Each extension makes one animate call, driving the runner to 1.0f or 0.0f with a spec that is
 * either built inline or shared from SpinnerSpecs.
 */
package unnamed

// Each variant animates the runner to its target value with one of the spinner specs.
suspend inline fun AnimationRunner.animateSpinner0() { animate(1.0f, ComposableLambdas.spec(300, 2, SettingsResolver(24))) }
/**
 * Same call as variant 0 except for 250 in place of 300 and a target of 0.0f.
 */
suspend inline fun AnimationRunner.animateSpinner1() { animate(0.0f, ComposableLambdas.spec(250, 2, SettingsResolver(24))) }
suspend inline fun AnimationRunner.animateSpinner2() { animate(1.0f, SpinnerSpecs.fadeSpec) }
suspend inline fun AnimationRunner.animateSpinner3() { animate(1.0f, SpinnerSpecs.spinSpec) }
suspend inline fun AnimationRunner.animateSpinner4() { animate(1.0f, SpinnerSpecs.pulseSpec) }
/**
 * Variants 5 and 6 are the only ones here that target 0.0f.
 */
suspend inline fun AnimationRunner.animateSpinner5() { animate(0.0f, SpinnerSpecs.fadeSpec) }
suspend inline fun AnimationRunner.animateSpinner6() { animate(0.0f, SpinnerSpecs.bounceSpec) }
suspend inline fun AnimationRunner.animateSpinner7() { animate(1.0f, SpinnerSpecs.shrinkSpec) }
/**
 * Repeats variant 3, just as variant 9 repeats variant 4.
 */
suspend inline fun AnimationRunner.animateSpinner8() { animate(1.0f, SpinnerSpecs.spinSpec) }
suspend inline fun AnimationRunner.animateSpinner9() { animate(1.0f, SpinnerSpecs.pulseSpec) }
