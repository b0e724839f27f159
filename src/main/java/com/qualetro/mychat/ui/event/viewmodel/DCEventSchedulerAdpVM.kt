/*
 * View model for one row of an event schedule list. getType sorts a schedule entry, hall or
 * session into a row type code, and initData copies that object's fields into inherited
 * properties. A session row can expand: expandUpArrowClick reuses the mapped products it already
 * holds, or asks DCEventRepo for them once and gives the result to the listener passed to
 * registerListener. mProgressState is shared with the repository and is updated when the request
 * succeeds or fails. Taps also log click analytics, and sessionClick opens the session detail
 * screen.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.onlineEventModel.Hall
import com.qualetro.mychat.ui.event.onlineEventModel.MappedProduct
import com.qualetro.mychat.ui.event.onlineEventModel.MappedProductListRes
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventScheduleModel
import com.qualetro.mychat.ui.event.onlineEventModel.Session
import com.qualetro.mychat.ui.event.pvm.DCEventSchedulerAdpPvm
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale

import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventSchedulerAdpVM : DCEventSchedulerAdpPvm() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * The three schedule types map to 301, 302 and 303. Everything else gets -1, including null
     * and MappedProduct, so a MappedProduct row needs the caller to pass 304 to initData itself.
     */
    override fun getType(data: Any?): Int {
        if (data is OnlineEventScheduleModel)
            return 301
        else if (data is Hall)
            return 302
        else if (data is Session)
            return 303
        return -1
    }

    /**
     * Each branch also checks the class of data, so a type code that does not match the object
     * leaves every field unchanged.
     */
    override fun initData(data: Any, type: Int) {
        when (type) {
            301 -> {
                if (data is OnlineEventScheduleModel) {
                    time = data.startDatetime
                    this.day = data.displayName
                }
            }
            302 -> {
                if (data is Hall) {
                    hallName = data.name
                    hallId = data.id
                }
            }
            303 -> {
                if (data is Session) {
                    sessionName = data.displayName
                    sessionId = data.productId
                    sessionProductType  = data.productType
                }
            }

            304 -> {
                if (data is MappedProduct) {
                    mappedTitle = data.title
                    mappedLogo = data.logo
                    mappedUserStatus = data.userStatus
                    // state and userStatus are read with safe calls. When either is null, its
                    // text, colours and icon become null and its code falls back to 0.
                    stateText = data.state?.label
                    stateBackgroundColor = data.state?.bgColor
                    stateFgColor = data.state?.fgColor
                    stateUrl = data.state?.iconUrl
                    stateCode = data.state?.code ?: 0
                    streamingStatus = data.streamingStatus
                    userStatusCode = data.userStatus?.code ?: 0
                    userStatusTag =data.userStatus?.label
                    userStatusBackgroundColor = data.userStatus?.bgColor
                    userStatusTextColor = data.userStatus?.fgColor
                    userStatusUrl = data.userStatus?.iconUrl
                }
            }
        }
    }

    /**
     * The cast is unchecked. A non-listener argument throws, and so does null, because the target
     * type is non-nullable.
     */
    override fun registerListener(listener: Any?) {
        mListner = listener as OnGenericUpdateListener
    }
    /*____________________Enum____________________*/
    enum class DCEnumStateWebinar(var value: Int) {
        NoState(0),
        RecordingAvailable(1),
        Live(3)

    }

    enum class DCEnumStateCME(var value: Int) {
        NoState(0),
        Attempted(1)
    }

    enum class DCEnumUserStatus(var value: Int) {
        NoActivity(0),
        Attended(2),
        Missed(3)

    }

    enum class DCEnumStreamingStatus(var value: Int) {
        NotStarted(0),
        Started(1),
        Pause(2),
        End(3)

    }

    /**
     * The config is sent to the server and tagged with this class name for debugging. The !!
     * throws if build returns null.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {

        val config: AnalyticsEventConfig? = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCEventSchedulerAdpVM::class.java.getName()))
            .build()
        AnalyticsManagerPurple.logEvent(config!!, DocApplication.getContext())
    }

    /**
     * entityCode is the string form of sessionId. A null id is sent as "null".
     */
    private fun sendAnalyticsSessionDetail(ctaType: String){
        sendAnalyticsPurple(
            MiscHelpers.createEventBuilder(
                "CLICK",
                "ONLINE_EVENT_ITINEARY")
                .entityType(sessionProductType)
                .entityCode(sessionId.toString())
                .actionType("CLICK")
                .actionOn("VIEW_SESSION_DETAIL")
                .ctaType(ctaType))
    }
    override fun expandUpArrowClick() {
        sendAnalyticsSessionDetail("DROPDOWN")
        // Once products are loaded, a later expand hands the cached list to the listener without
        // another request.
        if (mappedProductList?.isNotEmpty()!!) {
            if (mListner is OnGenericUpdateListener) (mListner as OnGenericUpdateListener).onUpdate(
                mappedProductList
            )
        } else {
            // The flag blocks a second request while one is running or after one has succeeded.
            // Only a failure clears it, which lets the next tap retry.
            if (!firstTimeResponse) {
                firstTimeResponse = true
                // The shared mProgressState is passed in, so the repository and this row report
                // progress through the same LiveData.
                DCEventRepo(mProgressState).getSessionSchedule(
                    21, sessionId,
                    object : DCNetworkRequest.IOnResponse {
                        override fun onSuccess(
                            code: Int?, message: String?,
                            data: Any?, rawResponse: String?
                        ) {
                            // The payload is turned back into JSON with toString and parsed as
                            // MappedProductListRes; the cast only restates the type Gson already
                            // returns.
                            mProgressState.value = DCEnumAnnotation(3)
                            val mappedProducts = Gson().fromJson<Any>(
                                data.toString(),
                                MappedProductListRes::class.java
                            ) as MappedProductListRes
                            if (mappedProducts.mappedProductsList != null) {
                                // addAll appends to the list. This does not duplicate entries,
                                // because the flag allows only one successful fetch.
                                mappedProductList?.addAll(mappedProducts.mappedProductsList!!)
                            }
                            // With no registered listener, the fetched products stay in the list
                            // and the state is set to 2, the same value used on failure.
                            if (mListner is OnGenericUpdateListener) (mListner as OnGenericUpdateListener).onUpdate(
                                mappedProductList
                            ) else CallbackHelper.setEnumValue(mProgressState, 2)
                        }

                        override fun onFailed(
                            code: Int?,
                            message: String?,
                            data: Any?,
                            rawResponse: String?
                        ) {
                            firstTimeResponse = false
                            CallbackHelper.setEnumValue(mProgressState, 2)
                        }

                        override fun onException(t: Throwable?) {
                            // Exceptions go through onFailed, so they also clear the flag and set
                            // state 2.
                            onFailed(null, t?.message, null, null)
                        }
                    })
            }
        }
    }

    /**
     * Opens the session detail screen for sessionId from the current activity, with
     * "ONLINE_EVENT_ITINEARY" passed alongside it.
     */
    override fun sessionClick() {
        sendAnalyticsSessionDetail("BUTTON")
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_session_detail_new",
            null,
            null,
            sessionId,
            0,
            null,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "ONLINE_EVENT_ITINEARY",
            null,
            null,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Button labels come from localized strings. The !! on the last two throws during construction
     * if those strings are missing.
     */
    init {
        startButtonTxt = DCLocale.getInstance().getK1536()
        reAttemptButtonTxt = DCLocale.getInstance().getK1537()
        joinWebinarButtonTxt = DCLocale.getInstance().getK1526()
        viewDetailButtonTxt = DCLocale.getInstance().getK1149()!!
        certificateButtonTxt = DCLocale.getInstance().getK833()!!
    }
}
