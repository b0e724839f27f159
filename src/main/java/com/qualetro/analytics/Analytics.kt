package com.qualetro.analytics

import com.qualetro.analytics.builder.AnalyticsInitConfigCore
import com.qualetro.analytics.client.RetrofitManager
import com.qualetro.analytics.domainmodel.EventConfig
import com.qualetro.analytics.model.AnalyticDomainResponse
import com.qualetro.analytics.model.DeviceInfo
import com.qualetro.analytics.model.Event
import com.qualetro.analytics.model.Location
import com.qualetro.analytics.model.NetworkInfo
import com.qualetro.analytics.repositories.PurpleAnalyticsRepository
import com.qualetro.analytics.scheduler.AnalyticsSyncEvents
import com.qualetro.analytics.scheduler.Scheduler
import com.qualetro.analytics.util.Constants
import com.qualetro.analytics.util.DefaultValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.jetbrains.annotations.TestOnly

/**
 * Singleton SDK entry point.
 *
 * Holds all runtime state — device info, location, auth key, UUID, base URL — and
 * coordinates the [AnalyticsRequestManager] that performs network calls.
 *
 * Lifecycle:
 * 1. [get] returns (or creates) the singleton.
 * 2. [init] injects all [com.qualetro.analytics.builder.AnalyticsInitConfigCore] fields and starts the scheduler.
 * 3. After init, use [sendEvent], [sendAllAnalytics], and the update* methods.
 * 4. Call [destroy] in tests to reset the singleton between cases.
 */
class Analytics private constructor() {

    private var dispatcher: CoroutineContext = Dispatchers.IO
    /**
     * SupervisorJob keeps one failed send from cancelling the scope or other sends. Every launch
     * passes dispatcher explicitly, so a dispatcher set in init overrides the Dispatchers.IO this
     * scope was built with.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private var scheduler: Scheduler? = null
    private var requestManager: AnalyticsRequestManager? = null
    private var isInitialized = false

    var uuid: String? = null
        internal set
    var userSessionToken: String? = null
        internal set
    var baseUrl: String? = null
        internal set
    var onStart: (() -> Unit)? = null
        internal set
    var onError: ((errorString: String) -> Unit)? = null
        internal set
    var onLogout: (() -> Unit)? = null
        internal set
    var onRefreshToken: (() -> Unit)? = null
        internal set
    var releaseVersion: String? = null
        internal set
    var applicationVersion: String? = null
        internal set

    companion object {
        @Volatile
        private var instance: Analytics? = null

        /** Returns the singleton instance, creating it on first call. */
        @JvmStatic
        fun get(): Analytics {
            return instance ?: synchronized(this) {
                instance ?: Analytics().also { instance = it }
            }
        }

