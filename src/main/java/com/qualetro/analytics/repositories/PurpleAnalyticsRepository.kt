/*
 * Declares how analytics events are stored, grouped by UUID, moved between statuses and sent to a
 * server at a caller-given base URL. Every member except getTableSize suspends, so calls need a
 * coroutine.
 */
package com.qualetro.analytics.repositories

import com.qualetro.analytics.domainmodel.EventFlat
import com.qualetro.analytics.model.AnalyticsRes
import com.qualetro.analytics.model.DeviceInfo
import com.qualetro.analytics.model.Event
import com.qualetro.analytics.model.Location
import com.qualetro.analytics.model.NetworkInfo
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface PurpleAnalyticsRepository {
    suspend fun addEventToDb(eventFlat: EventFlat)
    fun getTableSize(): Int
    /**
     * Suspends just to return the Flow, so a coroutine is needed to obtain it as well as to
     * collect it.
     */
    suspend fun observeTableSize(deviceInfo: DeviceInfo): Flow<Int>
    suspend fun getAllUniqueUUIDsInDB(): List<String>
    suspend fun getAllEventsByUUIDByLimit(uuid: String, limit: Int): List<Event>
    suspend fun getEventsCountByUUID(uuid: String): Int
    suspend fun getEventsInProgress(): List<Event>
    suspend fun deleteEventsByIdInProgress(ids: List<String>)
    suspend fun deleteEventsWithStatusInProgress()
    suspend fun updateEventsStatusFromInProgressToNew()
    suspend fun updateEventsStatusToInProgress(uuid: String)
    suspend fun updateStatusToInProgress(eventIds: List<String>)
    /**
     * Both arguments are String, so passing them in the wrong order still compiles; the new UUID
     * comes first.
     */
    suspend fun updatedEmptyToValidUUIDs(updatedUuid: String, previousUuid: String): Int
    /**
     * Returns a nullable Response, so callers must handle null apart from an unsuccessful reply;
     * unlike sendAnalyticFAccess, it takes auth and a session token rather than a uuid.
     */
    suspend fun sendAllAnalytics(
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
    ): Response<AnalyticsRes>?

    suspend fun sendAnalyticFAccess(
        deviceInfo: DeviceInfo,
        events: List<Event>,
        networkInfo: NetworkInfo,
        location: Location,
        releaseVersion: String,
        applicationVersion: String,
        lang: String,
        uuid: String,
        baseUrl: String
    ):
            Response<AnalyticsRes>?
}
