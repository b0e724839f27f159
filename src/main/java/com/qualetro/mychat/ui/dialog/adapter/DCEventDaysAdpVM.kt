/*
 * Backs one row of an event dialog list: a media item when the view type is 20, otherwise an event
 * day or program. initData copies the bound model into the inherited row fields and keeps the
 * listener, and onItemSelected later reads those fields, so initData must run first. Tapping a
 * type 19 row pushes a DCEventDaysList fragment, a type 20 row opens the file, and type 18 hands
 * the model back to the listener.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDaysAdpListner
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.DCEventDaysList
import com.qualetro.mychat.ui.event.model.DCEventDaysBModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil

import java.util.ArrayList

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction

class DCEventDaysAdpVM : DCDialogAdapterPVM() {
    /**
     * Only its screen name is read, as the second argument of the itinerary's AnalyticsUIInfo when
     * a type 19 row is tapped.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
            this.analyticsInfo=analyticsInfo
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        mTypeOFView = type
        bModel = data
        // A non-null listener of another type throws ClassCastException here; data is kept as
        // bModel whatever its class.
        mlistener = listener as OnGlobalDaysAdpListner?
        // 20: media list row
        if (type == 20) {
            if (data is DCMediaBModel) {
                val mediaModel: DCMediaBModel = data as DCMediaBModel
                mRowValue = mediaModel.caption
                // Images load their own fileUrl and other file types load preview_url, while
                // fileUrl is kept for opening in either case.
                if (mediaModel.fileType.equals("image")) {
                    mImageUrl = mediaModel.fileUrl
                } else {
                    mImageUrl = mediaModel.preview_url
                }
                mFileUrl = mediaModel.fileUrl
                mMediaType = mediaModel.fileType
                (mlistener as OnGlobalDaysAdpListner).loadImage(mImageUrl)
            }
        } else {
            if (data is DCEventDaysBModel) {
                val eventDaysBModel: DCEventDaysBModel = data as DCEventDaysBModel
                mRowValue = eventDaysBModel.programName
                // A totalSession above 1 uses string K654, and 1, 0 or null use K653; the count is
                // filled in either way, so 3 gives K654 with 3.
                mSubRowValue = if(eventDaysBModel.totalSession!=null&& eventDaysBModel.totalSession!! >1)
                {DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().getK654(), eventDaysBModel.totalSession)
                }else{
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().getK653(), eventDaysBModel.totalSession)
                }
                mRowId = eventDaysBModel.programId
                mParentRowId = eventDaysBModel.eventId
            }

        }
    }

    override fun onItemSelected(position: Int) {
        // 19: event day row, opens the itinerary list of that day
        if(mTypeOFView== 19){
            var eventDayList= DCEventDaysList()
            // Both ids are set only when initData got a DCEventDaysBModel; otherwise they are null
            // and !! throws.
            eventDayList.initData(1,mRowId!!,mParentRowId!!, ArrayList())
            eventDayList.initAnalyticsUIInfo(AnalyticsUIInfo("OFFLINE_EVENT_ITINEARY", analyticsInfo?.analyticsScreenName))
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.handleExitEventForCurrentScreen()
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.analyticsCurrentScreen = "OFFLINE_EVENT_ITINEARY"
            DCFragmentTransaction.add(15,eventDayList,true)
        }else if(mTypeOFView== 20){
            DCGlobalUtil.openMedia(mMediaType,mFileUrl,bModel as DCMediaBModel)
        }else if(mTypeOFView== 18){
            (mlistener as OnGlobalDaysAdpListner).itemClick(bModel!!)
        }
    }

    override fun filterList(filterList: ArrayList<Any>?) {
        super.filterList(filterList)
        this.filterList = filterList
    }
}
