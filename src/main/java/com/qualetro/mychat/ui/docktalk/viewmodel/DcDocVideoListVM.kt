/*
 * Loads a paged list of doctor videos or webinars for a list fragment, keeping the loaded items in
 * the inherited listData and reporting the first page or later appends through an
 * OnListFragmentCallbackListener. initData has to run before getList, because it sets the section
 * key, filters and moduleType that decide which repository call is made. Each successful response
 * supplies the currentOffset used by the next request, and isAsyncInProgress stops requests from
 * overlapping. onScroll reuses the stored listener, and swipeToRefrsh resets paging so the next
 * response replaces the list. getVideoId registers a global play-time listener that writes
 * playback progress back into the item.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation

import src.dcapputils.listener.OnPlayTimeUpdateListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import java.util.concurrent.TimeUnit

/**
 * Declares no fields of its own; the paging state it reads and writes, such as currentOffset,
 * listData, moduleType and isAsyncInProgress, comes from DcListFragmentPVM and is shared by the
 * video and webinar branches.
 */
class DcDocVideoListVM : DcListFragmentPVM() {

    /**
     * Returns the same LiveData that each DocTalkRepo is built with and that the callbacks set to
     * state 4, so observers of this value see every state change made during loading.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /******
     * loads the next page of videos, or of webinars when the module type is 27
     */
    override fun getList(offset: Int?, type: Int?, listener: Any?) {
        // nothing is fetched while the offset is 0
        if (currentOffset == 0) {
            return
        }

        // The flag is set before the request and cleared at the end of every callback path, so
        // scroll events that arrive while a request is pending are dropped rather than queued.
        if (isAsyncInProgress!!) {
            return
        }

        // The listener is stored so that onScroll and swipeToRefrsh can call getList again with
        // it; any other listener type makes this cast throw ClassCastException.
        callBackListener = listener as OnListFragmentCallbackListener
        repository = DocTalkRepo(mProgressState)
        isAsyncInProgress = true

        // Any moduleType other than 27, including null, takes the video branch with adapterType 7;
        // initData sets 27 for webinar specialties.
        if (moduleType == null || moduleType != 27) {
            adapterType = 7
            (repository as DocTalkRepo).getDoctalkList(
                    sectionKey, currentOffset, productBy, productById, filterValue, filterName,
                    listener = object : OnGlobalCallWithOffsetListener {
                        override fun onError(value: Any, offset: Int) {
                            // The no-data state is shown only when nothing is loaded yet, so a
                            // failed later page leaves the items already shown in place and
                            // currentOffset unchanged.
                            if (listData == null || listData?.isEmpty()!!) {
                                noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound
                                noDataState.image = R.drawable.ic_no_data_v1_5
                                CallbackHelper.setEnumValue(mProgressState, 4)
                            }
                            isAsyncInProgress = false
                        }

                        override fun onSuccess(value: Any, offset: Int, message: String?) {
                            try {
                                // Only the first DcDocCategoryBModel of the response is used, and
                                // its currentOffset becomes the offset for the next call; when
                                // that value is 0, further getList calls return at once.
                                if (!(value as MutableList<DcDocCategoryBModel>).isEmpty()) {
                                    val model = value.get(0)
                                    currentOffset = model.currentOffset
                                    // The title from the response is used only when no title is
                                    // set yet, so a specialty name set by initData is kept.
                                    if (DCValidation.isInputPurelyEmpty(mToolBarTitle)) {
                                        mToolBarTitle = model.categoryTitle
                                    }
                                    if (listData != null && !(listData?.isEmpty()!!)) {
                                        //append new data in existing listdata.
                                        val mListSize = listData?.size
                                        listData?.addAll((model.dataList)!!)
                                        (callBackListener as OnListFragmentCallbackListener).onNewItemsAdded(mListSize, listData)
                                    } else { //first page, nothing loaded yet
                                        // The first page replaces listData outright, which is also
                                        // the path a swipe refresh takes because it sets listData
                                        // to null.
                                        listData = model.dataList as MutableList<Any>?
                                        (callBackListener as OnListFragmentCallbackListener).onListFetched(listData)
                                    }

                                } else {
                                    //no more data to scroll
                                    if (listData == null || (listData?.isEmpty()!!)) {
                                        noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound
                                        noDataState.image = R.drawable.ic_no_data_v1_5
                                        mProgressState.value = DCEnumAnnotation(4)
                                    }
                                }
                            } catch (ex: Throwable) {
                                // Any throw in the success path, for example a null dataList or a
                                // response of another type, is handled like an empty first page.
                                ex.printStackTrace()
                                if (listData == null || (listData?.isEmpty()!!)) {
                                    noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound
                                    noDataState.image = R.drawable.ic_no_data_v1_5
                                    CallbackHelper.setEnumValue(mProgressState, 4)
                                }
                            }
                            // This runs after the try/catch, so the flag is cleared even when
                            // handling the response failed.
                            isAsyncInProgress = false
                        }
                    }
            )
        } else {
            // This branch differs from the video branch in passing only sectionKey, currentOffset
            // and filterValue, in recording sectionName, and in using the webinar placeholder
            // image.
            adapterType = 12

            (repository as DocTalkRepo).getWebinarList(
                    sectionKey, currentOffset, filterValue,
                    listener = object : OnGlobalCallWithOffsetListener {
                        override fun onError(value: Any, offset: Int) {
                            if (listData == null || listData?.isEmpty()!!) {
                                noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound
                                noDataState.image = R.drawable.no_webinar_placeholder_v1_5
                                CallbackHelper.setEnumValue(mProgressState, 4)
                            }
                            isAsyncInProgress = false
                        }

                        override fun onSuccess(value: Any, offset: Int, message: String?) {
                            try {
                                if (!(value as MutableList<DcDocCategoryBModel>).isEmpty()) {
                                    val model = value.get(0)
                                    currentOffset = model.currentOffset
                                    // sectionName falls back to an empty string when the category
                                    // title is null; the video branch never sets it.
                                    sectionName = model.categoryTitle ?: ""
                                    if (DCValidation.isInputPurelyEmpty(mToolBarTitle)) {
                                        mToolBarTitle = model.categoryTitle
                                    }
                                    if (listData != null && !(listData?.isEmpty()!!)) {
                                        //append new data in existing listdata.
                                        val mListSize = listData?.size
                                        listData?.addAll((model.dataList)!!)
                                        (callBackListener as OnListFragmentCallbackListener).onNewItemsAdded(mListSize, listData)
                                    } else { //first page, nothing loaded yet
                                        listData = model.dataList as MutableList<Any>?
                                        (callBackListener as OnListFragmentCallbackListener).onListFetched(listData)
                                    }

                                } else {
                                    //no more data to scroll
                                    if (listData == null || (listData?.isEmpty()!!)) {
                                        noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound
                                        noDataState.image = R.drawable.no_webinar_placeholder_v1_5
                                        mProgressState.value = DCEnumAnnotation(4)
                                    }
                                }
                            } catch (ex: Throwable) {
                                ex.printStackTrace()
                                if (listData == null || (listData?.isEmpty()!!)) {
                                    noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound
                                    noDataState.image = R.drawable.no_webinar_placeholder_v1_5
                                    CallbackHelper.setEnumValue(mProgressState, 4)
                                }
                            }
                            isAsyncInProgress = false
                        }
                    }
            )
        }
    }


