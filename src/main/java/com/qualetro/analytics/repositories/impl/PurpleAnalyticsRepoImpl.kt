/*
 * Keeps analytics events in a local database through its DAO and posts batches of them to a server
 * through a Retrofit service. The read methods that take a uuid and the status updates work on the
 * same stored rows, and the send methods turn a list of events plus device, network and location
 * data into one AnalyticsRequest. Read methods turn database failures into empty lists or zero,
 * while the insert, status-update and delete methods let exceptions reach the caller. Instances
 * come only from the companion's get.
 */
package com.qualetro.analytics.repositories.impl

import android.content.Context
import com.qualetro.analytics.client.AnalyticService
import com.qualetro.analytics.client.RetrofitManager
import com.qualetro.analytics.domainmodel.EventFlat
import com.qualetro.analytics.local.AnalyticsDatabase
import com.qualetro.analytics.model.AnalyticsRequest
import com.qualetro.analytics.model.AnalyticsRes
import com.qualetro.analytics.model.DeviceInfo
import com.qualetro.analytics.model.Event
import com.qualetro.analytics.model.Location
import com.qualetro.analytics.model.NetworkInfo
import com.qualetro.analytics.repositories.PurpleAnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The constructor is private, so each instance wraps whatever database
 * AnalyticsDatabase.getDatabase returns for the given context.
 */
class PurpleAnalyticsRepoImpl private constructor(
    private val db: AnalyticsDatabase
) : PurpleAnalyticsRepository {

    override suspend fun addEventToDb(eventFlat: EventFlat) {
        db.getAnalyticDao().insert(eventFlat)
    }

    /**
     * Returns null only when RetrofitManager yields no service; any thrown exception becomes a
     * synthetic 400 response instead of propagating.
     */
    override suspend fun sendAllAnalytics(
        auth: String,
        userSessionToken: String,
        deviceInfo: DeviceInfo,
        events: List<Event>,
        networkInfo: NetworkInfo,
        location: Location,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        baseUrl: String
    ): Response<AnalyticsRes>? {

        return try {

            // The identity host is picked by a substring test on baseUrl and sent with the
            // request, so any base URL containing "id.dev" selects the first host.
            val idUrl = if (baseUrl.contains("id.dev")) {
                "https://id.dev.service.example"
            } else {
                "https://id.service.example"
            }


            // The elvis return leaves the whole function with null, skipping the catch block.
            val analyticsApi: AnalyticService =
                RetrofitManager.getApi(baseUrl = baseUrl) ?: return null

            var analyticsRequest =
                AnalyticsRequest(
                    event = events,
                    deviceInfo = deviceInfo,
                    networkInfo = networkInfo,
                    location = location
                )

            // This call is the last expression of the try, so its response is returned unchanged,
            // including non-2xx results.
            analyticsApi.sendEvents(
                auth,
                userSessionToken,
                releaseVersion,
                applicationVersion,
                lang,
                idUrl,
                analyticsRequest
            )
        } catch (e: Exception) {
            val errorMessage = e.message
            // Retrofit's Response.error rejects codes below 400, so 400 is the lowest allowed
            // here. A null exception message gives an empty JSON body.
            Response.error(
                400,
                ResponseBody.create("application/json".toMediaTypeOrNull(), errorMessage ?: "")
            )
        }
    }

    /**
     * Unlike sendAllAnalytics, this sends no auth or session token, passes uuid instead, and
     * returns null on any exception, so a caller cannot tell a failure from a missing service.
     */
    override suspend fun sendAnalyticFAccess(
        deviceInfo: DeviceInfo,
        events: List<Event>,
        networkInfo: NetworkInfo,
        location: Location,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        uuid: String,
        baseUrl: String
    ): Response<AnalyticsRes>? {
        try {
            val idUrl = if (baseUrl.contains("id.dev")) {
                "https://id.dev.service.example"
            } else {
                "https://id.service.example"
            }

            val analyticsApi: AnalyticService =
                RetrofitManager.getApi(baseUrl = baseUrl) ?: return null
            val analyticsRequest =
                AnalyticsRequest(
                    event = events,
                    deviceInfo = deviceInfo,
                    networkInfo = networkInfo,
                    location = location
                )
            val response = analyticsApi.sendEventFAccess(
                releaseVersion,
                applicationVersion,
                lang,
                uuid,
                idUrl,
                analyticsRequest
            )
            if (response?.isSuccessful == true) {
            }
            return response
        } catch (e: Exception) {
            return null
        }
    }


    /**
     * A query failure yields an empty list, which looks the same as a database with no uuids.
     */
    override suspend fun getAllUniqueUUIDsInDB(): List<String> {
        return try {
            db.getAnalyticDao().getAllUniqueUuids()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Returns 0 on failure, indistinguishable from a uuid with no stored events.
     */
    override suspend fun getEventsCountByUUID(uuid: String): Int {
        return try {
            db.getAnalyticDao().getTableCountByUUID(uuid = uuid)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The limit is passed straight to the DAO query, and each stored row is converted with toEvent
     * before returning.
     */
    override suspend fun getAllEventsByUUIDByLimit(uuid: String, limit: Int): List<Event> {
        return try {
            db.getAnalyticDao().getEventsByUUIDByLimit(uuid = uuid, limit = limit)
                .map { it.toEvent() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun getEventsInProgress(): List<Event> {
        return try {
            db.getAnalyticDao().getEventsInProgress().map { it.toEvent() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Status-changing calls have no try, so database exceptions propagate, unlike the read methods
     * above.
     */
    override suspend fun updateEventsStatusFromInProgressToNew() {
       db.getAnalyticDao().updateInProgressEventsToNew()
    }

    override suspend fun updateEventsStatusToInProgress(uuid: String) {
        db.getAnalyticDao().updateEventsStatusToInProgress(uuid = uuid)
    }

    override suspend fun updateStatusToInProgress(eventIds: List<String>) {
        db.getAnalyticDao().updateStatusToInProgress(ids = eventIds)
    }

    /**
     * The DAO's return value is passed through as is; an exception also returns 0.
     */
    override suspend fun updatedEmptyToValidUUIDs(updatedUuid: String, previousUuid: String): Int {
        return try {
            db.getAnalyticDao().updateEmptyUUIDs(updatedUuid = updatedUuid, previousUuid = previousUuid)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Only the given ids are passed to the DAO; this method adds no filtering of its own.
     */
    override suspend fun deleteEventsByIdInProgress(ids: List<String>) {
         db.getAnalyticDao().deleteEventsByIdInProgress(ids = ids)
    }
    override suspend fun deleteEventsWithStatusInProgress() {
          db.getAnalyticDao().deleteEventsWithStatusInProgress()
    }

    override fun getTableSize(): Int {
        return 0
    }

    /**
     * distinctUntilChanged drops repeated equal sizes, so DAO emissions 5, 5, 6 reach collectors
     * as 5, 6.
     */
    override suspend fun observeTableSize(deviceInfo: DeviceInfo): Flow<Int> {

        return db.getAnalyticDao().observeEventsSize().distinctUntilChanged()
    }




    companion object {

        @JvmStatic
        fun get(context: Context): PurpleAnalyticsRepoImpl {
            val db: AnalyticsDatabase = AnalyticsDatabase.getDatabase(context)
            return PurpleAnalyticsRepoImpl(db)
        }
    }

}
