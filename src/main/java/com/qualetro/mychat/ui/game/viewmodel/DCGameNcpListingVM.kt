/*
 * Loads the paged NCP product list for one product type and reports its analytics. initData stores
 * the id and starts getList, which asks DCNcpRepo for the page at currentOffset. Each callback
 * writes back the offset that the repo returns and clears the busy flag. A successful page updates
 * the title, posts that page's products to ncpProduct and passes the model to the listener. The
 * entry event resets startTime, so the visit event reports the time span since entry.
 */
package com.qualetro.mychat.ui.game.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.game.DCGameNcpListingPVM
import com.qualetro.mychat.ui.game.listener.OnGameNcpListListener
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.game.repo.DCNcpRepo
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel

import java.util.Calendar

import src.dcapputils.utilities.DCEnumAnnotation

class DCGameNcpListingVM : DCGameNcpListingPVM() {
    /**
     * Initializations
     */
    init {
        TAG = "DCGameNcpListingVM"
    }

    override fun entryAnalyticEvent() {
        super.entryAnalyticEvent()
        DcAnalyticsBModel().apply {
            screenName = R.string.analytic_screen_ncp_subtype_listing_page
            eventName = R.string.analytic_event_ncp_subtype_entry
            productType = GRProductType.NCP.id
            productTypeId = this@DCGameNcpListingVM.productTypeId
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, this, true)
        }
        // The timer is reset after the entry event is sent, so the later visit event spans from
        // this entry.
        startTime = Calendar.getInstance().timeInMillis
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun initData(data: Any?, productType: Int?, productTypeId: Any?, toolBarTitle: String?, mItemClickListener: OnGameNcpListListener?) {
        // An id that is not an Int starts no fetch and leaves productTypeId unchanged.
        if(productTypeId is Int){
            this.productTypeId= productTypeId
            getList()
        }
        callBackListener = mItemClickListener as OnGameNcpListListener
    }

    override fun getList() {
        // an offset of 0 means there are no more pages
        if (currentOffset != 0 && isAsynCalled.not()) {
            // The flag is set before the request, so repeated calls while it runs return without
            // sending a second request.
            isAsynCalled = true
            // The !! means initData must have stored an Int id first, or this throws.
            DCNcpRepo(mProgressState).getNcpList(productTypeId!!, object : OnGlobalCallWithOffsetListener {
                override fun onError(value: Any, pageOffset: Int) {
                    if (value is String) {
                        errorToastState.msg = value as String?
                        mProgressState.setValue(DCEnumAnnotation(7))
                    }
                    // The flag is cleared even on error, so a later getList can retry; if the repo
                    // returns 0 here, further calls do nothing.
                    currentOffset = pageOffset
                    isAsynCalled = false
                }

                override fun onSuccess(value: Any, pageOffset: Int,extraData:String?) {
                    if(value is NCPProductList){
                        // bModel holds only the latest page, and the title is taken from it.
                        bModel = value as NCPProductList?
                        mTitle = bModel?.title
                        isAsynCalled = false
                        currentOffset = pageOffset
                        // postValue allows this to run off the main thread, and it publishes only
                        // this page's products, not a running total.
                        ncpProduct.postValue((bModel as NCPProductList).ncp_product)
                        (callBackListener as OnGameNcpListListener).onListFetch(bModel)
                    }
                }
            }, currentOffset)
        }
    }

    override fun visitAnalyticEvent() {
        super.visitAnalyticEvent()
        DcAnalyticsBModel().apply {
            screenName = R.string.analytic_screen_ncp_subtype_listing_page
            eventName = R.string.analytic_event_ncp_subtype_visit
            productType = GRProductType.NCP.id
            productTypeId = this@DCGameNcpListingVM.productTypeId
            // This is the entry time, or construction time if there was no entry, paired with the
            // current time as the end.
            startTime= this@DCGameNcpListingVM.startTime
            endTime = Calendar.getInstance().timeInMillis
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, this, true)
        }
    }
}
