package unnamed

val MEASURE_STUB = MeasureStub(8)

val CHANNEL_STUB = ChannelStub()

val DELAY_STUB = DelayStub(1)

val FLOW_STUB = FlowStub()

// Runs one scroll by [offset] at default priority and returns the controller's
// adjusted result for what the scroll reported.
suspend fun measureDelay(
    controller: ScrollFlingController,
    offset: Long,
): TimestampHolder {
    // The holder carries the value set inside the scroll block; if the block never runs, its
    // initial value is returned.
    val consumed = ScaleConfig()
    controller.scroll(ScrollPriority.Default) {
        consumed.value = controller.dispatchScroll(this, offset)
    }
    return TimestampHolder(controller.applyDirection(consumed.value))
}

fun channelOf(
    target: ScrollTarget,
    orientation: Orientation,
    enabled: Boolean,
    reverse: Boolean,
    channel: EventChannel,
): Modifier =
    ScrollModifier(target, orientation, enabled, reverse, channel)
