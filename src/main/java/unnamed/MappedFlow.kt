package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] with each value mapped; [kind] selects the mapping. 0: a list as a set (the auto-refresh app set). */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        require(kind == 0) { "No mapping $kind" }
        upstream.collect { collector.emit((it as List<*>).toSet()) }
    }
}
