/*
 * Realm-persisted analytics event for a feed item. On construction it gets the current start time,
 * a vertical scroll type, the global track id when that is non-empty, and the session id from user
 * preferences.
 */
package com.qualetro.core.realm.model.cardfeedrendering

import com.qualetro.core.DocApplication
import com.qualetro.util.Validation
import com.qualetro.utilres.UtilsUserInfo

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import src.dcapputils.utilities.DCGlobalDataHolder

open class DCFeedAnalyticsModelDb() : RealmObject() {

    @PrimaryKey
    var localId: String? = null
    var screenName: Int? = null
    var productTypeId: Int = 0
    var entityType: String? = null
    var entityCode: String? = null
    var productType: Int = 0
    var analyticsExtraWidget: String? = null
    var dreMetaRefKey: String? = null
    var dreMetaAlgo: String? = null
    var dreMetaType: String? = null
    var sessionId: String? = null
    var startTimestamp: Long?=null
    var endTimestamp: Long?=null
    var isThereEndTime: Boolean?=null   /*check if there was an end Time to the query or not*/
    var scrollType: String?=null
    var trackId: String?=null

    var retry: Boolean? = null
    var inProgress: Boolean? = null


    init {
        retry = true
        sessionId = ""
        startTimestamp = System.currentTimeMillis()
        // A zero end time together with isThereEndTime false means no end has been recorded yet.
        endTimestamp = 0
        screenName=0
        inProgress = false
        isThereEndTime = false
        scrollType = "vertical"
        // trackId stays null when the global track id is empty.
        if (!Validation.isEmptyString(DCGlobalDataHolder.myTrackId)) {
            trackId = DCGlobalDataHolder.myTrackId
        }
        // Replaces the empty string set above with the value read from preferences.
        sessionId = sessionId1
    }

    // session id stored in the user preferences, as text
    private val sessionId1: String
       get() {
           val userInfoReal = UtilsUserInfo(DocApplication.Companion.getContext())
           // The stored long is converted to text, so the session id becomes its decimal digits.
           return userInfoReal.getFromPreferencesLongval(userInfoReal.sessionId).toString()
       }

}
