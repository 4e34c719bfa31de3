package unnamed

/*
 * A piece of SupportReportBuilder.kt: the daily activity simulation's save and schedule, moved line
 * for line. The licence report (LicenseManager.loadStatus) and the AI profile report stay in
 * SupportReportBuilder.kt, out of the build.
 */
class SupportReportBuilder {
    suspend fun buildSimulationSession(
        container: AppContainer,
        id: Long?,
        time: Long,
        first: MutableValue<*>,
        second: MutableValue<*>,
        third: MutableValue<*>,
        fourth: MutableValue<*>,
        fifth: MutableValue<*>,
        sixth: MutableValue<*>,
    ) {
        val modelProvider = container.modelProvider
        // The simulation is stored before it is scheduled for the same time value.
        modelProvider.insertSimulation(buildSimulationInput(time, first, second, third, fourth, fifth, sixth, id))
        modelProvider.scheduleSimulation(time)
    }
}
