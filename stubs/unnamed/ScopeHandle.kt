// Adapter: kotlinx.coroutines' CoroutineScope under the name the code uses.
package unnamed

typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