        /** Resets the singleton. For unit-test teardown only — not part of the public contract. */
        @TestOnly
        fun destroy() {
            // The next get() builds a fresh instance with isInitialized false, so init must run
            // again.
            instance = null
        }
    }

    var deviceInfo: DeviceInfo = DeviceInfo()
        internal set

    var networkInfo: NetworkInfo = DefaultValue.defaultNetworkInfo
        internal set

    var location: Location = Constants.defaultLocation
        internal set

    /**
     * An empty key is read by onSyncEvent as "no current user".
     */
    var authKey: String = ""
        internal set

    var lang: String = "en"
        internal set

    /**
     * Called by the scheduler on every timer tick or app lifecycle event.
     * Launches a coroutine on [dispatcher] — never blocks the caller.
     */
    private val onSyncEvent: ((event: AnalyticsSyncEvents) -> Unit) = { event ->
        when (event) {
            is AnalyticsSyncEvents.TimeElapsed -> {
                // authKey is checked inside the coroutine, so a tick uses the key current when the
                // coroutine runs, not when the tick fired.
                scope.launch(dispatcher) {
                    if (authKey.isNotEmpty()) {
                        requestManager?.sendAllAnalytics(
                            auth = authKey,
                            deviceInfo = deviceInfo,
                            networkInfo = networkInfo,
                            location = location,
                            userSessionToken = userSessionToken ?: "",
                            releaseVersion = releaseVersion ?: "",
                            applicationVersion = applicationVersion ?: "",
                            lang = lang,
                            uuid = uuid,
                            baseUrl = baseUrl ?: "",
                            {

                            },
                            { onRefreshToken?.invoke() },
                            onStart, onError, onLogout
                        )
                    }
                }
            }

            is AnalyticsSyncEvents.AppInBackground,
            AnalyticsSyncEvents.AppInForeground -> {
                // Unlike the timer branch, the key is checked before launching. An empty key on a
                // lifecycle event flushes every stored user instead of the current one.
                if (authKey.isNotEmpty()) {
                    scope.launch(dispatcher) {
                        requestManager?.sendAllAnalytics(
                            auth = authKey,
                            deviceInfo = deviceInfo,
                            networkInfo = networkInfo,
                            location = location,
                            userSessionToken = userSessionToken ?: "",
                            releaseVersion = releaseVersion ?: "",
                            applicationVersion = applicationVersion ?: "",
                            lang = lang,
                            uuid = uuid,
                            baseUrl = baseUrl ?: "",
                            {

                            },
                            { onRefreshToken?.invoke() },
                            onStart, onError, onLogout
                        )
                    }
                } else {
                    // The stored baseUrl is used, or "" before init has set it.
                    sendAnalyticsOfAllUserInDB(baseUrl ?: "") {

                    }
                }
            }
        }
    }

    /**
     * Injects all SDK dependencies and starts the scheduler.
     *
     * Safe to call multiple times — subsequent calls are ignored if already initialised.
     * Must be called before any [sendEvent] or [sendAllAnalytics] call.
     *
     * @param config Caller-supplied configuration ([com.qualetro.analytics.builder.AnalyticsInitConfigCore]).
     * @param repo Repository instance.
     * @param scheduler Timer scheduler instance.
     * @param dispatcher Coroutine context for all background work.
     * @param onApiStart Called when a network request starts.
     * @param onApiError Called with the error message on network failure.
     * @param onLogout Logout callback.
     * @param onRefreshToken Called to trigger token refresh by the host app.
     */
    fun init(
        config: AnalyticsInitConfigCore,
        repo: PurpleAnalyticsRepository,
        scheduler: Scheduler?,
        dispatcher: CoroutineContext,
        onApiStart: () -> Unit,
        onApiError: (errorString: String) -> Unit,
        onLogout: () -> Unit,
        onRefreshToken: () -> Unit,
    ) {
        // Only the first call takes effect. Later calls change nothing, so values must be changed
        // through the update* methods.
        if (!isInitialized) {
            // A null or empty configured URL falls back to config.fallBack.
            baseUrl = if (config.baseUrl.isNullOrEmpty()) {
                config.fallBack
            } else config.baseUrl
            RetrofitManager.getApi(baseUrl!!)
            this.dispatcher = dispatcher
            authKey = config.authKey
            deviceInfo = config.deviceInfo
            userSessionToken = config.userSessionToken
            uuid = config.uuid
            // lang keeps its "en" default unless the config supplies a non-empty value.
            if (!config.lang.isNullOrEmpty() && config.lang.isNotEmpty()) {
                lang = config.lang
            }
            location = config.location
            applicationVersion = config.applicationVersion
            releaseVersion = config.releaseVersion
            this.scheduler = scheduler
            // The request manager gets the dispatcher passed here, not the default IO one.
            requestManager = AnalyticsRequestManager.get(repo, dispatcher)
            requestManager?.threshold = config.syncThreshold
            // Keeps the request manager's UUID equal to the one stored here.
            requestManager?.updateUUID(uuid)
            // The callback is registered before the timer starts so the first tick reaches
            // onSyncEvent.
            this.scheduler?.registerCallback(config.syncInterval, onSyncEvent)
            this.scheduler?.startTimer()
            this.onStart = onApiStart
            this.onError = onApiError
            this.onRefreshToken = onRefreshToken
            this.onLogout = onLogout
            // Set last. checkInitialised treats anything before this point as uninitialised.
            isInitialized = true
            config.syncThreshold
        }
    }

    /**
     * Runs reinit only until init has completed once. After that, reinit is never called.
     */
    internal fun checkInitialised(reinit: () -> Unit) {
        if (!isInitialized) {
            reinit()
        }
    }

    /**
     * Replaces the scheduler callback with new interval/threshold values without recreating the SDK.
     * Ignored if either value is zero.
     *
     * @param syncInterval New sync interval.
     * @param syncThreshold New sync threshold.
     */
    fun resetIntervalAndThreshold(syncInterval: Long, syncThreshold: Long) {
        // A zero in either value leaves both interval and threshold unchanged, so there is no
        // partial update.
        if (syncInterval != 0L && syncThreshold != 0L) {
            // The old timer is ended before re-registering, so the previous interval stops firing.
            scheduler?.apply {
                endTimer()
                registerCallback(syncInterval, onSyncEvent)
                startTimer()
            }
            // The threshold is applied even when there is no scheduler.
            requestManager?.threshold = syncThreshold
        }
    }

    /**
     * Flushes all pending analytics for the current UUID.
     *
     * @param baseUrl Target base URL (overrides the stored default).
     * @param onCompleted Completion callback.
     * @param onRefreshToken Called when the host app's token must be refreshed.
     */
    fun sendAllAnalytics(baseUrl: String, onCompleted: () -> Unit, onRefreshToken: () -> Unit): Job {
        // Uses the baseUrl argument, not the stored one. Before init, requestManager is null, so
        // the job completes without calling onCompleted.
        return scope.launch(dispatcher) {
            requestManager?.sendAllAnalytics(
                auth = authKey,
                deviceInfo = deviceInfo,
                networkInfo = networkInfo,
                location = location,
                userSessionToken = userSessionToken ?: "",
                releaseVersion = releaseVersion ?: "",
                applicationVersion = applicationVersion ?: "",
                lang = lang,
                uuid = uuid,
                baseUrl = baseUrl,
                { onCompleted() },
                { onRefreshToken() },
                onStart, onError, onLogout
            )
        }
    }

    /**
     * Worker-safe variant of [sendAllAnalytics]. Suspends until the request finishes
     * and returns the domain response directly instead of dispatching asynchronously.
     *
     * @param mAuthKey Auth key at enqueue time.
     * @param mDeviceInfo Device fields at enqueue time.
     * @param mNetworkInfo Network fields at enqueue time.
     * @param mLocation Location at enqueue time.
     * @param mUserSessionToken Session token at enqueue time.
     * @param mReleaseVersion App release version at enqueue time.
     * @param mApplicationVersion App application version at enqueue time.
     * @param mLang Language code at enqueue time.
     * @param mUuid UUID whose events are flushed.
     * @param mBaseUrl Target base URL.
     * @param dispatcher Coroutine context for a request manager created here.
     * @param repo Repository used if [requestManager] is not yet initialised.
     */
    suspend fun sendAllAnalyticsFromWorker(
        mAuthKey: String?,
        mDeviceInfo: DeviceInfo?,
        mNetworkInfo: NetworkInfo?,
        mLocation: Location?,
        mUserSessionToken: String?,
        mReleaseVersion: String?,
        mApplicationVersion: String?,
        mLang: String?,
        mUuid: String?,
        mBaseUrl: String,
        dispatcher: CoroutineContext,
        repo: PurpleAnalyticsRepository
    ): AnalyticDomainResponse? {
        // If init has not run in this process, a manager is built from repo. Null arguments fall
        // back to the same defaults the properties here start with: "", DeviceInfo(), the default
        // network and location, and "en".
        val manager = requestManager ?: return AnalyticsRequestManager.get(repo, dispatcher).sendAllAnalyticsFromWorker(
            auth = mAuthKey ?: "",
            deviceInfo = mDeviceInfo ?: DeviceInfo(),
            networkInfo = mNetworkInfo ?: DefaultValue.defaultNetworkInfo,
            location = mLocation ?: Constants.defaultLocation,
            userSessionToken = mUserSessionToken ?: "",
            releaseVersion = mReleaseVersion ?: "",
            applicationVersion = mApplicationVersion ?: "",
            lang = mLang ?: "en",
            uuid = mUuid,
            baseUrl = mBaseUrl
        )
        // A null result from an existing manager becomes a failure response with "request manager
        // null".
        return manager.sendAllAnalyticsFromWorker(
            auth = mAuthKey ?: "",
            deviceInfo = mDeviceInfo ?: DeviceInfo(),
            networkInfo = mNetworkInfo ?: DefaultValue.defaultNetworkInfo,
            location = mLocation ?: Constants.defaultLocation,
            userSessionToken = mUserSessionToken ?: "",
            releaseVersion = mReleaseVersion ?: "",
            applicationVersion = mApplicationVersion ?: "",
            lang = mLang ?: "en",
            uuid = mUuid,
            baseUrl = mBaseUrl
        ) ?: AnalyticDomainResponse(false, "request manager null")
    }

    /**
     * Flushes events across all stored users.
     *
     * @param baseUrl Target base URL.
     * @param onCompleted Completion callback.
     */
    fun sendAnalyticsOfAllUserInDB(baseUrl: String, onCompleted: () -> Unit): Job {
        // No auth key or session token is passed; the request manager works per stored user.
        return scope.launch(dispatcher) {
            requestManager?.sendAnalyticsOfAllUserInDB(deviceInfo, networkInfo, releaseVersion ?: "", applicationVersion ?: "", lang, location, baseUrl) { onCompleted() }
        }
    }

    /**
     * Flushes events for all users *except* [currentUserUuid].
     *
     * @param baseUrl Target base URL.
     * @param currentUserUuid UUID of the current user to exclude from the flush.
     */
    fun sendAnalyticsOfAllUserInDBExpectCurrentUser(baseUrl: String, currentUserUuid: String?): Job {
        return scope.launch(dispatcher) {
            requestManager?.sendAnalyticsOfAllUserInDBExpectCurrentUser(currentUserUuid, deviceInfo, networkInfo, releaseVersion ?: "", applicationVersion ?: "", lang, location, baseUrl)
        }
    }

    /**
     * Fires a single analytics event via the request manager, using the auth key
     * and the event UUID from the [eventConfig].
     *
     * @param eventConfig Event wrapper including the raw [com.qualetro.analytics.model.Event]
     *   and the auth key to use for this send.
     * @param baseUrl Target base URL.
     * @param reinit Called to reinitialise the SDK if it was not yet initialised when this is called.
     * @param onRefreshToken Called when the host app's token must be refreshed.
     */
    fun sendEvent(eventConfig: EventConfig, baseUrl: String, reinit: () -> Unit, onRefreshToken: () -> Unit): Job {
        return scope.launch(dispatcher) {
            // reinit runs inside the coroutine on dispatcher, not on the caller's thread.
            checkInitialised(reinit)
            // The event's key replaces the stored authKey, so later timer and lifecycle flushes
            // use it too.
            authKey = eventConfig.authKey
            requestManager?.sendAnalytics(
                eventConfig = eventConfig,
                auth = authKey,
                deviceInfo = deviceInfo,
                networkInfo = networkInfo,
                location = location,
                userSessionToken = userSessionToken ?: "",
                releaseVersion = releaseVersion ?: "",
                applicationVersion = applicationVersion ?: "",
                lang = lang,
                uuid = eventConfig.event.uuid,
                baseUrl = baseUrl,
                { onRefreshToken() },
                onStart, onError, onLogout
            )
        }
    }

    /**
     * Sends a forced-access event through the request manager.
     *
     * @param baseUrl Target base URL.
     * @param event Pre-built [com.qualetro.analytics.model.Event].
     * @param reinit Called to reinitialise the SDK if it was not yet initialised.
     */
    fun sendFAccessEvent(baseUrl: String, event: Event, reinit: () -> Unit): Job {
        return scope.launch(dispatcher) {
            checkInitialised(reinit)
            requestManager?.sendAnalyticsFAccess(
                deviceInfo = deviceInfo,
                networkInfo = networkInfo,
                location = location,
                releaseVersion = releaseVersion ?: "",
                applicationVersion = applicationVersion ?: "",
                lang = lang,
                event = event,
                baseUrl = baseUrl
            )
        }
    }


    /**
     * A null key is stored as "". With an empty key, timer ticks send nothing and lifecycle events
     * flush all stored users.
     */
    fun updateAuthKey(authKey: String?) {
        this.authKey = authKey ?: ""
        requestManager?.updateAuthKey(this.authKey)
    }

    /** Replaces the stored [NetworkInfo]; takes effect on the next send. */
    fun setNetworkInfo(networkInfo: NetworkInfo) {
        this.networkInfo = networkInfo
    }

    /**
     * Applies config received from the app-config response.
     * Updates auth key, base URL, scheduler interval/threshold, and starts
     * a table-size observation through the request manager.
     *
     * @param authKey New auth key.
     * @param syncInterval New scheduler interval.
     * @param syncThreshold New sync threshold.
     * @param baseUrl New base URL.
     * @param uuid UUID to observe.
     */
    fun updateAnalyticsAfterAppConfig(authKey: String, syncInterval: Long, syncThreshold: Long, baseUrl: String, uuid: String) {

        // These are assigned before the scheduler is reset, so a tick fired by the restarted timer
        // already sees the new key and URL.
        this.authKey = authKey
        this.baseUrl = baseUrl

        resetIntervalAndThreshold(syncInterval, syncThreshold)


        // Observes the uuid argument. The stored uuid is not changed here.
        scope.launch(dispatcher) {
            requestManager?.observeTableSize(
                deviceInfo = deviceInfo,
                networkInfo = networkInfo,
                location = location,
                userSessionToken = userSessionToken ?: "",
                releaseVersion = releaseVersion ?: "",
                applicationVersion = applicationVersion ?: "",
                lang = lang,
                uuid = uuid,
                baseUrl = baseUrl,
                onStart, onError, onLogout
            ) {}
        }
    }

    fun updateUserSessionToken(userSessionToken: String?) {
        // A null token is ignored, so the token cannot be cleared through this method.
        if (userSessionToken != null) this.userSessionToken = userSessionToken
    }

    fun updateUuid(uuid: String?) {
        // Null is stored and forwarded as-is.
        this.uuid = uuid
        requestManager?.updateUUID(uuid)
    }

    /**
     * Runs on dispatcher. The caller does not wait for the events to be updated.
     */
    fun updateEmptyUuid(updatedUuid: String) {
        scope.launch(dispatcher) {
            requestManager?.updateEmptyUuidEvents(updatedUuid)
        }
    }

    /** Replaces the stored [Location] if the latitude is non-zero. */
    fun updateLocation(location: Location) {
        // A latitude of exactly 0.0 is taken as "no fix", so such a location is dropped even if it
        // is real. Longitude is not checked.
        if (location.latitude != 0.0) {
            this.location = location
        }
    }
}
