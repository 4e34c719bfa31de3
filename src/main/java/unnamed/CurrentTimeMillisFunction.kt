package unnamed

/** The wall clock the license check reads. */
object CurrentTimeMillisFunction {
    @JvmField
    val CURRENT_TIME_MILLIS: () -> Long = System::currentTimeMillis
}
