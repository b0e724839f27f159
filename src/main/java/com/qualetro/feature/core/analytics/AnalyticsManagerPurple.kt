/*
 * Process-wide bridge between app code, the Analytics SDK and CleverTap, keeping uuid, session id,
 * sequence counter, UTM, base URL, auth key and priority map in shared fields. init must run
 * first: it saves the config, builds device and location data and wires SDK callbacks to CleverTap
 * and the listener. Each event builder passes through processEventBuilder, which stamps UTM, uuid
 * or Device_id, session, sequence and version. The event then goes to the SDK with a priority from
 * highPMap and, when asked, to CleverTap as a flat string map. Stored config lets reinit and the
 * background worker rebuild state without the caller.
 */
package com.qualetro.feature.core.analytics

import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import com.clevertap.android.sdk.CleverTapAPI
import com.qualetro.analytics.Analytics
import com.qualetro.analytics.builder.AnalyticsInitConfigCore
import com.qualetro.analytics.domainmodel.AnalyticsPriority
import com.qualetro.analytics.domainmodel.EventConfig
import com.qualetro.analytics.model.AnalyticDomainResponse
import com.qualetro.analytics.model.DeviceInfo
import com.qualetro.analytics.model.Event
import com.qualetro.analytics.model.Location
import com.qualetro.analytics.model.NetworkInfo
import com.qualetro.analytics.model.Utm
import com.qualetro.analytics.repositories.impl.PurpleAnalyticsRepoImpl
import com.qualetro.analytics.scheduler.AnalyticsSyncScheduler
import com.qualetro.data.cache.model.LegacyQuareroLog
import com.qualetro.feature.core.analytics.clevertap.EventName
import com.qualetro.util.core.isValid
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Shared-preferences key holding the auth key; it is read when the object is created and again by
 * setAuthKey when that gets null.
 */
private const val PREF_SIGNATURE: String = "pref_signature"
/**
 * Pattern used by convertDate; hh is the 12-hour clock and no AM/PM marker is added, so 1 AM and 1
 * PM format the same.
 */
private const val DATE_FORMAT: String = "dd/MM/yyyy hh:mm:ss"

/**
 * A single instance, so every field below is shared by all callers on any thread; sequence is the
 * only atomic one.
 */
@Suppress("unused")
object AnalyticsManagerPurple {

    //region Internals
    private var uuid: String? = null
    /**
     * Set by setSessionId; reinit fills it from storage only while it is still null.
     */
    private var sessionId: String? = null
    /**
     * Next number stamped on events; starts at 1 and goes back to 1 whenever a new session id is
     * set.
     */
    private var sequence: AtomicInteger? = AtomicInteger(1)
    private var deviceInfo: DeviceInfo? = null
    private var userSessionToken: String? = null
    private var baseUrl: String? = null
    /**
     * Persists config, base URL, uuid, session id and sync settings, so reinit and the worker can
     * rebuild state without the caller.
     */
    private val analyticsPref = AnalyticsPref()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other jobs; this scope
     * runs config saves, reinit, session-id writes and updateConfig's writes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Null until setAnalyticsListener runs; every use goes through ?., so logout and token-expiry
     * signals are dropped while it is null.
     */
    private var analyticsListener: AnalyticsListener? = null
    /**
     * Read once when the object is first used; setAuthKey replaces it, and init, logEvent and
     * updateConfig pass its current value to the SDK.
     */
    private var authKey: String =
        DCSharedPrefUtils.getInstance().getFromPreferences(PREF_SIGNATURE)

    var currentBatteryBand: BatteryBand? = null
    //endregion

    //region UTMs
    private var source = ""
    /**
     * Together with source these start empty, so no UTM is attached to events until setUtm or
     * resetUtm fills all three.
     */
    private var medium = ""
    private var campaign = ""
    //endregion

    private var highPMap: Map<String, Boolean>? = null

    //region Device ID
    private var androidId: String? = null

    /**
     * Stores the id that processEventBuilder puts under Device_id when no uuid is set; null makes
     * that entry an empty string.
     */
    fun setAdId(id: String?) {
        androidId = id
    }
    //endregion

