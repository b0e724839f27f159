/*
 * Buffers analytics events in a local table through the repository and uploads them per user id in
 * batches of at most CHUNK_SIZE rows. Each batch is fetched and marked in progress by
 * updateStatusAndGetAllEvents, then sent. On success its rows are deleted by id; on failure the
 * in-progress rows are reset to new. A Mutex serializes the flush bodies of observeTableSize,
 * sendAllAnalytics and sendAllAnalyticsFromWorker, and the isFunctionRunning flag makes the last
 * two return at once while one of them is already flushing. A second path sends events per user
 * with open access and no auth key, and a single shared instance comes from get.
 */
package com.qualetro.analytics

import com.qualetro.analytics.domainmodel.AnalyticsPriority
import com.qualetro.analytics.domainmodel.EventConfig
import com.qualetro.analytics.model.AnalyticDomainResponse
import com.qualetro.analytics.model.DeviceInfo
import com.qualetro.analytics.model.Event
import com.qualetro.analytics.model.Location
import com.qualetro.analytics.model.NetworkInfo
import com.qualetro.analytics.repositories.PurpleAnalyticsRepository
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.jetbrains.annotations.TestOnly
import retrofit2.Response

/**
 * Built only through the companion get, which keeps one instance for the process.
 */
class AnalyticsRequestManager private constructor(
    private val repo: PurpleAnalyticsRepository,
    private val dispatcher: CoroutineContext
) {

    /**
     * Held around the whole flush in observeTableSize, sendAllAnalytics and
     * sendAllAnalyticsFromWorker, so their mark, send and delete-or-reset steps never interleave.
     * The open-access methods do not take it.
     */
    private val mutex = Mutex()
    /**
     * Set inside the lock by sendAllAnalytics and sendAllAnalyticsFromWorker, but read before the
     * lock is taken, so a second caller returns at once instead of queueing. observeTableSize
     * neither reads nor sets it.
     */
    internal val isFunctionRunning = AtomicBoolean(false)
    /**
     * Smallest value from repo.observeTableSize that triggers a send. With 50, an emission of 49
     * does nothing, while 50 sends one batch of up to CHUNK_SIZE rows.
     */
    var threshold: Long = 50L

    /**
     * Read only by observeTableSize, which sends an empty string when it is null. The other send
     * methods take auth as a parameter.
     */
    internal var authKey: String? = null
    internal var uuid: String? = null

    fun updateAuthKey(authKey: String?) {
        this.authKey = authKey
    }

    fun updateUUID(uuid: String?) {
        this.uuid = uuid
    }

    /**
     * A null id gives 0 without calling the repository, so sendAllAnalytics takes its single-batch
     * branch. There updateStatusAndGetAllEvents also returns an empty list, and nothing is sent.
     */
    private suspend fun getEventsCountByUUID(userId: String?): Int {
        return userId?.let {
            repo.getEventsCountByUUID(it)
        } ?: 0
    }

    suspend fun observeTableSize(
        deviceInfo: DeviceInfo,
        networkInfo: NetworkInfo,
        location: Location,
        userSessionToken: String,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        uuid: String?,
        baseUrl: String,
        onStart: (() -> Unit)?,
        onError: ((String) -> Unit)?,
        onLogout: (() -> Unit)?,
        onRefreshToken: () -> Unit
    ) {
        // collectLatest cancels the block for the previous emission when a new one arrives, even
        // if that block is waiting on or holding the mutex. The cancellation then ends in the
        // catch below.
        repo.observeTableSize(deviceInfo).collectLatest { mutex.withLock {
            try {
                // Each qualifying emission sends one batch only, even when the user has more than
                // CHUNK_SIZE rows waiting.
                if (it >= threshold) {
                    val eventsList = updateStatusAndGetAllEvents(uuid)
                    // Only this batch's ids are deleted on success. Failed events go back to new
                    // so a later flush picks them up again, and the callbacks are told.
                    sendAnalyticsAndHandleResponse(
                        mAuth = authKey ?: "",
                        deviceInfo = deviceInfo,
                        networkInfo = networkInfo,
                        location = location,
                        userSessionToken = userSessionToken,
                        releaseVersion = releaseVersion,
                        applicationVersion = applicationVersion,
                        baseUrl = baseUrl,
                        lang = lang,
                        onRefreshToken = onRefreshToken,
                        eventsList = eventsList,
                        onPreExecute = onStart,
                        onErrorResponse = onError,
                        onLogout = onLogout
                    )
                }
            }catch (exception: Exception) {
                // NonCancellable is needed because a suspend call in a cancelled coroutine throws
                // straight away. Without it, rows marked in progress would stay in that state
                // after a cancelled flush.
                withContext(NonCancellable) { repo.updateEventsStatusFromInProgressToNew() }
                // A cancellation is caught by the Exception clause but is not reported to onError.
                if (exception !is CancellationException) onError?.invoke(exception.message ?: exception.toString())
            }
        } }
    }

    /**
     * Send all unsent events to server in chunks of [CHUNK_SIZE].
     * On response <401> the token is refreshed when the error body is empty,
     * or onLogout() is called when the error code is [ERROR_CODE_LOGOUT].
     */
    suspend fun sendAllAnalytics(
        auth: String,
        deviceInfo: DeviceInfo,
        networkInfo: NetworkInfo,
        location: Location,
        userSessionToken: String,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        uuid: String?,
        baseUrl: String,
        onCompleted: () -> Unit,
        onRefreshToken: () -> Unit,
        onStart: (() -> Unit)?,
        onError: ((String) -> Unit)?,
        onLogout: (() -> Unit)?
    ) {
        // The caller still gets onCompleted even though this call sent nothing.
        if (isFunctionRunning.get()) {
            onCompleted.invoke()
            return
        }
        mutex.withLock {
            isFunctionRunning.set(true)

            try {
                val eventsCount = getEventsCountByUUID(uuid)
                // For example, 500 rows take this branch and go as a single batch.
                if (eventsCount <= CHUNK_SIZE) {
                    val eventsList = updateStatusAndGetAllEvents(uuid)
                    sendAnalyticsAndHandleResponse(
                        mAuth = auth,
                        deviceInfo = deviceInfo,
                        networkInfo = networkInfo,
                        location = location,
                        userSessionToken = userSessionToken,
                        releaseVersion = releaseVersion,
                        applicationVersion = applicationVersion,
                        baseUrl = baseUrl,
                        lang = lang,
                        onRefreshToken = onRefreshToken,
                        eventsList = eventsList,
                        onPreExecute = onStart,
                        onErrorResponse = onError,
                        onLogout = onLogout
                    )
                } else {
                    // For 1234 rows, remaining is 2 and the loop runs 3 times, with batches of
                    // 500, 500 and 234. For exactly 1000 rows it also runs 3 times. The third
                    // batch is then empty, and sendAnalyticsAndHandleResponse returns without a
                    // request.
                    val remaining = eventsCount / CHUNK_SIZE
                    for (i in 1..(remaining + 1)) {
                        val eventsList = updateStatusAndGetAllEvents(uuid)
                        sendAnalyticsAndHandleResponse(
                            mAuth = auth,
                            deviceInfo = deviceInfo,
                            networkInfo = networkInfo,
                            location = location,
                            userSessionToken = userSessionToken,
                            releaseVersion = releaseVersion,
                            applicationVersion = applicationVersion,
                            baseUrl = baseUrl,
                            lang = lang,
                            onRefreshToken = onRefreshToken,
                            eventsList = eventsList,
                            onPreExecute = onStart,
                            onErrorResponse = onError,
                            onLogout = onLogout
                        )
                    }
                }

                // The flag is cleared before onCompleted so the caller is told only after the
                // method can run again.
                isFunctionRunning.set(false)
                onCompleted.invoke()
            } catch (exception: Exception) {
                // The catch clears the flag, resets in-progress rows and reports non-cancellation
                // errors. onCompleted is still invoked on every exception path.
                isFunctionRunning.set(false)
                withContext(NonCancellable) { repo.updateEventsStatusFromInProgressToNew() }
                if (exception !is CancellationException) onError?.invoke(exception.message ?: exception.toString())
                onCompleted.invoke()
            }
        }
    }

    /**
     * Get results for usages in Worker , returns [AnalyticDomainResponse]
     * Send all unsent events to server in chunks of [CHUNK_SIZE]
     */
    suspend fun sendAllAnalyticsFromWorker(
        auth: String,
        deviceInfo: DeviceInfo,
        networkInfo: NetworkInfo,
        location: Location,
        userSessionToken: String,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        uuid: String?,
        baseUrl: String
    ): AnalyticDomainResponse {
        // Unlike sendAllAnalytics, this returns a failed result rather than signalling completion.
        if (isFunctionRunning.get()) {
            return AnalyticDomainResponse(false, "Function already running")
        }
        // withLock is inline, so each return inside the lambda returns from this method directly.
        // The finally clears the flag on every exit, and withLock releases the mutex.
        return mutex.withLock {
            try {
                isFunctionRunning.set(true)

                val eventsCount = getEventsCountByUUID(uuid)
                if (eventsCount <= CHUNK_SIZE) {
                    val eventsList = updateStatusAndGetAllEvents(uuid)
                    when {
                        // An empty first batch counts as a failure here, whereas the
                        // callback-based methods treat it as nothing to do.
                        eventsList.isEmpty() -> {
                            return AnalyticDomainResponse(false, "Events not found")
                        }
                        else -> {
                            return sendAnalyticsChunk(
                                mAuth = auth,
                                deviceInfo = deviceInfo,
                                networkInfo = networkInfo,
                                location = location,
                                userSessionToken = userSessionToken,
                                releaseVersion = releaseVersion,
                                applicationVersion = applicationVersion,
                                baseUrl = baseUrl,
                                lang = lang,
                                eventsList = eventsList
                            )
                        }
                    }
                } else {
                    // Holds the response of the last chunk sent, which is either the first failure
                    // or the last success.
                    var finalResponse: AnalyticDomainResponse? = null
                    val remaining = eventsCount / CHUNK_SIZE
                    for (i in 1..(remaining + 1)) {
                        val eventsList = updateStatusAndGetAllEvents(uuid)
                        // Stops once the user has no rows left. If the very first fetch is empty,
                        // the method returns a success with no request made.
                        if (eventsList.isEmpty()) break

                        val response = sendAnalyticsChunk(
                            mAuth = auth,
                            deviceInfo = deviceInfo,
                            networkInfo = networkInfo,
                            location = location,
                            userSessionToken = userSessionToken,
                            releaseVersion = releaseVersion,
                            applicationVersion = applicationVersion,
                            baseUrl = baseUrl,
                            lang = lang,
                            eventsList = eventsList
                        )

                        // The loop breaks right after a failure, so finalResponse is successful
                        // whenever this runs again. In effect it always takes the newest response.
                        // For example, with chunks of 500, 500 and 234, a failure on the second
                        // chunk is returned and the third is never sent.
                        if (finalResponse == null || finalResponse.isSuccessful) {
                            finalResponse = response
                        }

                        if (!response.isSuccessful) {
                            break
                        }
                    }

                    return finalResponse ?: AnalyticDomainResponse(true)
                }
            } catch (exception: Exception) {
                // Any exception, cancellation included, becomes a failed result carrying the
                // exception message.
                return AnalyticDomainResponse(false, exception.message)
            } finally {
                isFunctionRunning.set(false)
            }
        }
    }


    /**
     * Store event in the local database and send all analytics
     * to the server if the event has HIGH priority
     *
     * @param eventConfig
     * @param auth
     * @param deviceInfo
     */
    suspend fun sendAnalytics(
        eventConfig: EventConfig,
        auth: String,
        deviceInfo: DeviceInfo,
        networkInfo: NetworkInfo,
        location: Location,
        userSessionToken: String,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        uuid: String,
        baseUrl: String,
        onRefreshToken: () -> Unit,
        onStart: (() -> Unit)?,
        onError: ((String) -> Unit)?,
        onLogout: (() -> Unit)?
    ) {

        //store event in db
        val eventFlat = eventConfig.event.toEventFlat()
        // The event is stored before any send decision. Non-HIGH events wait for the threshold in
        // observeTableSize or for a later full flush.
        repo.addEventToDb(eventFlat)

        //send analytics if priority-high
        if (eventConfig.priority == AnalyticsPriority.HIGH) {
            // If a flush is already running, this returns at once and the new event stays stored
            // for a later flush.
            sendAllAnalytics(
                auth = auth,
                deviceInfo = deviceInfo,
                networkInfo = networkInfo,
                location = location,
                userSessionToken = userSessionToken,
                releaseVersion = releaseVersion,
                applicationVersion = applicationVersion,
                baseUrl = baseUrl,
                lang = lang,
                uuid = uuid,
                onCompleted = {},
                onRefreshToken = onRefreshToken,
                onStart = onStart,
                onError = onError,
                onLogout = onLogout
            )
        }
    }

    /**
     * Send a single event to the server with open access
     *
     * @param deviceInfo
     * @param event
     */
    suspend fun sendAnalyticsFAccess(
        deviceInfo: DeviceInfo,
        networkInfo: NetworkInfo,
        location: Location,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        event: Event,
        baseUrl: String,
    ) {
        // The event is not stored locally, and the repository result is ignored. event.uuid is
        // passed as the user id.
        repo.sendAnalyticFAccess(deviceInfo, listOf(event), networkInfo, location, releaseVersion, applicationVersion, lang, event.uuid, baseUrl)
    }

    /**
     * Send All user analytics with request manager
     *
     * @param deviceInfo
     * @param applicationVersion
     * @param releaseVersion
     * @param lang
     * @param location
     */
    suspend fun sendAnalyticsOfAllUserInDB(
        deviceInfo: DeviceInfo,
        networkInfo: NetworkInfo,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        location: Location,
        baseUrl: String,
        onCompleted: () -> Unit,
    ) {
        // Users are sent one after another without the mutex. onCompleted runs once, after every
        // user has been tried, whatever the outcome for each.
        val userIds = repo.getAllUniqueUUIDsInDB()
        if (userIds.isEmpty()){
            onCompleted.invoke()
            return
        }
        userIds.forEach {
            sendAllAnalyticsOfUserWithOpenAccess(
                it,
                deviceInfo,
                networkInfo,
                location,
                releaseVersion,
                applicationVersion,
                lang,
                baseUrl
            )
        }
        onCompleted.invoke()
    }

    /**
     * Send analytics of every user in the database with open access, except the user whose id matches [currentUserUuid]
     *
     * @param currentUserUuid
     * @param deviceInfo
     * @param applicationVersion
     * @param releaseVersion
     * @param lang
     * @param location
     */
    suspend fun sendAnalyticsOfAllUserInDBExpectCurrentUser(
        currentUserUuid: String?,
        deviceInfo: DeviceInfo,
        networkInfo: NetworkInfo,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        location: Location,
        baseUrl: String
    ) {
        val userIds = repo.getAllUniqueUUIDsInDB()
        if (userIds.isEmpty()){
            return
        }
        userIds.forEach {
            // Ids equal to currentUserUuid are skipped, and every other id in the table is sent.
            if (it != currentUserUuid) {
                sendAllAnalyticsOfUserWithOpenAccess(
                    it,
                    deviceInfo,
                    networkInfo,
                    location,
                    releaseVersion,
                    applicationVersion,
                    lang,
                    baseUrl
                )
            }
        }
    }


    /**
     * Send all analytics of user
     *
     * @param userId
     * @param deviceInfo
     * @param applicationVersion
     * @param releaseVersion
     * @param lang
     * @param location
     */
    private suspend fun sendAllAnalyticsOfUserWithOpenAccess(
        userId: String,
        deviceInfo: DeviceInfo,
        networkInfo: NetworkInfo,
        location: Location,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        baseUrl: String
    ) {
        // The filter below keeps only this user's rows because getEventsInProgress takes no user
        // argument.
        repo.updateEventsStatusToInProgress(userId)
        // This user's rows marked in progress are sent in one request under userId, without the
        // CHUNK_SIZE limit.
        val eventList = repo.getEventsInProgress().filter { it.uuid == userId }
        if (eventList.isEmpty()){
            return
        }
        val response  = repo.sendAnalyticFAccess(
            deviceInfo = deviceInfo,
            events = eventList,
            networkInfo = networkInfo,
            location = location,
            releaseVersion = releaseVersion,
            applicationVersion = applicationVersion,
            lang = lang,
            uuid = userId,
            baseUrl = baseUrl
        )
        // On success the sent rows are deleted; on failure the rows revert to new.
        if (response != null && response.isSuccessful) {
            // The deletes are split into groups of CHUNK_SIZE ids. For example, 1234 sent rows
            // take three delete calls of 500, 500 and 234 ids.
            eventList.map { it.id }.chunked(CHUNK_SIZE).forEach { repo.deleteEventsByIdInProgress(it) }
        }else{
            // This reset call takes no ids or user argument.
            repo.updateEventsStatusFromInProgressToNew()
        }
    }


    /**
     * Update Status And Get All Events By User Id
     *
     * @param userId
     * @return
     */
    private suspend fun updateStatusAndGetAllEvents(userId: String?): List<Event> {
        // A null id yields no rows and makes no repository calls.
        if (userId == null) return listOf()
        // Fetches at most CHUNK_SIZE rows. They are marked in progress before sending so that the
        // later deleteEventsByIdInProgress or reset call applies to them.
        val eventsList = repo.getAllEventsByUUIDByLimit(userId, CHUNK_SIZE)

        // apply passes the id list to the repository, and the events themselves are returned
        // unchanged.
        eventsList.map { it.id }.apply {
            repo.updateStatusToInProgress(this)
        }
        return eventsList
    }


    private suspend fun sendAnalyticsAndHandleResponse(
        mAuth: String,
        deviceInfo: DeviceInfo,
        networkInfo: NetworkInfo,
        location: Location,
        userSessionToken: String,
        releaseVersion: String,
        applicationVersion: String,
        baseUrl: String,
        lang: String,
        onRefreshToken: () -> Unit,
        eventsList: List<Event>,
        onPreExecute: (() -> Unit)?,
        onErrorResponse: ((String) -> Unit)?,
        onLogout: (() -> Unit)?
    ) {
        // An empty batch triggers neither onPreExecute nor a request.
        if (eventsList.isEmpty()){
            return
        }
        onPreExecute?.invoke()
        // A null response is handled as a failure with code -1.
        val response: Response<*>? = repo.sendAllAnalytics(
            mAuth,
            userSessionToken,
            deviceInfo,
            eventsList,
            networkInfo,
            location,
            releaseVersion,
            applicationVersion,
            lang,
            baseUrl
        )
        if (response != null && response.isSuccessful) {
            val list = eventsList.map {
                it.id
            }
            repo.deleteEventsByIdInProgress(list)
        } else {
            repo.updateEventsStatusFromInProgressToNew()
            // With a null response, errorCode is -1 and both errorBody and errorUrl are null. The
            // message then reads "Unexpected HTTP error (-1): null (null)".
            val errorCode = response?.code() ?: -1
            // An OkHttp response body can be read only once, so the text is kept here for both the
            // message and the JSON parsing.
            val errorBody = response?.errorBody()?.string()
            val errorUrl = response?.raw()?.request?.url // Get API URL

            // Generate a detailed error message
            val errorMessage = when (errorCode) {
                // 401, 403 and 404 get their own labels, and other codes fall into ranges. For
                // example, 429 gives "Client error" and 503 gives "Server error".
                HttpURLConnection.HTTP_UNAUTHORIZED -> "Unauthorized: ($errorCode) $errorBody ($errorUrl)"
                HttpURLConnection.HTTP_FORBIDDEN -> "Forbidden: ($errorCode) $errorBody ($errorUrl)"
                HttpURLConnection.HTTP_NOT_FOUND -> "Not Found: ($errorCode) $errorBody ($errorUrl)"
                in 400..499 -> "Client error: ($errorCode) $errorBody ($errorUrl)"
                in 500..599 -> "Server error: ($errorCode) $errorBody ($errorUrl)"
                else -> "Unexpected HTTP error ($errorCode): $errorBody ($errorUrl)"
            }

            // The error callback always fires before any logout or refresh callback.
            onErrorResponse?.invoke(errorMessage)

            // On a 401 with an empty or missing body, onRefreshToken is called. With a body, it is
            // parsed as JSON, and onLogout is called only when its mc value equals
            // ERROR_CODE_LOGOUT. A body that is not a JSON object makes the JSONObject constructor
            // throw outside the inner try, so the exception reaches the caller's catch.
            if (errorCode == 401){
                if(!errorBody.isNullOrEmpty()){
                    JSONObject(errorBody.toString()).let { err ->
                        val errorCode = try {
                            // optString returns an empty string when the key is absent.
                            // isNullOrEmpty treats that like no code, so neither callback is
                            // called.
                            err.optString(ERROR_CODE_KEY)
                        } catch (e: Exception) {
                            null
                        }
                        if (errorCode.isNullOrEmpty().not()) {
                            if (errorCode == ERROR_CODE_LOGOUT) onLogout?.invoke()
                        }
                    }
                }else{
                    onRefreshToken.invoke()
                }
            }
        }
    }




    /**
     * This is the Worker counterpart of sendAnalyticsAndHandleResponse. It reports the outcome as
     * an AnalyticDomainResponse instead of invoking callbacks, and it has no pre-execute hook.
     */
    private suspend fun sendAnalyticsChunk(
        mAuth: String,
        deviceInfo: DeviceInfo,
        networkInfo: NetworkInfo,
        location: Location,
        userSessionToken: String,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        baseUrl: String,
        eventsList: List<Event>
    ): AnalyticDomainResponse {
        if (eventsList.isEmpty()){
            return AnalyticDomainResponse(false, "Events not found")
        }
        val response: Response<*>? = repo.sendAllAnalytics(
            mAuth,
            userSessionToken,
            deviceInfo,
            eventsList,
            networkInfo,
            location,
            releaseVersion,
            applicationVersion,
            lang,
            baseUrl
        )
        if (response != null && response.isSuccessful) {
            // Only this chunk's ids are deleted, so other rows marked in progress are left alone.
            repo.deleteEventsByIdInProgress(eventsList.map { it.id })
            return AnalyticDomainResponse(true)
        } else {
            repo.updateEventsStatusFromInProgressToNew()

            // On a 401, any error code other than ERROR_CODE_LOGOUT gives a "Token Expired"
            // result. That includes a missing body or an absent mc key, which makes optString
            // return an empty string. Only the logout code falls through to the generic failure
            // below.
            if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
                val errorBody = response.errorBody()?.string()
                val errorCode = if(!errorBody.isNullOrEmpty()){
                    JSONObject(errorBody).let { err ->
                        try {
                            err.optString(ERROR_CODE_KEY)
                        } catch (e: Exception) {
                            null
                        }
                    }
                } else {
                    null
                }

                if(errorCode == null || errorCode != ERROR_CODE_LOGOUT){
                    return AnalyticDomainResponse(false, "Token Expired: ${response.message()}")
                }
            }

            // A null response gives a failure with a null message.
            return AnalyticDomainResponse(false, response?.message())
        }
    }

    suspend fun updateEmptyUuidEvents(uuid: String){
        repo.updatedEmptyToValidUUIDs(uuid, "")
    }

    companion object {
        /**
         * Together with the synchronized block in get, this gives double-checked creation. The
         * first read skips the lock once an instance exists, and the second read inside the lock
         * stops two threads from each building one.
         */
        @Volatile
        private var instance: AnalyticsRequestManager? = null
        /**
         * Key of the JSON field read from a 401 error body.
         */
        private const val ERROR_CODE_KEY = "mc"
        /**
         * mc value that triggers onLogout in the callback path and a generic failure in the Worker
         * path.
         */
        private const val ERROR_CODE_LOGOUT = "GATEWAY-1010"

        @TestOnly
        fun destroy() {
            // The next get call then builds a fresh instance with the repository it is given.
            instance = null
        }


        @JvmStatic
        fun get(
            repo: PurpleAnalyticsRepository,
            dispatcher: CoroutineContext
        ): AnalyticsRequestManager {
            return instance ?: synchronized(this) {
                // Once an instance exists, later calls ignore their repo and dispatcher arguments.
                instance ?: AnalyticsRequestManager(repo, dispatcher).also { instance = it }
            }
        }

        /**
         * Caps the rows fetched and sent per batch, and the ids per delete call in the open-access
         * path.
         */
        private const val CHUNK_SIZE = 500
    }
}
