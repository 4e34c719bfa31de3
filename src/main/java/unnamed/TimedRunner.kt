/*
 * Prepares holder state from the input and the source, then passes it to gb1.w along with the
 * timeout and a callback. It returns a jk that carries the resulting mk and the reason the run
 * stopped.
 */
package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Runs [source] from the current state of [holder] and reports whether it
 * finished or stopped at a bound. [holder] is released on every exit.
 */
class TimedRunner(
    private val holder: hj,
    private val input: Any?,
    private val source: uk4,
    private val timeoutMs: Long,
    private val block: ((Any?) -> Any?)?
) : suspend () -> jk {

    override suspend fun invoke(): jk {
        return try {
            holder.c.i = holder.a.a.invoke(input) as sk
            val c1 = source.c
            holder.e.value = c1
            holder.d.value = true
            val c2 = holder.c
            val lv0 = mk(c2.b, c2.c.value, z10.p(c2.i), c2.j, Long.MIN_VALUE, c2.o)
            // The callback receives this flag; its b field, read after gb1.w returns, decides
            // between BoundReached and Finished.
            val timedOut = ys3(0)
            val cb = n5(holder, lv0, block, timedOut)
            gb1.w(lv0, source, timeoutMs, cb)
            val reason = if (timedOut.b) {
                ek.BoundReached
            } else {
                ek.Finished
            }
            hj.b(holder)
            jk(lv0, reason)
        } catch (err: CancellationException) {
            hj.b(holder)
            throw err
        }
    }
}
