/*
 * Implements collect for a flow whose integer mode picks which upstream to collect and which
 * wrapper collector to hand it. Payload and argument are untyped and cast per mode, so the caller
 * must pair each mode with matching types or a ClassCastException is thrown when collection
 * starts. Most modes wrap the downstream collector in a step object and collect the payload
 * through it. Mode 6 runs a start block first, mode 7 re-collects on retryable failures, mode 8
 * absorbs its own abort signal, and modes 9 and 10 combine an array of flows.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/** A flow whose [mode] selects which operator it applies to [payload] and [argument]. */
internal class StepRunner(
    private val mode: Int,
    private val payload: Any?,
    private val argument: Any?,
) : HttpClient {
    override suspend fun collect(collector: FlowCollector2) {
        // Casts happen only when collect runs, not at construction; any mode outside 0 to 13 falls
        // to the else branch.
        when (mode) {
            0 -> {
                val produce = payload as SourceFlow
                val controller = argument as StepController
                produce.collect(InputStep(collector, controller, 0,))
            }
            1 -> {
                val sink = payload as HttpClient
                val hub = argument as AiProvider
                sink.collect(ResultStep(0, collector, hub,))
            }
            2 -> {
                val handleFlowChange = payload as FlowHolder
                val stopTest = argument as StepTarget
                handleFlowChange.source.collect(ResultStep(2, collector, stopTest,))
            }
            3 -> {
                val consumeEach = payload as ChannelBackedFlow
                val startSaving = argument as SessionArchiver
                consumeEach.collect(ResultStep(3, collector, startSaving,))
            }
            4 -> {
                val map = payload as SourceFlow
                val slug = argument as ProbeRepository
                map.collect(ResultStep(5, collector, slug,))
            }
            5 -> {
                val slug = payload as SourceFlow
                val context = argument as ProbeRepository
                slug.collect(RepositoryCollector(collector, context,))
            }
            6 -> {
                val block = payload as (Any?, Any?) -> Any?
                val init = argument as HttpClient
                // Run the start action against a checked collector, then collect upstream.
                val checked = CheckedCollector(collector, coroutineContext)
                // The finally releases the checked collector even if the block throws, and
                // upstream is collected only after the block returns normally.
                try {
                    block.invoke(checked)
                } finally {
                    checked.releaseIntercepted()
                }
                // Upstream items go to the original collector, not the checked wrapper.
                init.collect(collector)
            }
            7 -> {
                val body = payload as SourceFlow
                val strategy = argument as RetryPredicate
                // attempt counts the retries already made, starting at 0; after two retries the
                // third failure is checked with attempt 2.
                var attempt = 0L
                while (true) {
                    // Only upstream failures come back here; the predicate decides whether to re-collect.
                    val failure = catchUpstream(body, collector) ?: break
                    // When the predicate refuses, the failure is rethrown to the caller unchanged.
                    if (!strategy.shouldRetry(collector, failure, attempt)) throw failure
                    attempt++
                }
            }
            8 -> {
                val inner = payload as StepRunner
                val controller = argument as OnStepOwner
                // This instance is the identity compared in the catch below, so an abort owned by
                // any other collector keeps propagating.
                val mine = ResultStep(controller, collector, 6,)
                try {
                    inner.collect(mine)
                } catch (terminate: CollectionAborted) {
                    // Only the abort raised for this collector is absorbed.
                    if (terminate.owner !== mine) throw terminate
                }
            }
            9 -> {
                val ring = payload as Array<HttpClient>
                val round = argument as CombineTransform
                // The whole array goes to combineAll; modes 9 and 10 differ only in the
                // transform's type and the third CombineBlock argument.
                FunnelRunner.combineAll(collector, SharedLambdas.arrayFactory, CombineBlock(null, round, 2), ring)
            }
            10 -> {
                val ring = payload as Array<HttpClient>
                val round = argument as CombineAdapter
                FunnelRunner.combineAll(collector, SharedLambdas.arrayFactory, CombineBlock(null, round, 3), ring)
            }
            11 -> {
                val handleFlowChange = payload as HttpClient
                val stopTest = argument as Array<String>
                handleFlowChange.collect(ResultStep(10, collector, stopTest,))
            }
            12 -> {
                val slug = payload as ProbeSource
                val context = argument as SettingsViewModel
                slug.collect(SettingsStep(collector, context, 0,))
            }
            13 -> {
                val slug = payload as HttpClient
                val context = argument as SettingsViewModel
                slug.collect(SettingsStep(collector, context, 1,))
            }
            else -> {
                val map = payload as CoroutineDispatcher2
                val context = argument as IndexedAccessor
                map.collect(ResultStep(11, collector, context,))
            }
        }
    }
}
