/*
 * A suspendable license refresh is written as a coroutine state machine whose behavior depends on
 * the variant value. invoke builds a fresh instance through create and runs invokeSuspend with a
 * Unit success. Before each suspending call, invokeSuspend stores the next resume point in state;
 * if the callee suspends, it returns COROUTINE_SUSPENDED and later re-enters with the callee's
 * result. Variant 0 checks the trial, then the fetched status, and caches a timestamped Boolean on
 * licenseManager. Variant 1 clears that cache and resolves the status from the current key, the
 * default server config and the current time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import com.ralnetix.privacykit.data.license.LicenseServerConfig
import unnamed.ResultUtils.throwOnFailure

// Variant 0 checks the license and caches the outcome with its timestamp;
// variant 1 drops the cached outcome and resolves the license status again.
class LicenseRefreshContinuation : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point: 0 at start, 1 after the first suspending call, and 2 after fetchStatus in
     * variant 0; any other value logs a warning and returns null.
     */
    var state = 0

    val licenseManager: LicenseManager

    /**
     * Copied into every instance made by create, so a restarted coroutine runs the same body.
     */
    val variant: Int

    /**
     * The value argument is ignored; the two branches differ only in the variant they pass on.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> return LicenseRefreshContinuation(licenseManager, completion as Continuation<Any?>, 0)
            else -> return LicenseRefreshContinuation(licenseManager, completion as Continuation<Any?>, 1)
        }
    }

    /**
     * Each call starts a new instance at state 0, so repeated invocations never share progress.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        when (variant) {
            0 -> return (create(p1, p2) as LicenseRefreshContinuation).invokeSuspend(Result.success(Unit))
            else -> return (create(p1, p2) as LicenseRefreshContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The arity of 2 matches the two parameters of Function2.
     */
    constructor(licenseManager: LicenseManager, completion: Continuation<Any?>?, variant: Int) : super(
        2,
        completion
    ) {
        this.licenseManager = licenseManager
        this.variant = variant
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Holds either the result of the previous suspending call or its failure, which
        // throwOnFailure rethrows.
        var o: Any? = result.value
        var o1: Any? = null
        when (variant) {
            0 -> {
                val gp = COROUTINE_SUSPENDED
                var z = true
                run l1@ {
                    run l2@ {
                        when (state) {
                            0 -> {
                                throwOnFailure(o)
                                state =
                                    1
                                // If checkTrial suspends, the marker goes back to the caller, and
                                // the resumed call lands in branch 1.
                                o = (licenseManager::checkTrial as (Continuation<Any?>) -> Any?)(this)
                                if (o == gp) {
                                    return gp
                                }
                            }

                            1 -> throwOnFailure(o)
                            2 -> {
                                throwOnFailure(o)
                                return@l2
                            }

                            else -> {
                                Logger2.warn("call to 'resume' before 'invoke' with coroutine")
                                return o1
                            }
                        }
                        // An unlicensed status skips fetchStatus, so false is cached without a
                        // second call.
                        if (!(o as LicenseStatus).isLicensed) {
                            z = false
                            return@l1
                        } else {
                            state =
                                2
                            o = (licenseManager::fetchStatus as (Continuation<Any?>) -> Any?)(this)
                            if (o == gp) {
                                return gp
                            }
                        }
                    }
                    // The outcome is true only when both checks pass; for example, licensed and
                    // then false from fetchStatus caches (time, false).
                    if (!(o as Boolean))
                        z = false
                }
                o1 = z
                val o2 = licenseManager.timeSource.invoke()
                licenseManager.cachedStatus =  Pair(
                    o2,
                    o1 as Boolean
                )
                return o1
            }
            else -> {

                val gp = COROUTINE_SUSPENDED

                when (state) {
                    0 -> {
                        throwOnFailure(o)
                        // Clearing first means that, if resolveStatus throws, no cached outcome
                        // remains.
                        licenseManager.cachedStatus = null
                        // A null key or a value of another type fails the cast.
                        val value1 = licenseManager.lazyClient.keyFlow.value as LicenseKey
                        licenseManager.clock.javaClass
                        val defaultServerConfig1 = DomainUtils.defaultServerConfig()
                        val longValue1 = (licenseManager.timeSource.invoke() as Number)
                            .toLong()
                        state = 1
                        o = (licenseManager::resolveStatus as (Long, LicenseKey, LicenseServerConfig, Boolean, Continuation<Any?>) -> Any?)(longValue1, value1, defaultServerConfig1, true, this)
                        if (o == gp) return gp
                    }
                    1 ->
                        throwOnFailure(o)
                    else -> {
                        Logger2.warn("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                }
                val gc = o as LicenseStatus?
                val gc1 = gc ?: licenseManager.expiredStatus("No activated license is available to refresh", null)
                // Unlike variant 0, which returns a bare Boolean, this result is wrapped in
                // Result.success.
                o1 = Result.success(gc1)
                return o1
            }

        }
    }
}
