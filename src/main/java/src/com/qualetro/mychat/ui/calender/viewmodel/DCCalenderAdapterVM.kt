/*
 * Turns one calendar list row into display state for an adapter, and handles taps on that row. The
 * adapter calls initData with an EventDateModel, which is either a date header (DateEvent) or an
 * event (CalenderEventModel). For an event, initData copies its title, tag, colours, time slots
 * and participants into inherited fields, and chooses which action buttons to show. getViewType
 * uses the same split to pick the row layout. onItemClick logs an analytics click, opens the
 * webinar or event detail screen, and registers a global callback that marks the row's first
 * action as taken and asks the listener to call the API again.
 */
package com.qualetro.mychat.ui.calender.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventDaysListAdpListner
import com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM
import com.qualetro.mychat.ui.calender.model.CalenderEventModel
import com.qualetro.mychat.ui.calender.model.DateEvent
import com.qualetro.mychat.ui.calender.model.EnumConferenceStatus
import com.qualetro.mychat.ui.calender.model.EnumUserStatus
import com.qualetro.mychat.ui.calender.model.EventDateModel
import com.qualetro.mychat.ui.calender.model.MedicalRepModel
import com.qualetro.mychat.ui.calender.model.UserModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * One instance holds the state for one row. initData must run before onItemClick, because the
 * click reads data, parentData and listner, which only initData sets.
 */
class DCCalenderAdapterVM : DCCalenderAdapterPVM() {

