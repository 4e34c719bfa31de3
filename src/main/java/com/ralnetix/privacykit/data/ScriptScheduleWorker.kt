package com.ralnetix.privacykit.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralnetix.privacykit.PrivacyKitApplication
import unnamed.RootShell
import unnamed.ScriptHost
import unnamed.ScriptParam

/**
 * Runs one scheduled script, the unique periodic work pk_script_<scriptId> that ScriptPersistence
 * enqueues. Inputs: scriptId, appId (the script's scope, absent for a global script, and the
 * package the script runs against) and notifyOnComplete. The script is loaded from the container's
 * scriptRepository and run through ScriptHost with its saved parameter values (its defaults where
 * none were saved), which records the run. A script that no longer exists fails the work; so does
 * a run that exits non-zero.
 */
class ScriptScheduleWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val scriptId = inputData.getString("scriptId") ?: return Result.failure()
        val appId = inputData.getString("appId")
        val app = applicationContext as PrivacyKitApplication
        val repository = app.container.scriptRepository
        val script = repository.load(scriptId, appId) ?: return Result.failure()
        val saved = repository.loadParams(scriptId)
        val inputs = LinkedHashMap<String, Any?>()
        for (param in script.params) {
            val key = (param as ScriptParam).key
            inputs[key] = saved[key] ?: param.defaultValue
        }
        // A shell of its own for this run, ended afterwards so no su session outlives the work.
        val shell = RootShell()
        val result = try {
            ScriptHost(app, shell, repository).recordUsage(script, appId ?: "", inputs)
        } finally {
            shell.process?.destroy()
        }
        if (inputData.getBoolean("notifyOnComplete", false)) {
            val manager = app.getSystemService(NotificationManager::class.java)!!
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Scheduled scripts", NotificationManager.IMPORTANCE_DEFAULT))
            val text = if (result.exitCode == 0) "Done (exit 0)" else "Error (exit ${result.exitCode})"
            val notification = Notification.Builder(app, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(script.name)
                .setContentText(text)
                .setAutoCancel(true)
                .build()
            manager.notify("pk_script_$scriptId", 0, notification)
        }
        return if (result.exitCode == 0) Result.success() else Result.failure()
    }

    private companion object {
        const val CHANNEL_ID = "pk_scripts"
    }
}