    /**
     * Initialize analytics with the provided configuration.
     *
     * @param context Application context
     * @param config Analytics initialization configuration
     */
    fun init(
        context: Context, config: AnalyticsInitConfig
    ) {
        // The save runs on IO and is not awaited; the rest of init continues at once.
        scope.launch(IO) {
            analyticsPref.saveConfig(context.applicationContext, config)
        }
        baseUrl = config.baseUrl
        uuid = config.uuid
        // The literal string "null" becomes a real null, so later isNullOrEmpty checks and the SDK
        // see no uuid.
        if (uuid == "null") {
            uuid = null
        }
        // Both OS name fields are fixed to android, and the version comes from getAppVersion
        // rather than config.appVersion.
        val info = DeviceInfo(
            Build.MANUFACTURER,
            Build.MODEL,
            config.deviceResolution,
            "android",
            "android",
            android.os.Build.VERSION.RELEASE,
            getAppVersion()
        )
        deviceInfo = info
        // A missing location log gives 0.0 for latitude and longitude and an empty time zone; the
        // uuid passed is the normalized one and the auth key is the current field value.
        val analyticsInitConfigCore =
            AnalyticsInitConfigCore.Builder().syncInterval(config.syncInterval)
                .syncThreshold(config.syncThreshold).deviceInfo(info)
                .location(
                    Location(
                        longitude = config.locationLog?.longitude ?: 0.0,
                        latitude = config.locationLog?.latitude ?: 0.0,
                        timeZone = config.locationLog?.time_zone ?: ""
                    )
                ).baseUrl(config.baseUrl).releaseVersion(config.releaseVersion)
                .lang(config.lang).uuid(uuid).authKey(authKey).baseUrl(baseUrl)
                .applicationVersion(getAppVersion().toString()).fallBack(config.fallbackUrl).build()

        // A sync start and a sync error each produce a CleverTap event built below, with the error
        // text as the event's type; logout and token refresh are forwarded to the listener.
        Analytics.get().init(
            analyticsInitConfigCore,
            PurpleAnalyticsRepoImpl.get(context.applicationContext),
            AnalyticsSyncScheduler.get(),
            IO,
            onApiStart = { sendToCleverTap(context.applicationContext, buildApiStartEvent()) },
            onApiError = { sendToCleverTap(context.applicationContext, buildApiErrorEvent(it)) },
            onLogout = { analyticsListener?.onLogout() },
            onRefreshToken = { analyticsListener?.onTokenExpired() }
        )
    }

    /**
     * Key definitions of params used in the events:
     *
     * SCREEN_NAME -> screenName
     * SUB_ENTITY_CODE -> subEntityCode
     * SUB_ENTITY_TYPE -> subEntityType
     * ACTION_TYPE - > actionType
     */

    private fun buildApiStartEvent() = EventPurple.Builder()
        .eventName("ITEM_TRIGGERED")
        .screenName("APP_LEVEL")
        .transactionType("ANALYTICS_DATA_SYNC").build()

    /**
     * Like the start event, this is routed by name in sendToCleverTap: ERROR copies
     * TRANSACTION_TYPE and TYPE, while ITEM_TRIGGERED copies TRANSACTION_TYPE with screen and
     * entity fields.
     */
    private fun buildApiErrorEvent(msg: String) = EventPurple.Builder()
        .eventName("ERROR")
        .transactionType("ANALYTICS_DATA_SYNC")
        .type(msg).build()