    /**
     * Set only through analyticsInfo(). It stays null until the host passes screen info, so
     * analytics then sends an empty screen name.
     */
    private  var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Sends a CARD click event to the server. actionOn and productType become the event's actionOn
     * and entityType, and the screen name falls back to an empty string when analyticsInfo is
     * null.
     */
    private fun analyticsCalendarItemClick(actionOn:String, productType:Int){
        val eventPurple = UtilityDispatcher.buildEvent("CLICK")
                .screenName("${analyticsInfo?.analyticsScreenName ?: ""}")
                .actionType("CLICK")
                .entityType(productType)
                .actionOn(actionOn)
                .ctaType("CARD")
        val eventConfiguration = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(eventPurple)
                .debug(AnalyticsDebug(DCCalenderAdapterVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(eventConfiguration, DocApplication.getContext())
    }

    /**
     * Fills the button and time-slot labels from locale strings when the object is built, so they
     * are ready before the first initData.
     */
    init {
        acceptButtonText = DCLocale.getInstance().K1359
        reScheduleButtonText = DCLocale.getInstance().K1358
        declineButtonText = DCLocale.getInstance().K1357
        joinButtonText = DCLocale.getInstance().K1355
        textActualTimeSlot = DCLocale.getInstance().K1456
        textProposedTimeSlot = DCLocale.getInstance().K1457
    }

    override fun analyticsInfo(info: AnalyticsUIInfo?) {
        this.analyticsInfo = info
    }

    /**
     * Exposes the parent's progress LiveData so the host can watch this row's loading state.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    /**
     * The listner argument is cast without a check, so a null listener or one of any other type
     * throws ClassCastException here. parentData keeps the whole wrapper so the update callback in
     * onItemClick can copy it later.
     */
    override fun initData(dat: Any?, pos: Int?, typ: Int, listner: Any?) {
        type = typ
        this.listner = listner as OnEventDaysListAdpListner
        parentData = dat
        if (dat is EventDateModel) {
            val model = dat as EventDateModel
            TAG
            model.type
            // Only an event row fills the event fields and calls tagButtonState. A DateEvent only
            // fills the day and month, and any other payload leaves every field as it was.
            if (model.data is CalenderEventModel) {
                data = model.data
                TAG
                data.toString()
                title = (data as CalenderEventModel).title

                id = (data as CalenderEventModel).productId
                productType = (data as CalenderEventModel).productType

                typeOfModule = (data as CalenderEventModel).eventType?.title
                typeOfModuleThumb = (data as CalenderEventModel).eventType?.iconUrl

                moduleColor = (data as CalenderEventModel).eventType?.fgColor?.trim()

                tagName = (data as CalenderEventModel).tag?.label
                // The tag is shown only when its label is not empty.
                isToShowTag = !DCValidation.isInputPurelyEmpty(tagName)
                tagImageUrl = (data as CalenderEventModel).tag?.iconUrl
                tagColor = (data as CalenderEventModel).tag?.bgColour?.trim()
                tagFontColor = (data as CalenderEventModel).tag?.fgColour?.trim()

                TAG
                (data as CalenderEventModel).tag?.typeId
                TAG
                tagColor
                TAG
                tagColor?.startsWith("#")
                // Tag colours may arrive without a leading hash and are prefixed, so "FF0000"
                // becomes "#FF0000". A colour that already starts with "#" is left alone. Empty
                // values are skipped, which also keeps the !! on the null-safe call from running
                // on null.
                if (!DCValidation.isInputPurelyEmpty(tagColor)) {
                    if (!(tagColor?.startsWith("#"))!!) {
                        tagColor = "#$tagColor"
                    }
                }
                if (!DCValidation.isInputPurelyEmpty(tagFontColor)) {
                    if (!(tagFontColor?.startsWith("#"))!!) {
                        tagFontColor = "#$tagFontColor"
                    }
                }

                // When isJoinMeetingEnabled is 1 this flag is set to true. Further down it forces
                // the more button back on, even for expired or ended conferences.
                val joinMeeting=(data as CalenderEventModel).joinMeeting
                if(joinMeeting!=null){
                    if(joinMeeting.isJoinMeetingEnabled==1){
                        isToShowJoinAfterMeetingEnd =true
                    }
                }


                // Webinar and event product types never show the more button, so the join and
                // status rules below apply only to other product types.
                if (productType != null && (productType == DQProductType.WEBINAR.numVal)) {
                    isToShowMoreButton = false
                } else if (productType != null && (productType == DQProductType.EVENT.numVal)) {
                    isToShowMoreButton = false
                } else {

                    // An eventType typeId of 1 decides, for accepted invites, whether the join
                    // button or the more button is shown.
                    val UserPresent=(data as CalenderEventModel).eventType?.typeId==1

                    val isExpiredConfrance = (data as CalenderEventModel).conferenceStatus?.status
                    // The more button starts visible unless the conference status is EXPIRE or
                    // ENDED. For example, status ENDED with join-after-end enabled ends up visible
                    // again at the next step.
                    if(isExpiredConfrance!=EnumConferenceStatus.EXPIRE.value && isExpiredConfrance!=EnumConferenceStatus.ENDED.value){
                        isToShowMoreButton = true
                    }else{
                        isToShowMoreButton = false
                    }

                    if (isToShowJoinAfterMeetingEnd) {
                        isToShowMoreButton = true
                    }


                    if (isToShowMoreButton) {

                        // For an accepted invite: with typeId 1 the join button stays off and the
                        // more button stays. Otherwise the join button replaces the more button,
                        // so the status checks below are skipped.
                        if ((data as CalenderEventModel).userStatus == EnumUserStatus.ACCEPTED.value) {
                            if(UserPresent){
                                isToJoinButton = false
                            }else{
                                isToJoinButton = true
                                isToShowMoreButton = false
                            }
                        }
                    }


                    if (isToShowMoreButton) {

                        // Once a first action has been taken (isFirstActionTaken == 1), the more
                        // button is hidden whatever the status. A declined invite also hides it,
                        // and pending or rescheduled invites keep it. Any other status leaves the
                        // earlier choice unchanged.
                        if ((data as CalenderEventModel).isFirstActionTaken == 1) {
                            isToShowMoreButton = false
                        }else {
                            if ((data as CalenderEventModel).userStatus == EnumUserStatus.DECLINE.value) {
                                isToShowMoreButton = false
                            } else if ((data as CalenderEventModel).userStatus == EnumUserStatus.PENDING.value) {
                                isToShowMoreButton = true
                            } else if ((data as CalenderEventModel).userStatus == EnumUserStatus.RESCHEDULE.value) {
                                isToShowMoreButton = true
                            }
                        }


                    }

                }
                // The slot list is cast to MutableList<Any> to fit the parent's field type.
                // Nothing is set when the list is empty, so the time-slot section stays hidden.
                if (!(data as CalenderEventModel).timeSlots.isEmpty()) {
                    timeList = (data as CalenderEventModel).timeSlots as MutableList<Any>
                    isToShowTimeSlot = true
                }

                val rescheduleTimeSlots = (data as? CalenderEventModel)?.rescheduleTimeSlots
                // A non-empty reschedule list turns on both the actual and the proposed slot
                // sections at once. A null or empty list leaves them as they were.
                if(rescheduleTimeSlots!=null&&!rescheduleTimeSlots.isEmpty()){
                    rescheduleTimeList = (data as CalenderEventModel).rescheduleTimeSlots as MutableList<Any>
                    isActualTimeSlot = true
                    isProposedTimeSlot = true
                }

                TAG
                (data as CalenderEventModel).participants?.size

                // Builds up to three avatars and a joined name line. For example, with five
                // participants A, B, C, D, E: indexes 0 and 1 add A and B. At index 2 the size is
                // over 3, so numberOfUsers becomes "+ 3", the line ends " A, B + 3", and the loop
                // stops. C's picture is shown, but C's name is not added. With exactly three
                // participants all three names are added and isToShowMoreImage stays false.
                if (data is CalenderEventModel && (data as CalenderEventModel).participants != null) {
                    if (!(data as CalenderEventModel).participants.isEmpty()) {
                        isHavingUsers = true
                        // Stops after the third participant when more are left, showing "+ N" instead
                        run loop@{
                            (data as CalenderEventModel).participants.forEachIndexed { index, participantModel ->
                                if (participantModel.role.equals("mr", true)) {
                                    // An avatar slot is filled only when the participant's data is
                                    // of the expected model type. The name is still read with a
                                    // cast further down.
                                    if ((participantModel.data != null) && (participantModel.data is MedicalRepModel)) {
                                        if (index == 0) {
                                            isToShowImageOne = true
                                            imageUrlOne =
                                                (participantModel.data as MedicalRepModel).profilePic
                                        } else if (index == 1) {
                                            isToShowImageTwo = true
                                            imageUrlTwo =
                                                (participantModel.data as MedicalRepModel).profilePic
                                        } else if (index == 2) {
                                            isToShowImageThree = true
                                            imageUrlThree =
                                                (participantModel.data as MedicalRepModel).profilePic
                                        }
                                    }
                                    if (index == 2) {
                                        if ((data as CalenderEventModel).participants?.size ?: 0 > 3) {
                                            numberOfUsers = "+ ${
                                                (data as CalenderEventModel).participants?.size?.minus(2)
                                            }"
                                            appendedName = "$appendedName $numberOfUsers"
                                            isToShowMoreImage = true
                                            return@loop
                                        }
                                    }
                                    isToShowMoreImage = false
                                    // The first name is joined with a single space, and each later
                                    // name with ", ".
                                    if (DCValidation.isInputPurelyEmpty(appendedName)) {
                                        appendedName =
                                            "$appendedName ${(participantModel.data as MedicalRepModel).name}"
                                    } else {
                                        appendedName =
                                            "$appendedName, ${(participantModel.data as MedicalRepModel).name}"
                                    }

                                } else {
                                    // Participants whose role is not "mr" follow the same slot,
                                    // count and name steps, but read their picture and name from
                                    // UserModel.
                                    if (participantModel.data != null && participantModel.data is UserModel) {
                                        if (index == 0) {
                                            isToShowImageOne = true
                                            imageUrlOne = (participantModel.data as UserModel).profilePic
                                        } else if (index == 1) {
                                            isToShowImageTwo = true
                                            imageUrlTwo = (participantModel.data as UserModel).profilePic
                                        } else if (index == 2) {
                                            isToShowImageThree = true
                                            imageUrlThree =
                                                (participantModel.data as UserModel).profilePic
                                        }
                                    }
                                    if (index == 2) {
                                        if ((data as CalenderEventModel).participants.size > 3) {
                                            numberOfUsers = "+ ${
                                                (data as CalenderEventModel).participants?.size?.minus(
                                                    2
                                                )
                                            }"
                                            appendedName = "$appendedName $numberOfUsers"
                                            isToShowMoreImage = true
                                            return@loop
                                        }
                                    }
                                    isToShowMoreImage = false

                                    if (DCValidation.isInputPurelyEmpty(appendedName)) {
                                        appendedName =
                                            "$appendedName ${(participantModel.data as UserModel).name}"
                                    } else {
                                        appendedName =
                                            "$appendedName, ${(participantModel.data as UserModel).name}"
                                    }

                                }
                            }
                        }
                    } else {
                        // Both branches mark the row as having no users when the participant list
                        // is null or empty.
                        isHavingUsers = false
                    }
                } else {
                    isHavingUsers = false
                }
                // Called only for event rows, after all button and tag flags are set, so the
                // listener sees the final state.
                listner.tagButtonState()
            } else if (model.data is DateEvent) {
                data = model.data as DateEvent
                textDay = (data as DateEvent).day.toString()
                textMonth = (data as DateEvent).month
            }
        }
    }

