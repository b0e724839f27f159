/*
 * Persists an analytics configuration in a Preferences DataStore named "pref_analytics" and reads
 * it back as an AnalyticPrefData snapshot. saveConfig writes a whole AnalyticsInitConfig in one
 * edit, and the update methods each rewrite one or two keys, so readConfig and getBaseUrl see
 * whichever write came last. Every method takes a nullable Context and skips the write, or yields
 * nulls, when it is null. The companion's typed keys are what readers and writers share.
 */
package com.qualetro.feature.core.analytics

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.qualetro.analytics.util.DefaultValue
import kotlinx.coroutines.flow.first
import src.dcapputils.utilities.DCSharedPrefUtils

class AnalyticsPref {

    // Extension property for DataStore
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "pref_analytics")

    /**
     * Read the full Analytics configuration snapshot from DataStore.
     * All stored fields are null when there is no context; the app version falls back
     * to the shared preferences value or the default.
     */
    suspend fun readConfig(context: Context?): AnalyticPrefData {
        // first() takes one snapshot of the store, so all fields below reflect the same state;
        // with a null context prefs is null and every prefs-backed field is null.
        val prefs = context?.let { it.dataStore.data.first() }

        return AnalyticPrefData(
            uuid = prefs?.get(KEY_UUID),
            appVersion = prefs?.get(KEY_APP_VERSION).let {
                // A missing key and a stored empty string both fall through to the
                // shared-preferences "appVersion" value, then to DefaultValue.DEFAULT_APP_VERSION
                // if that is empty, so appVersion is filled even without a context.
                if (it.isNullOrEmpty()) {
                    val appVersion =
                        DCSharedPrefUtils.getInstance().getFromPreferences("appVersion")
                    appVersion.ifEmpty { DefaultValue.DEFAULT_APP_VERSION }
                } else it
            },
            sessionId = prefs?.get(KEY_SESSION_ID),
            latitude = prefs?.get(KEY_LATITUDE),
            longitude = prefs?.get(KEY_LONGITUDE),
            timeZone = prefs?.get(KEY_TIMEZONE),
            userSessionToken = prefs?.get(KEY_USER_SESSION_TOKEN),
            deviceResolution = prefs?.get(KEY_DEVICE_RESOLUTION),
            syncInterval = try {
                // The 60 fallback applies only when the read throws; a missing key still yields
                // null, and the same holds for the 50 threshold and "20" release version below.
                prefs?.get(KEY_SYNC_INTERVAL)
            } catch (e: Exception) {
                60L
            },
            syncThreshold = try {
                prefs?.get(KEY_SYNC_THRESHOLD)
            } catch (e: Exception) {
                50L
            },
            baseUrl = prefs?.get(KEY_BASE_URL),
            releaseVersion = try {
                prefs?.get(KEY_RELEASE_VERSION)
            } catch (e: Exception) {
                "20"
            },
            lang = prefs?.get(KEY_LANG)
        )
    }

    /**
     * Save the full Analytics configuration to DataStore.
     */
    suspend fun saveConfig(context: Context?, config: AnalyticsInitConfig) {
        // edit applies all these writes in one transaction and merges them into the existing keys,
        // so lang, which is not written here, keeps any stored value.
        context?.let { it.dataStore.edit { prefs ->
            prefs[KEY_UUID] = config.uuid
            prefs[KEY_APP_VERSION] = config.appVersion
            prefs[KEY_SESSION_ID] = config.sessionId
            // Without a location log the previous latitude, longitude and time zone stay stored
            // rather than being cleared.
            config.locationLog?.let {
                prefs[KEY_LATITUDE] = it.latitude
                prefs[KEY_LONGITUDE] = it.longitude
                prefs[KEY_TIMEZONE] = it.time_zone?:""
            }
            // A null token, base URL or release version is stored as an empty string, so a later
            // readConfig returns "" for it, not null.
            prefs[KEY_USER_SESSION_TOKEN] = config.userSessionToken?:""
            prefs[KEY_DEVICE_RESOLUTION] = config.deviceResolution
            prefs[KEY_SYNC_INTERVAL] = config.syncInterval
            prefs[KEY_SYNC_THRESHOLD] = config.syncThreshold
            prefs[KEY_BASE_URL] = config.baseUrl?:""
            prefs[KEY_RELEASE_VERSION] = config.releaseVersion?:""

        } 
    }}

    /**
     * Update only the base URL in DataStore.
     */
    suspend fun updateBaseUrl(context: Context?, baseUrl: String) {
        context?.let { it.dataStore.edit { prefs ->
            prefs[KEY_BASE_URL] = baseUrl
        } }
    }

    /**
     * Read the current base URL directly from DataStore.
     */
    suspend fun getBaseUrl(context: Context?): String? {
        // Null when there is no context or the key was never written; "" if saveConfig received a
        // null baseUrl.
        return context?.let { it.dataStore.data.first()[KEY_BASE_URL] }
    }

    /**
     * Overwrites only the session id; the other keys keep their values.
     */
    suspend fun updateSessionId(context: Context?, sessionId: String) {
        context?.let { it.dataStore.edit { prefs ->
            prefs[KEY_SESSION_ID] = sessionId
        } }
    }

    /**
     * Threshold comes before interval in the parameters, the reverse of the write order inside;
     * both go into one edit, so readers never see only one of them changed.
     */
    suspend fun updateSyncThresholdAndInterval(
        syncThreshold: Long, syncInterval: Long,context: Context?
    ) {
        context?.let { it.dataStore }?.edit { prefs ->
            prefs[KEY_SYNC_INTERVAL] = syncInterval
            prefs[KEY_SYNC_THRESHOLD] = syncThreshold
        }
    }

    suspend fun updateUUID(context: Context?, uuid: String) {
        context?.let { it.dataStore }?.edit { prefs ->
            prefs[KEY_UUID] = uuid
        }
    }

    /**
     * The string names are the keys stored on disk, so renaming one makes earlier saved values
     * invisible to these methods.
     */
    companion object {
        private val KEY_UUID = stringPreferencesKey("uuid")
        private val KEY_APP_VERSION = stringPreferencesKey("app_version")
        private val KEY_SESSION_ID = stringPreferencesKey("session_id")
        private val KEY_LATITUDE = doublePreferencesKey("latitude")
        private val KEY_LONGITUDE = doublePreferencesKey("longitude")
        private val KEY_TIMEZONE = stringPreferencesKey("timezone")
        private val KEY_USER_SESSION_TOKEN = stringPreferencesKey("user_session_token")
        private val KEY_DEVICE_RESOLUTION = stringPreferencesKey("device_resolution")
        private val KEY_SYNC_INTERVAL = longPreferencesKey("sync_interval")
        private val KEY_SYNC_THRESHOLD = longPreferencesKey("sync_threshold")
        private val KEY_BASE_URL = stringPreferencesKey("base_url")
        private val KEY_RELEASE_VERSION = stringPreferencesKey("release_version")
        private val KEY_LANG = stringPreferencesKey("lang")
    }
}
