/*
 * Fills one calendar row's display fields from a DcCalenderEventBModel and handles a tap on that
 * row. initData must run first: it stores the item and listener and sets title, id, tag, day,
 * month, timing text and thumbnail. onItemClick then reads the same stored item to open the
 * webinar or event detail screen and log an analytics event.
 */
package com.qualetro.mychat.ui.calender.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnEventDaysListAdpListner
import com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM
import com.qualetro.mychat.ui.calender.model.DcCalenderEventBModel
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCCalenderEventAdapterVM : DCEventDaysListAdpPVM() {

    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun initData(data: Any?, pos: Int?, type: Int, listner: Any?) {

        this.type = type
        // The listener is cast before the type check, so a null listener or one of another type
        // throws here even when data is not a calendar model.
        this.listner = listner as OnEventDaysListAdpListner
        this.data = data
        if (data is DcCalenderEventBModel) {
            title = data.title
            id = data.id
            isToDismissVisibility = data.isSameDateAdded
            try {
                // A null start or end date throws on the non-null assertion and is caught below,
                // so timing keeps whatever value it held before.
                var startDate: Long = data.startDate!!
                var endDate: Long = data.endDate!!
                // Without an end date only the start is shown
                timing = if (DateUtil.isSameDay(startDate, endDate, java.util.Calendar.getInstance().timeZone.id)) {
                    // An end of 0 adds the model's time zone in brackets after the start;
                    // otherwise the end shows only its time, e.g. start 10:00 AM and end 11:30 AM
                    // give "dd MMM yyyy, 10:00 AM - 11:30 AM".
                    if (data.endDate == null || data.endDate == 0L) {
                        "${DateUtil.getTimeWithOutFormat(startDate, "dd MMM yyyy, hh:mm aa")} (${data.timezone})"
                    } else {
                        "${DateUtil.getTimeWithOutFormat(startDate, "dd MMM yyyy, hh:mm aa")} - ${DateUtil.getTimeWithOutFormat(endDate, "hh:mm aa")}"
                    }
                } else {
                    if (data.endDate == null || data.endDate == 0L) {
                        "${(DateUtil.getTimeWithOutFormat(startDate, "dd MMM yyyy, hh:mm aa"))}"
                    } else {
                        "${DateUtil.getTimeWithOutFormat(startDate, "dd MMM yyyy, hh:mm aa")} - ${DateUtil.getTimeWithOutFormat(endDate, "dd MMM yyyy, hh:mm aa")}"
                    }
                }
            } catch (e: Exception) {
                TAG
            }

            tagName = data.tagName
            tagColor = data.tagColorCode
            textDay = data.monthDate?.toString()
            textMonth = data.month
            // Only the type "webinar" hides the thumbnail; any other type, or null, shows one.
            isToShowThubnail = !(data.type == "webinar")
            try {
                if(isToShowThubnail!!)
                    // The image is the first media item's URL; an empty list throws on get(0) and
                    // is caught, leaving imageUrl unchanged.
                    imageUrl = data.mediaList?.get(0)?.fileUrl
            } catch (e: Exception) {
                TAG
            }
            listner.tagButtonState()
        }
    }

    override fun onItemClick() {
        var model = DcAnalyticsBModel()
        model.screenName = R.string.analytic_screen_calender_screen
        model.eventName = R.string.analytic_event_calendar_item_click

        val _data = data as DcCalenderEventBModel
        if (_data.type == "webinar") {
            model.productType = DQProductType.WEBINAR.numVal
            model.productTypeId = _data.id
            // Webinars open their detail screen with product id 27. A type that is neither webinar
            // nor event navigates nowhere but is still logged below without a product type.
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_webinar_detail", _data.id, productId = 27, source = "DCCalenderEventAdapterVM")

        } else if (_data.type == "event") {
            model.productType = DQProductType.EVENT.numVal
            model.productTypeId = _data.id
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity, "intent_event_detail",
                productId = _data.id, source = ""
            )
        }

        CallbackRouter.stampStartTime(model)
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)

    }

    override fun destroyRecevier() {

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

}