    /**
     * Returns the stamped event, or null when the config has no builder; in that case nothing is
     * stamped and no sequence number is used. The event is returned even when both send flags are
     * false.
     */
    fun logEvent(
        config: AnalyticsEventConfig,
        context: Context?
    ): EventPurple? {
        // With no base URL in memory, it is loaded from storage in the background. This call does
        // not wait for it, so it still sends with the old value (an empty string if null), and
        // only later calls use the loaded one.
        if (baseUrl.isNullOrEmpty()) {
            // call suspend function on IO scope
            CoroutineScope(IO).launch {
                val newBaseUrl = analyticsPref.getBaseUrl(context?.applicationContext)
                baseUrl = newBaseUrl
            }
        }
        val eventBuilder = config.propertiesPurple ?: return null
        // Stamping uses up one sequence number even if the event is then sent nowhere.
        val event = processEventBuilder(eventBuilder)

        if (config.sendToServer) {
            // Example: eventName CLICK, screenName HOME, actionOn null, entityCode 42 and
            // entityType 3 give the key CLICKHOME423.
            val preparedKeyForHighPriorityEvent = prepareKeyForHighPriorityEvent(event)
            val priority = checkIfEventIsHighPriority(preparedKeyForHighPriorityEvent)
            val eventConfig = EventConfig(
                event = event.toEvent(), priority, this.authKey
            )
            eventConfig.event.toEventFlat().printableJson()
            // The reinit callback lets the SDK trigger a state rebuild from storage; token expiry
            // goes to the listener.
            Analytics.get().sendEvent(
                eventConfig = eventConfig, baseUrl ?: "", reinit = {
                    reinit(context?.applicationContext)
                }, onRefreshToken = { analyticsListener?.onTokenExpired() }
            )
        }
        // CleverTap gets the same stamped event whether or not it was also sent to the server.
        if (config.sendToCleverTap) {
            sendToCleverTap(context?.applicationContext, event)
        }
        return event
    }


    /**
     * The parts are joined with no separator and a null actionOn adds nothing, so keys in highPMap
     * must be built the same way.
     */
    private fun prepareKeyForHighPriorityEvent(event: EventPurple): String {
        return event.eventName + event.screenName + (event.actionOn ?: "") + event.entityCode + event.entityType
    }

    /**
     * A null map, a missing key and a false value all end as LOW: the !! throws for the first two,
     * and the catch turns that into false.
     */
    private fun checkIfEventIsHighPriority(key: String): AnalyticsPriority {
        val result = try {
            highPMap?.get(key)!!
        } catch (e: Exception) {
            false
        }
        return if (result) AnalyticsPriority.HIGH else AnalyticsPriority.LOW
    }

    /**
     * Replaces the whole lookup used by checkIfEventIsHighPriority; until this is called every
     * event is LOW.
     */
    fun setHighPMap(map: Map<String, Boolean>) {
        highPMap = map
    }

    /**
     * Stamps the shared state onto the builder just before build; logEvent and logFAccessEvent
     * both rely on it, so both get the same uuid, session and sequence handling.
     */
    private fun processEventBuilder(eventBuilder: EventPurple.Builder): EventPurple {
        //Update Utm
        if (source.isNotEmpty() && medium.isNotEmpty() && campaign.isNotEmpty()) {
            // UTM is attached only when all three parts are non-empty; after resetUtm all three
            // are NU, so NU is attached.
            eventBuilder.utm(Utm(campaign, medium, source))
        }


        var extraInfo = eventBuilder.getExtraInfo()

        //Set device id in case uuid is null or empty
        if (uuid.isNullOrEmpty() && uuid != "null") {
            // With no uuid, Device_id (androidId or an empty string) is added to the builder's
            // extra map. If the builder has no map, a new one holding only that entry is made.
            extraInfo = extraInfo?.apply {
                put("Device_id", androidId ?: "")
            } ?: mutableMapOf("Device_id" to (androidId ?: ""))
        }
        // The current number is read and incremented in one step. After a session reset, events
        // get 1, 2, 3 and so on.
        eventBuilder.trackId(uuid).sessionId(sessionId).sequence(sequence?.getAndIncrement() ?: 0)
            .appVersion(getAppVersion()).extra(extraInfo)
        return eventBuilder.build()
    }

