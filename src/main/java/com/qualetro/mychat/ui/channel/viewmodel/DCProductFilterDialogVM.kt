/*
 * Drives a product filter dialog: it loads filter groups for an id, tracks which child filters are
 * selected and reports each change to a listener. initData must run first, because it stores the
 * id, the selection and the listener that every later method casts to
 * OnProductFilterDialogListner. mList is shared state: setListFromOutside can fill it, in which
 * case initData skips the request; otherwise callApi appends results to it. Clear-all empties the
 * selection, resets each child's selected flag, then asks the listener to redraw.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnProductFilterDialogListner
import com.qualetro.mychat.parentviewmodel.DCProductFilterDialogPVM
import com.qualetro.mychat.ui.channel.model.DCFilterBModel
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCEnumAnnotation

class DCProductFilterDialogVM : DCProductFilterDialogPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun getChildState(): MutableLiveData<DCEnumAnnotation> =
        mChildProgressState

    override fun initData(listner: Any?, selectedData: Any?, mId: Any?, title: String?) {
        this.mId = mId
        // When selectedData is not an ArrayList, the selection starts empty; otherwise the
        // caller's list object itself is edited by the add and remove handlers.
        mSelectedList = ((selectedData as? ArrayList<Any?>) ?: ArrayList()) as ArrayList<Any>?
        TAG
        mSelectedList?.size
        callBackListener = listner as OnProductFilterDialogListner
        mToolBarTitle=DCLocale.instance.k598
        mApplyButtonText= DCLocale.instance.k600
        lClearAllText= DCLocale.instance.k599
        mClearAllTextlVisible=true
        // Both branches end with the listener's listLoaded, either at once from a preloaded list
        // or after the request succeeds.
        if (mList!=null && mList!!.isNotEmpty()){
            (callBackListener as OnProductFilterDialogListner).apiCalled()
            (callBackListener as OnProductFilterDialogListner).listLoaded()
        }else{
            callApi()
        }

    }
    override fun firstButtonClick() {
        super.firstButtonClick()
        TAG
        NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)
        // Retries the request only when a connection is reported, so an offline tap does nothing.
        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            callApi()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        TAG
        (callBackListener as OnProductFilterDialogListner).dismissDialog()
    }

    override fun callApi()
    {
        // Ids that are not Int send no request, and the listener is never notified.
        if (mId is Int){
         DCChannelRepo(mProgressState).getFilterList(mId as Int,mSelectedList as ArrayList<DCFilterChildBModel>,
             object : OnGlobalCallListener {
                 override fun onSuccess(value: Any) {
                     try {
                         TAG
                         // If mList is null the results are dropped, but the listener is still
                         // notified; a failed cast skips both listener calls.
                         mList?.addAll(value as Collection<out Any>)
                         (callBackListener as OnProductFilterDialogListner).apiCalled()
                         (callBackListener as OnProductFilterDialogListner).listLoaded()
                     }catch (excep:Exception){
                         TAG
                     }
                 }

                 override fun onError(value: Any) {

                 }

             })
        }

    }

    override fun onScroll() {
        super.onScroll()
    }

    override fun onItemRemoved(data: Any?, pos: Int) {
        TAG
        TAG
        data.toString()
        TAG
        mSelectedList?.size

        // Throws on null data; removes only the first equal element and leaves the list unchanged
        // when none matches.
        mSelectedList?.remove(data!!)
        TAG
        mSelectedList?.size
    }

    override fun onItemAdded(data: Any?, pos: Int) {
        // Appends even if an equal item is already selected, so one item can appear twice.
        mSelectedList?.add(data!!)
    }

    override fun applyButtonClick() {
        (callBackListener as OnProductFilterDialogListner).applyButtonClick()
    }

    override fun clearAllClick() {
        super.clearAllClick()
        TAG
        val evenconfig = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("SPECIALITY_FILTER")
            .entityType(GRProductType.ARTICLE.id)
            .actionOn("CLEAR_FILTER")
            .actionType("CLICK")
            .ctaType("TEXT")
        val config = CallbackHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DCProductFilterDialogVM::class.java.name),
            true,
            evenconfig
        )
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
        // The analytics event is logged before the selection and flags are reset.
        mSelectedList?.clear()
        // mList must be set by now, because casting null to ArrayList throws here.
        for (listsubData in mList as ArrayList<DCFilterBModel>) {
            val list = listsubData.list
            if (list != null) {
                for (subData in list) {
                    subData.selected =false
                }
            }
        }
        (callBackListener as OnProductFilterDialogListner).listLoaded(true)
    }

    override fun setListFromOutside(list: ArrayList<Any>?) {
        // Keeps the given list object itself, so later changes by the caller show up in this
        // dialog.
        mList = list as ArrayList<Any>?
    }

}
