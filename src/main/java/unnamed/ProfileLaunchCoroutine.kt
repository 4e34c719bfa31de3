/*
 * Runs the proxy start check as a three-step coroutine. It first runs a TaskCoroutine through
 * ll2.D with os.b of the store's context, then awaits owner.checkProStatus, and then calls
 * ProxyVpnController.checkProxyStart with the collected dependencies and the Boolean result.
 * Between steps the dependencies are kept in fields, because locals do not survive a suspension,
 * and label records the step to resume. A Throwable raised from the pro check onward makes the
 * coroutine return Unit without passing it on.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProfileLaunchCoroutine(
    val owner: AppContainer,
    val shortcut: Boolean,
    val appContext: Context,
    completion: qn0?
) : ui4(2, completion), (Any?, Any?) -> Any? {
    /**
     * billing through flag hold values across the checkProStatus suspension. They are set just
     * before that call and set back to null before the last call.
     */
    var billing: BillingManager? = null
    var store: AppStore? = null
    var syncer: ProfileRepository? = null
    var context: Context? = null
    var controller: ProxyVpnController? = null
    var flag = 0
    var label = 0
    /**
     * Holds the value passed to create and is set back to null once the first step is done.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: qn0?): qn0 {
        val shortcut = this.shortcut
        val appContext = this.appContext
        val copy = ProfileLaunchCoroutine(owner, shortcut, appContext, completion)
        copy.scope = value
        return copy
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The copy starts at label 0 with Unit as its result.
        return (create(value, completion as qn0?) as ProfileLaunchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        var store = owner.store
        val scope = this.scope
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val unit = Unit
        // Failures after the first step are swallowed and the coroutine just completes.
        if (state == 3) {
            try {
                zd1.S(result)
            } catch (e: Throwable) {
                return unit
            }
            return unit
        }
        lateinit var controller: ProxyVpnController
        lateinit var context: Context
        lateinit var syncer: ProfileRepository
        lateinit var billing: BillingManager
        var flag = 0
        var proStatus: Any? = null
        // Resuming in state 2 restores every saved dependency. The !! assertions hold because all
        // these fields are set before label becomes 2.
        if (state == 2) {
            flag = this.flag
            controller = this.controller!!
            context = this.context!!
            syncer = this.syncer!!
            store = this.store!!
            billing = this.billing!!
            try {
                zd1.S(result)
                proStatus = result
            } catch (e: Throwable) {
                return unit
            }
        } else {
            if (state == 0) {
                zd1.S(result)
                this.scope = scope
                this.label = 1
                // Only this first step runs outside a try block, so a failure here is not caught
                // by this method.
                if (ll2.D(os.b(store.context), TaskCoroutine(shortcut, null, 27), this) === suspended) {
                    return suspended
                }
            } else if (state == 1) {
                zd1.S(result)
            } else {
                jv.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            context = appContext
            try {
                controller = ProxyVpnController.INSTANCE
                syncer = owner.syncer
                billing = owner.billing
                this.scope = null
                this.billing = billing
                this.store = store
                this.syncer = syncer
                this.context = context
                this.controller = controller
                flag = 0
                this.flag = 0
                this.label = 2
                proStatus = owner.checkProStatus(this)
                if (proStatus === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                return unit
            }
        }
        try {
            val isPro = proStatus as Boolean
            // The fields are cleared before the final call so the coroutine no longer holds these
            // references while checkProxyStart runs.
            this.scope = null
            this.billing = null
            this.store = null
            this.syncer = null
            this.context = null
            this.controller = null
            this.flag = flag
            this.label = 3
            if (controller.checkProxyStart(context, syncer, store, billing, isPro, this) === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            return unit
        }
        return unit
    }
}