    /**
     * Always sends to the server through sendFAccessEvent, with no priority lookup and no
     * CleverTap copy, and returns the stamped event.
     */
    fun logFAccessEvent(eventBuilder: EventPurple.Builder, context: Context?): EventPurple {
        // Same background base URL reload as logEvent, with the same one-call lag.
        if (baseUrl.isNullOrEmpty()) {
            // call suspend function on IO scope
            CoroutineScope(IO).launch {
                val newBaseUrl = analyticsPref.getBaseUrl(context?.applicationContext)
                baseUrl = newBaseUrl
            }
        }
        val event = processEventBuilder(eventBuilder)
        val analyticsEvent: Event = event.toEvent()
        analyticsEvent.toEventFlat().printableJson()
        Analytics.get().sendFAccessEvent(
            baseUrl ?: "", analyticsEvent, reinit = {
                reinit(context?.applicationContext)
            })

        return event
    }

     /**
      * Uses the same background base URL reload, then hands currentUserUuid to the SDK with the
      * URL as it is now.
      */
     fun sendAnalyticsOfAllUserInDBExpectCurrentUser(currentUserUuid: String?, context: Context?) {
        if (baseUrl.isNullOrEmpty()) {
            CoroutineScope(IO).launch {
                val newBaseUrl = analyticsPref.getBaseUrl(context?.applicationContext)
                baseUrl = newBaseUrl
            }
        }
        Analytics.get().sendAnalyticsOfAllUserInDBExpectCurrentUser(baseUrl ?: "", currentUserUuid)
    }

    /**
     * Makes the next stamped number 1; setSessionId calls this after storing the new id.
     */
    private fun resetSequence() {
        sequence?.set(1)
    }

    /**
     * Empty input gives empty output; any other text must parse as a Long of epoch milliseconds,
     * or toLong throws. Example: "0" in a UTC time zone gives 01/01/1970 12:00:00, because hh
     * shows midnight as 12.
     */
    private fun convertDate(dateInMilliseconds: String): String {
        if (dateInMilliseconds.isEmpty()) return ""
        return DateFormat.format(DATE_FORMAT, dateInMilliseconds.toLong()).toString()
    }

    /**
     * onCompleted is handed to the SDK unchanged; the base URL follows the logEvent reload
     * pattern.
     */
    fun sendAllAnalytics(
        context: Context?,
        onCompleted: () -> Unit
    ) {
        if (baseUrl.isNullOrEmpty()) {
            CoroutineScope(IO).launch {
                val newBaseUrl = analyticsPref.getBaseUrl(context?.applicationContext)
                baseUrl = newBaseUrl
            }
        }
        Analytics.get().sendAllAnalytics(baseUrl ?: "",
            onCompleted,
            onRefreshToken = { analyticsListener?.onTokenExpired() })
    }

    /**
     * Sends the stored events again after a token refresh, with the auth key the refresh saved;
     * a further expiry goes back to the listener.
     */
    fun resumeUploading() {
        Analytics.get().sendAllAnalytics(baseUrl ?: "", {},
            onRefreshToken = { analyticsListener?.onTokenExpired() })
    }

    //region  Time Driven APIs
    fun resetUtm() {
        // Non-empty placeholders, so processEventBuilder attaches a UTM of NU for all three parts
        // until setUtm overwrites them.
        source = "NU"
        medium = "NU"
        campaign = "NU"
    }

    /**
     * Passes the values straight to the SDK; unlike updateConfig, nothing here stores them for
     * reinit or the worker.
     */
    fun resetIntervalAndThreshold(syncThreshold: Long, syncInterval: Long) {
        Analytics.get().resetIntervalAndThreshold(
            syncThreshold = syncThreshold, syncInterval = syncInterval
        )
    }

