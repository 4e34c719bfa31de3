package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The simulation screen's stored row (kind 0) as the form's SimulationConfig, or null when the profile has none. */
class SimulationMapping(
    private val kind: Int,
    source: Flow<*>,
    private val repository: SimulationRepository,
) : Flow<SimulationConfig?> by source.map({ (it as ActivitySimulationEntity?)?.let(SimulationConfig::of) })