    /**
     * Returns 3 for an event row and 4 for a date header. It returns -1 for anything else,
     * including a dat that is not an EventDateModel.
     */
    override fun getViewType(dat: Any?): Int {

        if (dat is EventDateModel) {
            TAG
            val model = dat as EventDateModel
            model.type
            if (model.data is CalenderEventModel) {
                TAG
                return 3
            } else if (model.data is DateEvent) {
                TAG
                return 4
            }
            TAG
            model.data.toString()
        }
        return -1
    }

    override fun joinClick() {
    }

    override fun reScheduleClick() {

    }

    override fun acceptClick() {
    }

    override fun declineClick() {

    }

    /**
     * A tap on a webinar or event row logs analytics and opens that product's detail screen. Other
     * product types and date headers navigate nowhere.
     */
    override fun onItemClick() {

        if (data is CalenderEventModel) {
            val productType = (data as CalenderEventModel).productType
            // The webinar screen gets the product id as the id argument, 27 as productId, and the
            // entity code. The event screen gets the product id as productId and the current
            // analytics screen name.
            if (productType == DQProductType.WEBINAR.numVal) {
                analyticsCalendarItemClick("WEBINAR", 27)
                //Navigate to webinar detail
                DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_webinar_detail", (data as CalenderEventModel).productId, productId = 27,
                        analyticsScreenName = null,
                        entityCode = (data as CalenderEventModel).entityCode)
            } else if (productType == DQProductType.EVENT.numVal) {
                analyticsCalendarItemClick("WEBINAR", 7)

                //Navigate to event detail
                DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_event_detail_new", productId = (data as CalenderEventModel ).productId, analyticsScreenName = analyticsInfo?.analyticsScreenName)
            }
        }

        //add dataListner
        DCGlobalDataHolder.onCalenderListListener = object : OnGlobalDataUpdatedLisnter {
            // The incoming value is ignored. The row's stored wrapper is copied with
            // isFirstActionTaken set to 1 and then callApi is asked to reload. Only parentData
            // changes, so the button flags set in initData change only once initData runs again.
            override fun onDataUpdated(value: Any?) {
                if (this@DCCalenderAdapterVM.parentData is EventDateModel) {
                    val data =
                        (this@DCCalenderAdapterVM.parentData as EventDateModel).data as? CalenderEventModel
                    data?.let {
                        val eventData = (this@DCCalenderAdapterVM.parentData as EventDateModel).copy(data = it.copy(isFirstActionTaken = 1))
                        this@DCCalenderAdapterVM.parentData = eventData
                        if (listner is OnEventDaysListAdpListner) {
                            (listner as OnEventDaysListAdpListner).callApi()
                        }
                    }

                }
            }

        }
    }


    override fun destroyRecevier() {

    }

}