    // worker specific method
    suspend fun sendAllAnalyticsPeriodically(
        context: Context,
        authKey: String,
    ): AnalyticDomainResponse {
        // Builds everything from stored config rather than the in-memory fields, and uses the
        // authKey argument instead of the field.
        val configData = analyticsPref.readConfig(context.applicationContext)
        val analytics = Analytics.get()
        // A null result from the SDK becomes a failure response with the message request manager
        // null, so callers always get a response. Here the app version is the stored one, unlike
        // in init and reinit.
        return analytics.sendAllAnalyticsFromWorker(
            authKey,
            DeviceInfo(
                Build.MANUFACTURER,
                Build.MODEL,
                configData.deviceResolution ?: "",
                "android",
                "android",
                android.os.Build.VERSION.RELEASE,
                configData.appVersion
            ),
            null,
            Location(
                latitude = configData.latitude ?: 0.0,
                longitude = configData.longitude ?: 0.0,
                timeZone = configData.timeZone ?: ""
            ),
            configData.userSessionToken,
            configData.releaseVersion,
            configData.appVersion,
            configData.lang,
            configData.uuid,
            configData.baseUrl ?: "",
            IO,
            PurpleAnalyticsRepoImpl.get(context)
        ) ?: AnalyticDomainResponse(false, "request manager null")
    }
    /**
     * onCompleted is optional, and the wrapper lambda turns a null one into a no-op. Unlike the
     * other senders, this one does not reload a missing base URL first.
     */
    fun sendAnalyticsOfAllUserInDB(onCompleted: (() -> Unit)?) {
        Analytics.get()
            .sendAnalyticsOfAllUserInDB(baseUrl ?: "") { onCompleted?.invoke() }
    }

    /**
     * The field keeps the given uuid only when isValid accepts it, and is null otherwise. The SDK
     * is told at once, while storage is written in the background, with null stored as an empty
     * string.
     */
    fun setUuid(uuid: String?, context: Context?) {
        if (uuid != null) {
            uuid.isValid({
                //If uuid is valid
                this@AnalyticsManagerPurple.uuid = uuid
            }, {
                //If uuid is invalid
                this@AnalyticsManagerPurple.uuid = null
            })
        } else {
            this@AnalyticsManagerPurple.uuid = null
        }
        Analytics.get().updateUuid(this@AnalyticsManagerPurple.uuid)

        //Update in preference
        CoroutineScope(IO).launch {
            analyticsPref.updateUUID(context, uuid = this@AnalyticsManagerPurple.uuid ?: "")
        }
    }

    /**
     * Delegates to the SDK; no field here changes.
     */
    fun updatedEmptyUUIDs(updatedUuid: String) =
        Analytics.get().updateEmptyUuid(updatedUuid = updatedUuid)


    /**
     * A null token leaves the previous one in place, yet the SDK is still sent the current value.
     */
    fun setUserSessionToken(token: String?, context: Context?) {
        if (token != null) {
            this.userSessionToken = token
        }

        Analytics.get().updateUserSessionToken(userSessionToken = userSessionToken)
    }

    /**
     * Goes only to the SDK; nothing here changes the stored location that reinit and the worker
     * read.
     */
    fun setLocationData(latitude: Double, longitude: Double, timeZone: String) {
        Analytics.get()
            .updateLocation(Location(longitude = longitude, latitude = latitude, timeZone = timeZone))
    }

    fun setAnalyticsListener(analyticsListener: AnalyticsListener) {
        this.analyticsListener = analyticsListener
    }

    /**
     * The first three NetworkInfo fields are left null; a missing speed or connection type becomes
     * an empty string.
     */
    fun setNetworkInfo(networkSpeed: String?, connectionType: String?) {
        val networkInfo = NetworkInfo(
            null,
            null,
            null,
            networkSpeed ?: "",
            connectionType ?: ""
        )
        Analytics.get().setNetworkInfo(networkInfo)
    }

    /**
     * A valid base URL is adopted at once and stored in the background together with the sync
     * threshold and interval; a null or invalid one leaves the current URL as it is. The SDK
     * update below runs in every case, so new sync values reach the SDK even when they are not
     * stored.
     */
    fun updateConfig(config: AnalyticsInitConfig, context: Context?) {
        config.baseUrl?.let {
            it.isValid({ validUrl ->
                baseUrl = config.baseUrl
                scope.launch {
                    analyticsPref.updateBaseUrl(context, validUrl)
                    analyticsPref.updateSyncThresholdAndInterval(
                        config.syncThreshold, config.syncInterval, context
                    )
                }
            }, {})
        }

        // uuid falls back to DCGlobalDataHolder.myTrackId, then to an empty string.
        Analytics.get().updateAnalyticsAfterAppConfig(
            authKey = authKey,
            syncInterval = config.syncInterval,
            syncThreshold = config.syncThreshold,
            baseUrl = baseUrl ?: "",
            uuid = uuid ?: DCGlobalDataHolder.myTrackId.orEmpty(),
        )
        config.syncThreshold
    }

