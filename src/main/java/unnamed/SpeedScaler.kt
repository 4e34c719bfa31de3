/*
 * Reads both the action and the reverse flag from the configuration on every call, so each call
 * reflects the configuration's current state. A missing action makes checkNotNull throw
 * IllegalStateException.
 */
package unnamed

/**
 * Packs the delta (negated when the configuration is reversed) into the
 * low half of a packed pair, runs the configured action on it and returns
 * the low half of the result, negated back when reversed.
 */
class SpeedScaler(
    private val speed: gi0,
) : suspend (Float) -> Float {

    override suspend fun invoke(delta: Float): Float {
        val config = speed.a.d
        val action = checkNotNull(config.b.g(i54.e) as (suspend (Any?) -> Any?)?)
        val reversed = (speed.a.d.d(s54.v) as u14).c
        val c: Float = if (reversed) -delta else delta
        // The high 32 bits hold 0.0f and the low 32 bits hold the raw bits of c; the high half of
        // the result is dropped. With delta 2.5 and reversed set, -2.5 is sent, and a result low
        // half of -1.0 comes back as 1.0.
        val packed = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(c).toLong() and 0xffffffffL)
        val bits = (action(o03(packed)) as o03).a
        return if (reversed) {
            val mag = java.lang.Float.intBitsToFloat((bits and 0xffffffffL).toInt())
            -mag
        } else {
            java.lang.Float.intBitsToFloat((bits and 0xffffffffL).toInt())
        }
    }
}
