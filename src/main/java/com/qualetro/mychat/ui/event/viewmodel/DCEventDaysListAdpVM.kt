/*
 * Backs one row of an event days list, filling display fields from a DCSessionBModel for either a
 * media card (type 1) or a session card (type 2). initData must run first, because it stores data,
 * id, type and the listener that the click handlers and destroyRecevier read later. Each click
 * handler logs an analytics event through sendAnalyticsPurple, then opens a fragment with
 * DCFragmentTransaction.add or navigates to another screen. For session cards, initData also
 * registers a callback on the model that can make the listener call its API again.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventDaysListAdpListner
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.DCEventMediaFullScreen
import com.qualetro.mychat.ui.event.DCEventPunchFragmnent
import com.qualetro.mychat.ui.event.frag.DCEventDetailFragment
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction

class DCEventDaysListAdpVM : DCEventDaysListAdpPVM() {

    /**
     * Each opened fragment gets this screen name as its source screen, and every analytics event
     * carries it; if this is never called, the events send an empty screen name.
     */
    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun initData(data: Any?, pos: Int?, type: Int, listenerObj: Any?) {
        this.type = type
        // The hard cast means listenerObj must be a non-null OnEventDaysListAdpListner, or
        // initData throws before any field is set.
        val listner = listenerObj as OnEventDaysListAdpListner
        listner.let {
            this.listner = listner
        }
        // Data is stored whatever its type, but the fields below are filled only for a
        // DCSessionBModel; for any other object, title, id and the card texts keep their earlier
        // values.
        this.data = data
        if (data is DCSessionBModel) {
            val data = data as DCSessionBModel
            this.title = data?.programName
            id = data?.programId
            // Only types 1 and 2 fill extra fields; any other type sets just title and id.
            when(type){
                1->{
                    // media card: singular/plural text depending on media count
                    if(data.totalSessionMedia!=null && data.totalSessionMedia!=0){
                        // For example, 3 media put 3 into the plural text k670, and exactly 1 uses
                        // the singular text k669; a null or 0 count falls through to k671, which
                        // has no number.
                        if(data.totalSessionMedia!=1){
                            this.totlaMedia = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance()?.k670,data.totalSessionMedia)
                        }else{
                            this.totlaMedia = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance()?.k669,data.totalSessionMedia)
                        }
                    }else{
                        this.totlaMedia = DCLocale.getInstance()?.k671
                    }
                }
                2->{

                    this.punchInButtonText = DCLocale.getInstance()?.k675
                    this.punchOutButtonText = DCLocale.getInstance()?.k676

                    var timing=""
                    TAG

                    // If sessionDateList is empty, or its first entry has a null start
                    // time, get(0) or !! throws here. The catch then skips setTiming, so the
                    // previous timing stays.
                    try {
                   // The first branch covers a missing end time or a start and end on the same day
                   // in the session's time zone, so the end needs only a clock time. For example,
                   // 10:00 to 12:00 on one day gives the full start date and time, then " - " and
                   // the end time, then the zone in parentheses.
                   if(data?.sessionDateList?.get(0)?.endTime==null || DateUtil.isSameDay(data?.sessionDateList?.get(0)?.startTime!!,data?.sessionDateList?.get(0)?.endTime!!,data?.sessionDateList?.get(0)?.timeZone)){
                        // An end time of 0 counts as no end time, so only the start is shown.
                        if(data?.sessionDateList?.get(0)?.endTime!= null && !data?.sessionDateList?.get(0)?.endTime!!.equals(0L)){
                                timing = DateUtil.getTimeWithFormatWithTimezone(data?.sessionDateList?.get(0)?.startTime!!,"dd MMM yyyy, hh:mm aa",data?.sessionDateList?.get(0)?.timeZone) + " - " + DateUtil.getTimeWithFormatWithTimezone(data?.sessionDateList?.get(0)?.endTime!!,"hh:mm aa",data?.sessionDateList?.get(0)?.timeZone)+" (" + data?.sessionDateList?.get(0)?.timeZone.toString()+")"
                            }else{
                                timing = DateUtil.getTimeWithFormatWithTimezone(data?.sessionDateList?.get(0)?.startTime!!,"dd MMM yyyy, hh:mm aa",data?.sessionDateList?.get(0)?.timeZone)+" (" + data?.sessionDateList?.get(0)?.timeZone.toString()+")"
                            }
                    }else{
                        // Start and end fall on different days, so both get the full date format.
                        // An end time of 0 that reaches here also shows only the start.
                        if(data?.sessionDateList?.get(0)?.endTime!= null && !data?.sessionDateList?.get(0)?.endTime!!.equals(0L)){
                            timing = DateUtil.getTimeWithFormatWithTimezone(data?.sessionDateList?.get(0)?.startTime!!,"dd MMM yyyy, hh:mm aa",data?.sessionDateList?.get(0)?.timeZone) +" - "+DateUtil.getTimeWithFormatWithTimezone(data?.sessionDateList?.get(0)?.endTime!!,"dd MMM yyyy, hh:mm aa",data?.sessionDateList?.get(0)?.timeZone)+" (" + data?.sessionDateList?.get(0)?.timeZone.toString()+")"
                        }else{
                            timing = DateUtil.getTimeWithFormatWithTimezone(data?.sessionDateList?.get(0)?.startTime!!,"dd MMM yyyy, hh:mm aa",data?.sessionDateList?.get(0)?.timeZone)+" (" + data?.sessionDateList?.get(0)?.timeZone.toString()+")"
                        }
                    }
                    this.timing = timing

                    }catch (e:Exception){
                        TAG
                    }
                    TAG
                    this.timing
                    // For example, credit 2.5 with pointName "CME" shows "2.5 CME"; a null or 0.0
                    // credit puts pointName into the k1085 text instead.
                    if(data?.credit!=null&&data?.credit!=0.0)
                    {
                        this.totalCredits=data?.credit.toString()+" "+data?.pointName
                    }
                    else
                    {
                        this.totalCredits=DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance()?.k1085,data?.pointName)
                    }
                    this.tagName = data?.tagName
                    this.tagColor = data?.tagColorCode
                    // Punch buttons show only when attendenceFlag is exactly 1; null or any other
                    // value hides them.
                    this.showPunchButtons = (data?.attendenceFlag!=null && data?.attendenceFlag == 1)
                    // This needs attendanceButtonEnableFlag to be non-null, because the !! throws
                    // outside any try block.
                    this.punchButtonState = data?.attendanceButtonEnableFlag!!
                    // A null banner list leaves imageUrl null. An empty list throws in get(0), and
                    // the catch skips the assignment, so the earlier imageUrl stays.
                    try {
                        var imageUrl: String? = null
                       if(data?.sessionBannerList?.get(0)!=null)
                         imageUrl = data?.sessionBannerList?.get(0)?.fileUrl
                        this.imageUrl = imageUrl
                    }catch (e:Exception){
                        TAG
                    }
                    this.attentionMessage = data?.minSessionMsg
                    // The receiver is set up on the model itself. The callback reacts only to key
                    // 25 and calls callApi on the listenerObj passed to this initData call.
                    data?.initReceiver()
                    data?.registerUpdateCallBackListener(object :
                        OnValueUpdateViaBroadcastListener {
                        override fun valueUpdated(key: Int?, value: Any?) {
                            TAG
                            if(key!=null && key==25) {
                                TAG
                                (listenerObj as OnEventDaysListAdpListner).callApi()
                            }
                        }
                    })
                    // The certificate button shows only when isCertificate is 1. The listener is
                    // told the punch state and tag state only after those fields are set, so it
                    // reads the new values.
                    this.showCertificateButton = data.isCertificate == 1
                    (this.listner as? OnEventDaysListAdpListner)?.punchButtonState(punchButtonState)
                    (this.listner as? OnEventDaysListAdpListner)?.tagButtonState()
                    this.viewCertificateButtonText = DCLocale.getInstance()?.k677
                }
            }

        }
    }

    /**
     * Both branches call handleExitEventForCurrentScreen while analyticsCurrentScreen still holds
     * the old screen, and only then set the new one. If the current activity is not a
     * DCEventActivity, both steps are skipped, but the fragment is still added.
     */
    override fun onItemClick() {
        if (type == 1) {
            val frag = DCEventMediaFullScreen()
            // The media screen gets the session title and id, plus the constant 21 that the
            // analytics events also use as entity type.
            frag.initData(this.title, this.id, 21)
            frag.initAnalyticsUIInfo(AnalyticsUIInfo("EVENT_MEDIA", analyticsUIInfo?.analyticsScreenName))
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.let {
                it.handleExitEventForCurrentScreen()
            }
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.let {
                it.analyticsCurrentScreen = "EVENT_MEDIA"
            }
            DCFragmentTransaction.add(
                15,
                frag,
                true
            )
        } else if (type == 2) {
            // Only session cards log a card click; tapping a media card opens the screen without
            // sending an event.
            sendAnalyticsForCardClick(this.id.toString())
            val frag = DCEventDetailFragment()
            frag.initData(this.id, "intent_session_detail")
            frag.initAnalyticsUIInfo(AnalyticsUIInfo("EVENT_SESSION_DETAIL", analyticsUIInfo?.analyticsScreenName))
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.let {
                it.handleExitEventForCurrentScreen()
            }
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.let {
                it.analyticsCurrentScreen = "EVENT_SESSION_DETAIL"
            }
            DCFragmentTransaction.add(
                15,
                frag,
                true
            )
        }

    }



    /**
     * This returns the progress state LiveData held by the parent view model.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun punchInButtonClick() {
        super.punchInButtonClick()
        this.sendAnalyticsForPunchClick("PUNCH_IN")
        TAG
        var puchInFragment= DCEventPunchFragmnent()
        // The same punch fragment class serves both actions; mode 1 here and mode 2 in
        // punchOutButtonClick pick which one it performs, and both get the whole session model.
        puchInFragment.initData(1,data)
        puchInFragment.initAnalyticsInfo( AnalyticsUIInfo(analyticsScreenName = analyticsUIInfo?.analyticsScreenName))
        DCFragmentTransaction.add(
            15,
            puchInFragment,
            true
        )

    }

    override fun punchOutButtonClick() {
        super.punchOutButtonClick()
        // The click is logged before the fragment opens, tagged PUNCH_OUT so it differs from the
        // punch-in event.
        this.sendAnalyticsForPunchClick("PUNCH_OUT")
        var puchInFragment= DCEventPunchFragmnent()
        puchInFragment.initData(2,data)
        puchInFragment.initAnalyticsInfo( AnalyticsUIInfo(analyticsScreenName = analyticsUIInfo?.analyticsScreenName))
        DCFragmentTransaction.add(
            15,
            puchInFragment,
            true
        )
    }

    override fun viewCertificateClick() {
        super.viewCertificateClick()
        this.sendAnalyticsViewCertificateClick()
        // The certificate screen gets only the session id as its model, not the full session data.
        DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity, type = "intent_event_certificate_detail", model = this.id,
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName)
    }

    /*#############################################Analytics#######################################*/


    private fun sendAnalyticsForCardClick(sourceId: String) {
        // If id is null, toString gives the text "null", and that becomes the entity code.
        var event = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsUIInfo?.analyticsScreenName?:"")
            .entityType(21)
            .entityCode(sourceId)
            .actionType("CLICK")
            .actionOn("VIEW_SESSION_DETAIL")
            .ctaType("CARD")
        sendAnalyticsPurple(event)
    }

    private fun sendAnalyticsForPunchClick(actionOn: String) {
        // Punch clicks differ only in actionOn (PUNCH_IN or PUNCH_OUT) and use ctaType BUTTON
        // rather than CARD.
        var event = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsUIInfo?.analyticsScreenName?:"")
            .entityType(21)
            .entityCode(this.id.toString())
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType("BUTTON")
        sendAnalyticsPurple(event)
    }
    private fun sendAnalyticsViewCertificateClick() {
        // The certificate click reuses the punch event layout with actionOn fixed to
        // VIEW_CERTIFICATE.
        var event = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsUIInfo?.analyticsScreenName?:"")
            .entityType(21)
            .entityCode(this.id.toString())
            .actionType("CLICK")
            .actionOn("VIEW_CERTIFICATE")
            .ctaType("BUTTON")
        sendAnalyticsPurple(event)
    }

    /**
     * Every click event goes through this single path. It wraps the builder in an EVENT config
     * marked for sending to the server, tags it with this class's name for debugging, and logs it
     * with the application context.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCEventDaysListAdpVM::class.java.name))
                .build(), DocApplication.getContext()
        )
    }

    /*#############################################Analytics#######################################*/
    override fun destroyRecevier() {
        // This calls finalize only when the stored data is a session model, the same object whose
        // receiver initData set up for session cards; for other data it does nothing.
        if(this.data is DCSessionBModel) {
            (this.data as DCSessionBModel).finalize()
        }
    }
}