    /**
     * A null argument puts the stored key back into the field, but the SDK receives the argument
     * itself, null included.
     */
    fun setAuthKey(authKey: String?) {
        this.authKey = authKey
            ?: DCSharedPrefUtils.getInstance().getFromPreferences(PREF_SIGNATURE)
        Analytics.get().updateAuthKey(authKey)
    }

    /** Utils methods start */

    private fun getAppVersion(): String {
        // Fixed value stamped on every event and used for DeviceInfo in init and reinit and for
        // the config reinit rebuilds.
        return "4284"
    }

    /**
     * Invoked by the SDK through the reinit callbacks; restores this object's fields from storage
     * and then runs init again.
     */
    private fun reinit(context: Context?) {
        scope.launch(IO) {
            //Read stored data for config
            val configData = analyticsPref.readConfig(context?.applicationContext)
            val storedBaseUrl = configData.baseUrl
            // Without a valid stored base URL, nothing is restored.
            if (storedBaseUrl == null || !storedBaseUrl.isValid()) return@launch
            // State is restored from the stored config, with or without a stored uuid.
            run {
                baseUrl = configData.baseUrl
                uuid = configData.uuid
                // A session id already in memory wins over the stored one, so a running session is
                // kept.
                sessionId = sessionId ?: configData.sessionId
                userSessionToken = configData.userSessionToken
                deviceInfo = DeviceInfo(
                    Build.MANUFACTURER,
                    Build.MODEL,
                    configData.deviceResolution ?: "",
                    "android",
                    "android",
                    android.os.Build.VERSION.RELEASE,
                    getAppVersion()
                )
                // The rebuilt config leaves fallBackUrl at the builder default and takes uuid and
                // session from the fields just set; null or non-positive stored sync values fall
                // back to the builder defaults.
                val analyticsInitConfigCore = AnalyticsInitConfig.Builder()
                    .syncThreshold(configData.syncThreshold)
                    .syncInterval(configData.syncInterval)
                    .appVersion(getAppVersion())
                    .deviceResolution(configData.deviceResolution)
                    .locationLog(
                        LegacyQuareroLog(
                            latitude = configData.latitude ?: 0.0,
                            longitude = configData.longitude
                                ?: 0.0,
                            time_zone = configData.timeZone
                        )
                    ).uuid(uuid).sessionId(sessionId)
                    .userSessionToken(userSessionToken).lang(configData.lang)
                    .releaseVersion(configData.releaseVersion).baseUrl(configData.baseUrl)
                    .build()
                // init runs only with a context, and it saves this rebuilt config again; without a
                // context the fields are restored but the SDK is not set up again.
                context?.let {
                    val fallback = baseUrl
                    configData.appVersion

                    configData.toString()

                    //re-init the state of SDK
                    init(context = it.applicationContext, config = analyticsInitConfigCore)
                }
            }
        }
    }

    /**
     * Handling Session
     */

    fun setSessionId(context: Context?, sessionId: String) {
        // A new session id restarts sequence numbering at 1; the id is also stored in the
        // background for reinit.
        this.sessionId = sessionId
        scope.launch(IO) {
            analyticsPref.updateSessionId(context?.applicationContext, sessionId)
        }
        resetSequence()
    }

    /**
     * Ignored unless all three parts are non-empty, so the UTM is never replaced in part.
     */
    fun setUtm(source: String, medium: String, campaign: String) {
        if (source.isEmpty() || medium.isEmpty() || campaign.isEmpty()) return
        this@AnalyticsManagerPurple.source = source
        this@AnalyticsManagerPurple.medium = medium
        this@AnalyticsManagerPurple.campaign = campaign
    }

