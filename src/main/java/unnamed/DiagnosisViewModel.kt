package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The diagnosis screen's model: the Setup Doctor's checks ([state], empty until the first run) and
 * whether a run is going on ([aiState] stays false while none is), and the AI diagnosis ([aiDiagnosis]).
 */
class DiagnosisViewModel(private val container: AppContainer) : ViewModel() {
    @JvmField
    val state = MutableStateFlow<List<CheckResult>>(emptyList())

    @JvmField
    val aiState = MutableStateFlow(false)

    /** The AI diagnosis shown (a FeatureReport), null until one is asked for and after it is closed. */
    @JvmField
    val aiDiagnosis = MutableValue<Any?>(null)

    init {
        refresh()
    }

    /** Runs the checks again. */
    fun refresh() {
        viewModelScope.launch {
            aiState.value = true
            try {
                val app = container.app
                @Suppress("DEPRECATION")
                val info = app.packageManager.getPackageInfo(app.packageName, 0)
                @Suppress("DEPRECATION")
                val report = container.version.runChecks(info.versionCode, info.versionName ?: "", false)
                state.value = report.checks.map { CheckResult.of(it) }
            } finally {
                aiState.value = false
            }
        }
    }
}