    /**
     * Back handling is delegated to the activity held by ApplicationLifecycleManager.
     */
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * A specialty model filters by specialty id, sets up analytics and presets the toolbar title.
     * A category model supplies sectionKey and moduleType. Null falls back to the
     * "features_videos" section, and any other type sets nothing.
     */
    override fun initData(data: Any?) {
        bModel = data
        if (bModel != null) {
            if (bModel is DCSpecialtyNewBModel) {
                productBy = "speciality"
                filterName = "speciality"
                specialityProductType = (bModel as DCSpecialtyNewBModel).productType
                filterValue = (bModel as DCSpecialtyNewBModel).specialityId
                isAnalyticWork = true
                this.analyticsBModel = DcAnalyticsBModel()
                (analyticsBModel as DcAnalyticsBModel).screenName = com.quarero.resourcelib.R.string.analytic_screen_doctalk_specialty
                (analyticsBModel as DcAnalyticsBModel).eventName = com.quarero.resourcelib.R.string.analytic_event_speciality_doctalk_visit
                (analyticsBModel as DcAnalyticsBModel).productTypeId = 0
                (analyticsBModel as DcAnalyticsBModel).productType = GRProductType.DOCTALK.id
                mToolBarTitle = (bModel as DCSpecialtyNewBModel).specialityName
            } else if (bModel is DcDocCategoryBModel) {
                sectionKey = (bModel as DcDocCategoryBModel).categoryType
                moduleType = (bModel as DcDocCategoryBModel).moduleType
            }
        } else {
            sectionKey = "features_videos"
        }
        // This runs after either case, so a specialty whose productType equals the WEBINAR id
        // forces moduleType to 27 and routes getList to the webinar branch.
        if (specialityProductType != null && specialityProductType == GRProductType.WEBINAR.id) {
            moduleType = 27
        }

    }

    /**
     * Loads the next page at the offset kept from the last response, with the listener stored by
     * the previous getList call.
     */
    override fun onScroll() {
        getList(listener = callBackListener)
    }

    /**
     * Offset 1 with a null list lifts the offset-0 stop and makes the next success take the
     * first-page path and call onListFetched.
     */
    override fun swipeToRefrsh() {
        currentOffset = 1
        listData = null
        getList(listener = callBackListener)
    }

    /**
     * Returns the item's id when it has at least one media entry and is not masked, and -1 when it
     * lacks media, is masked or the list is empty; a returned id also registers a play-time
     * listener under that id.
     */
    override fun getVideoId(position: Int?): Int {
        if (listData != null && listData?.isNotEmpty()!!) {
            val id = if ((listData?.get(position!!) as DcDocTalkBModel).mediaList != null && (listData?.get(position!!) as DcDocTalkBModel).mediaList?.size!! > 0 && !(listData?.get(position!!) as DcDocTalkBModel).isMaskedItem) {
                //attach listener
                val updatePlaytimeListener = DCGlobalDataHolder.updatePlayTimeListener
                // The listener captures position, so on each update it writes to whatever item is
                // at that index at the time.
                updatePlaytimeListener?.put((listData?.get(position!!) as DcDocTalkBModel).id!!, object : OnPlayTimeUpdateListener {
                    override fun onTimeUpdated(playedDuration: Long?) {
                        //identify position of playing video from list and saved duration on model object
                        (listData?.get(position!!) as DcDocTalkBModel).mediaList?.get(0)?.resumeDuration = TimeUnit.MILLISECONDS.toSeconds(playedDuration!!)
                    }
                })
                (listData?.get(position!!) as DcDocTalkBModel).id!!
            } else {
                -1
            }
            return id
        } else {
            return -1
        }
    }



}