    /**
     * Builds a flat string map for CleverTap: MAPPING_ID always, then fields chosen by event name,
     * then UTM and extra entries. Event names with no branch get only MAPPING_ID, UTM and extras.
     */
    private fun sendToCleverTap(context: Context?, event: EventPurple) {
        val map: MutableMap<String, String> = mutableMapOf()
        // Both times are formatted up front, even for branches that use neither.
        val startTime = convertDate(event.startTime)
        val endTime = convertDate(event.endTime)
        map["MAPPING_ID"] = event.id

        when (event.eventName) {
            EventName.APP_LAUNCH.eventName, EventName.SESSION_START.eventName -> {
                event.sourceScreenName?.let { map["SOURCE"] = it }
                map["START_TIME"] = startTime
            }

            EventName.APP_PERMISSION.eventName -> {
                event.entityType.let { map["ENTITY_TYPE"] = it }
                if (event.actionOn != null) {
                    map["ACTION_ON"] = event.actionOn.toString()
                }
                if (event.type != null) {
                    map["TYPE"] = event.type.toString()
                }
                map["START_TIME"] = startTime
            }

            // Here ENTITY_TYPE carries event.type, and QUALITY is always an empty string.
            EventName.AUTO_START.eventName -> {
                if (event.type != null) {
                    map["ENTITY_TYPE"] = event.type.toString()
                }
                if (event.actionOn != null) {
                    map["ACTION_ON"] = event.actionOn.toString()
                }
                map["ENTITY_CODE"] = event.entityCode
                map["SCREEN_NAME"] = event.screenName
                map["START_TIME"] = startTime
                map["QUALITY"] = ""
            }

            EventName.CLICK.eventName, EventName.COMMENT_POSTED.eventName, EventName.LIKE.eventName, EventName.SUBMIT.eventName, EventName.NAVIGATION_BAR_CLICK.eventName -> {
                map["ENTITY_TYPE"] = event.entityType
                map["ENTITY_CODE"] = event.entityCode
                if (event.ctaType != null) {
                    map["CTA_TYPE"] = event.ctaType.toString()
                }
                if (event.actionOn != null) {
                    map["ACTION_ON"] = event.actionOn.toString()
                }
                if (event.actionType != null) {
                    map["ACTION_TYPE"] = event.actionType.toString()
                }
                map["SCREEN_NAME"] = event.screenName
                map["START_TIME"] = startTime
                // Sub-entity fields are added only when actionOn is COMMENT_POSTED, in any letter
                // case, and only when the value is not blank.
                if (event.actionOn.equals("COMMENT_POSTED", true)) {
                    event.subEntityType?.ifBlank { null }?.let {
                        map["SUB_ENTITY_TYPE"] = it
                    }
                    event.subEntityCode?.ifBlank { null }?.let {
                        map["SUB_ENTITY_CODE"] = it
                    }
                }
            }

            // Unlike the group above, sub-entity fields are added whenever they are non-null,
            // blank values included.
            EventName.CLICK_SUB.eventName -> {
                map["ENTITY_TYPE"] = event.entityType
                map["ENTITY_CODE"] = event.entityCode
                if (event.ctaType != null) {
                    map["CTA_TYPE"] = event.ctaType.toString()
                }
                if (event.actionOn != null) {
                    map["ACTION_ON"] = event.actionOn.toString()
                }
                if (event.actionType != null) {
                    map["ACTION_TYPE"] = event.actionType.toString()
                }
                map["SCREEN_NAME"] = event.screenName
                map["START_TIME"] = startTime
                event.subEntityCode?.let {
                    map["SUB_ENTITY_CODE"] = event.subEntityCode.toString()
                }
                if (event.subEntityType != null) {
                    map["SUB_ENTITY_TYPE"] = event.subEntityType.toString()
                }
                map["QUALITY"] = ""
                if (event.type != null) {
                    map["TYPE"] = event.type.toString()
                }
            }

            EventName.DASHBOARD_ENTRY.eventName, EventName.HOME_ENTRY.eventName, EventName.DETAIL_ENTRY.eventName, EventName.LIST_ENTRY.eventName, EventName.ENTRY.eventName -> {
                map["ENTITY_TYPE"] = event.entityType
                map["ENTITY_CODE"] = event.entityCode
                if (event.sourceScreenName != null) {
                    map["SOURCE"] = event.sourceScreenName.toString()
                }
                map["SCREEN_NAME"] = event.screenName
                map["START_TIME"] = startTime

            }

            // Exit events are the only branch that adds both START_TIME and END_TIME.
            EventName.DASHBOARD_EXIT.eventName, EventName.EXIT.eventName, EventName.DETAIL_EXIT.eventName, EventName.HOME_EXIT.eventName, EventName.LIST_EXIT.eventName -> {
                map["ENTITY_TYPE"] = event.entityType
                map["ENTITY_CODE"] = event.entityCode
                map["SCREEN_NAME"] = event.screenName
                map["START_TIME"] = startTime
                map["END_TIME"] = endTime
            }

            EventName.ERROR.eventName -> {
                map["ENTITY_TYPE"] = event.entityType
                map["ENTITY_CODE"] = event.entityCode
                map["SCREEN_NAME"] = event.screenName
                map["START_TIME"] = startTime
                if (event.transactionType != null) {
                    map["TRANSACTION_TYPE"] = event.transactionType.toString()
                }

                if (event.type != null) {
                    map["TYPE"] = event.type.toString()
                }
            }

            EventName.ITEM_TRIGGERED.eventName -> {
                map["SCREEN_NAME"] = event.screenName
                map["START_TIME"] = startTime
                map["ENTITY_TYPE"] = event.entityType
                map["ENTITY_CODE"] = event.entityCode
                if (event.transactionType != null) {
                    map["TRANSACTION_TYPE"] = event.transactionType.toString()
                }
            }

            EventName.LOGIN_AUTH.eventName -> {
                map["AUTH_TYPE"] = ""
                map["START_TIME"] = startTime
            }

            EventName.NOTIFICATION_RECEIVED.eventName -> {
                map["START_TIME"] = startTime

                map["ENTITY_TYPE"] = event.entityType
                map["ENTITY_CODE"] = event.entityCode
                if (event.type != null) {
                    map["TYPE"] = event.type.toString()
                }
            }

            // Only END_TIME is added here, so START_TIME is absent.
            EventName.SESSION_ENDED.eventName -> {
                map["END_TIME"] = endTime
            }

            EventName.SUCCESS.eventName -> {
                map["ENTITY_CODE"] = event.entityCode
                map["SCREEN_NAME"] = event.screenName
                map["START_TIME"] = startTime
                map["ENTITY_TYPE"] = event.entityType
                if (event.transactionType != null) {
                    map["TRANSACTION_TYPE"] = event.transactionType.toString()
                }
                if (event.type != null) {
                    map["TYPE"] = event.type.toString()
                }
            }

            EventName.VERIFICATION.eventName -> {
                if (event.actionOn != null) {
                    map["ACTION_ON"] = event.actionOn.toString()
                }
                if (event.transactionType != null) {
                    map["TRANSACTION_TYPE"] = event.transactionType.toString()
                }
                if (event.institutionId != null) {
                    map["INSTITUTION_ID"] = event.institutionId.toString()
                }
                map["START_TIME"] = startTime
            }
        }
        // UTM keys are written for every event, taken from the event's utm.
        map["UTM_medium"] = event.utm.medium
        map["UTM_source"] = event.utm.source
        map["UTM_campaign"] = event.utm.campaign

        // Extra entries are copied last and replace any key set above, including MAPPING_ID or
        // ENTITY_CODE.
        event.extra?.let {
            if (it.isNotEmpty()) {
                it.entries.forEach {
                    map[it.key] = it.value
                }
            }
        }
        // Placeholder entity codes are dropped: 0, the text null, and empty. A missing ENTITY_CODE
        // reads as null, which is not in the list, so nothing changes then.
        if (map["ENTITY_CODE"] in listOf("0", "null", "")) {
            map.remove(key = "ENTITY_CODE")
        }
        event.eventName
        map.toString()
        // Through ?., no event is pushed when there is no default instance; the cast widens the
        // value type for pushEvent.
        CleverTapAPI.getDefaultInstance(context?.applicationContext)?.pushEvent(
            event.eventName, map as MutableMap<String, Any>?
        )
    }

    /** Utils methods end**/
}
