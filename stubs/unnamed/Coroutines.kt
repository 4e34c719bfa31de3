// Adapters: kotlin.collections.MapsKt (mapCapacity, putAll of pairs), Compose's mutableStateOf and derivedStateOf, DataStore's Preferences edit, Flow.first, Flow.stateIn and withContext for a frame's own continuation; stand-in: Compose's collectAsState and updateChangedFlags; under the name the code uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted

object Coroutines {
    /** Flow.stateIn: the flow shared as a state in [scope] as [started] says, [initial] until it emits. */
    @JvmStatic
    fun toSharedState(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateStream<Any?> =
        StateStream(flow.stateIn(scope, started, initial))

    /** kotlinx.coroutines' withContext, for a decompiled frame that hands on its own continuation. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Any?): Any? = ll2.D(context, block, continuation)

    /** Compose's mutableStateOf: a snapshot state holding [value] (a ds2, so it is the state under every name the code uses). */
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableValue<Any?> = ds2(value)

    /** Compose's mutableStateOf, as a rememberSaveable initializer calls it. */
    @JvmStatic
    fun stateOf(value: Any?): MutableValue<Any?> = ds2(value)

    @JvmStatic
    fun derivedStateOf(calculation: Function0<*>): ReadOnlyState<Any?> {
        val state = androidx.compose.runtime.derivedStateOf { calculation.invoke() }
        return object : ReadOnlyState<Any?> {
            override val value: Any? get() = state.value
        }
    }

    @JvmStatic
    fun capacityFor(expectedSize: Int): Int = mapCapacity(expectedSize)

    @JvmStatic
    fun addAllEntries(map: MutableMap<*, *>, pairs: Array<CountryEntry>) {
        @Suppress("UNCHECKED_CAST")
        val target = map as MutableMap<Any?, Any?>
        for (pair in pairs) {
            target[pair.first] = pair.second
        }
    }

    /** A state holding the latest value of flow, initial until the first arrives. */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): ReadOnlyState<Any?> {
        var state = composer.rememberedValue()
        if (state === Composer.EMPTY) {
            state = MutableValue<Any?>(initial)
            composer.updateRememberedValue(state)
        }
        ComposeEffects.collectInto(composer, flow, context, state as MutableValue<Any?>)
        return state as ReadOnlyState<Any?>
    }

    /** Compose's updateChangedFlags: the flags a restarted body is called with. */
    @JvmStatic
    fun updateFlags(flags: Int): Int = flags

    /** updateFlags under the other name the code uses. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    suspend fun updateStore(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)

    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /**
     * Material's TextField under the short name some code uses: the value, its change callback,
     * the modifier, the label (shown as the hint), single line or not, and the visual
     * transformation (a PasswordMask hides what is typed); the rest does not show in the stand-in.
     */
    @JvmStatic
    fun d(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, textColor: Long, textStyle: Any?,
        fontScale: Float, label: String?, readOnly: Boolean, isError: Boolean, placeholder: Any?, leadingIcon: Any?,
        trailingIcon: Any?, supportingText: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
        keyboardOptions: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        if (visualTransformation is PasswordMask) {
            ViewNodes.passwordField(composer, value, onValueChange, modifier, label)
        } else {
            ViewNodes.textField(composer, value, onValueChange, modifier, label, true, singleLine)
        }
    }

    /** d under the name the screens use. */
    @JvmStatic
    fun TextField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, textColor: Long, textStyle: Any?,
        fontScale: Float, label: String?, readOnly: Boolean, isError: Boolean, placeholder: Any?, leadingIcon: Any?,
        trailingIcon: Any?, supportingText: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
        keyboardOptions: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = d(value, onValueChange, modifier, textColor, textStyle, fontScale, label, readOnly, isError, placeholder, leadingIcon,
        trailingIcon, supportingText, singleLine, maxLines, minLines, visualTransformation, keyboardOptions, colors, composer,
        changed, changed1, defaults)
}
