package com.ralnetix.privacykit

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import unnamed.dataStore
import unnamed.saveAiSettings

/** Start's --setting: a boolean setting stored before the app starts (for example onboarding_completed=true). */
object StartSettings {
    @JvmStatic
    fun put(context: Context, spec: String) = runBlocking {
        val (name, value) = spec.split('=', limit = 2)
        context.dataStore.edit { it[booleanPreferencesKey(name)] = value.toBooleanStrict() }
        Unit
    }

    /** Start's --location-server: the location server stand-in, running while the start runs, named by location_server_url. */
    @JvmStatic
    fun locationServer(context: Context) = runBlocking {
        val server = standin.LocationServer.start()
        context.dataStore.edit { it[unnamed.AppServices.LOCATION_SERVER_URL] = server.baseUrl() }
        Unit
    }

    /**
     * Start's --ai-server: the AI provider stand-in, running while the start runs, saved as the
     * Custom provider (key sk-start, model stand-in); with [stopped] it is stopped at once, so a
     * request finds nothing listening.
     */
    @JvmStatic
    fun aiServer(context: Context, stopped: Boolean) = runBlocking {
        val server = standin.AiProviderServer.start("sk-start")
        (context.applicationContext as PrivacyKitApplication).container.settings
            .saveAiSettings(unnamed.AiProvider.CUSTOM, "sk-start", server.baseUrl(), "stand-in")
        if (stopped) server.close()
        Unit
    }
}
