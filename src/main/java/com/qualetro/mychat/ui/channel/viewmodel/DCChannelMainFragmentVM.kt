/*
 * Drives a channel list screen: it picks a repository call, pages through results using the offset
 * the repository hands back, and keeps a shared list, toolbar title and swipe state in step for
 * the fragment. initData wires up the repository and listener. Loading then runs through callApi,
 * which scrolling, swipe-to-refresh and the retry button all reach. Each request carries a number,
 * so only the newest one can change state. removeItem deletes one channel from either a flat list
 * or a sectioned list, depending on the screen type.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnChannelMainFragmentListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCChannelMainFragmentPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCSectionBModel
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCChannelMainFragmentVM : DCChannelMainFragmentPVM() {
    /**
     * Set from outside through analyticsUIInfo and read only when opening search, so search gets a
     * null screen name if it was never set.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Raised on each load. A callback whose captured number no longer matches belongs to a
     * superseded request and returns without touching state.
     */
    private var mRequestId = 0
    /**
     * Fills the inherited no-data state with this screen's image and localized title.
     */
    init {
        noDataState.image = R.drawable.ic_no_data_v1_5

        noDataState.title = DCLocale.getInstance().getK919()
        TAG = "DCChannelMainFragmentVM"
    }

    /**
     * Must run before any load, because it creates the repository that callApi casts to
     * DCChannelRepo. The listener cast here throws if the caller passes another type. Loading
     * starts at once only if initToCallApi(true) came first.
     */
    override fun initData(listner: Any?, type: String?, toolBarTitle: String?,id:Any?) {
        repository = DCChannelRepo(mProgressState)
        this.id=id
        mType = type
        mtoolBarTitleFromIntent = toolBarTitle
        callBackListener = listner as OnChannelMainFragmentListner
        if (isToCallApi) {
            callApi()
        }
    }

    /**
     * Covers the other call order. When loading is enabled after initData, the repository already
     * exists and the load starts now. Before initData, the flag is only stored.
     */
    override fun initToCallApi(toCallApi: Boolean) {
        isToCallApi = toCallApi
        if (isToCallApi && repository != null && repository is DCChannelRepo) {
            callApi()
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState as MutableLiveData<DCEnumAnnotation>
    }

    override fun callApi(isSwipeRefresh: Boolean) {
        // Scroll events during a load are dropped; a refresh or retry supersedes the running
        // request. Both callbacks of the current request clear this flag.
        if (!isApicalling) {
            // A zero offset means no request is made. Otherwise the request asks for the page at
            // mOffset, which comes from the last response or from a reset to 1.
            if (mOffset != 0) {
                isApicalling = true
                // Example: two quick retries raise mRequestId to 3 and then 4. The reply for
                // request 3 then finds 3 != 4 and is dropped.
                val requestId = ++mRequestId
                // Swipe is disabled only for scroll or button loads, so a pull-to-refresh in
                // progress keeps its gesture. Both callbacks re-enable it.
                if (!isSwipeRefresh) {
                    mSwipeEnable.value = false
                }
                // A non-zero Int id selects the pharma-based list and returns early. Any other id
                // falls through to the home list keyed by mType.
                if (id is Int&&id!=0) {
                    TAG.loge(id.toString())
                    (repository as DCChannelRepo).getChannelBasedOnPharma(
                        mOffset,
                        id as Int,
                        mArrayList?.size,
                        isSwipeRefresh,
                        object : OnGlobalCallWithOffsetListener {
                            // On failure the list stays as it is, but the offset the repository
                            // reports is adopted, so the next scroll resumes from there.
                            override fun onError(value: Any, offset: Int) {
                                if (requestId != mRequestId) return
                                isApicalling = false
                                mOffset = offset
                                mSwipeRefresing.value = false
                                mSwipeEnable.value = true
                            }

                            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                                if (requestId != mRequestId) return
                                // mOffset still holds the offset this request was sent with. A
                                // value of 1 means a first page or a refresh, so the old items are
                                // replaced rather than appended.
                                if (mOffset == 1) {
                                    mArrayList?.clear()
                                }
                                isApicalling = false
                                TAG.loge("mtoolBarTitleFromIntent "+mtoolBarTitleFromIntent)
                                // Title priority: a title passed by the caller, then the locale
                                // default when no type is set, then the extra data returned by the
                                // repository.
                                if(mtoolBarTitleFromIntent.isNullOrBlank()){
                                    if(mType.isNullOrBlank()){
                                        mToolBarTitle= DCLocale.getInstance().getK569()
                                    }else{
                                        mToolBarTitle= extraData
                                    }
                                }
                                else{
                                    mToolBarTitle=mtoolBarTitleFromIntent
                                }
                                mOffset = offset
                                mArrayList?.addAll(value as MutableList<Any>)
                                ((callBackListener as OnChannelMainFragmentListner)).apiSuccess()
                                ((callBackListener as OnChannelMainFragmentListner)).listUpdated()
                                // Re-enabled only after the new items are in the list and the
                                // listener has been told, so a refresh cannot start against a
                                // half-updated list.
                                mSwipeEnable.value = true
                                mSwipeRefresing.value = false
                            }
                        })
                    return
                }
                (repository as DCChannelRepo).getChannelHomeList(mOffset,mType,mArrayList?.size,isSwipeRefresh,object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, offset: Int) {
                        if (requestId != mRequestId) return
                        isApicalling = false
                        mOffset = offset
                        mSwipeRefresing.value = false
                        mSwipeEnable.value = true
                    }

                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        // Same stale-request guard, first-page clear and title rules as the pharma
                        // callback.
                        if (requestId != mRequestId) return
                        if (mOffset == 1) {
                            mArrayList?.clear()
                        }
                        isApicalling = false
                        TAG.loge("mtoolBarTitleFromIntent "+mtoolBarTitleFromIntent)
                        if(mtoolBarTitleFromIntent.isNullOrBlank()){
                            if(mType.isNullOrBlank()){
                                mToolBarTitle= DCLocale.getInstance().getK569()
                            }else{
                                mToolBarTitle= extraData
                            }
                        }
                        else{
                            mToolBarTitle=mtoolBarTitleFromIntent
                        }
                        mOffset = offset
                        mArrayList?.addAll(value as MutableList<Any>)
                        ((callBackListener as OnChannelMainFragmentListner)).apiSuccess()
                        ((callBackListener as OnChannelMainFragmentListner)).listUpdated()
                        mSwipeEnable.value = true
                        mSwipeRefresing.value = false
                    }
                })
            }
        }
    }

    /**
     * Stores the analytics info that is later passed on when opening search.
     */
    fun analyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        analyticsInfo = analyticsUIInfo
    }

    override fun registerAdapter(dcChildAdp: DCChannelChildAdp) {
        super.registerAdapter(dcChildAdp)
        TAG.loge(dcChildAdp.toString())
        this.dcChildAdp = dcChildAdp
    }

    /**
     * pos is a zero-based index, counted across the whole list for the subscribed type or within
     * the matching section otherwise. listUpdated is sent only when an item was actually removed.
     */
    override fun removeItem(pos: Int, key: String?) {
        super.removeItem(pos, key)
        var i = -1
        var channleModel: DCChannelBModel
        TAG.loge("pos $pos")
        TAG.loge("key $key")
        TAG.loge("mType $mType")
        // Subscribed channels form a flat list of channel models. Every other type is a list of
        // sections matched by sectionKey.
        if (!(mType.isNullOrBlank()) && mType.equals("subscribed_channel")) {
            try {
                val iterator = mArrayList?.iterator()
                while (iterator!!.hasNext()) {
                    val element = iterator.next()
                    channleModel = element as DCChannelBModel
                    TAG.loge("element $channleModel")
                    TAG.loge("i $i")
                    // i starts at -1 and is raised before the compare, so pos 0 removes the first
                    // element and pos 2 removes the third.
                    ++i
                    if (i == pos) {
                        iterator.remove()
                        (callBackListener as OnChannelMainFragmentListner).listUpdated()
                        return
                    }

                }
            } catch (e: Exception) {
                // A cast failure on an unexpected element type, or a null list, ends up here and
                // is only logged, leaving the list unchanged.
                TAG.loge("exception $e")

            }
        } else {

            var sectionModel: DCSectionBModel
            try {
                val iterator = mArrayList?.iterator()
                while (iterator!!.hasNext()) {
                    val element = iterator.next()
                    sectionModel = element as DCSectionBModel
                    // Only the first section with a matching key is searched. The loop stops after
                    // that section even when pos is past its end.
                    if (sectionModel.sectionKey.equals(key)) {
                        val iterator = sectionModel.channelList?.iterator()
                        while (iterator!!.hasNext()) {
                            val data = iterator.next()
                            channleModel = data as DCChannelBModel
                            TAG.loge("element channleModel $channleModel")

                            TAG.loge("i $i")
                            ++i
                            if (i == pos) {
                                iterator.remove()
                                (callBackListener as OnChannelMainFragmentListner).listUpdated()
                                return
                            }
                        }
                        return
                    }
                }
            } catch (e: Exception) {
                TAG.loge("exception $e")
            }
        }
    }

    /**
     * Restarts paging from the first page and clears the busy flag, so the refresh is not dropped
     * behind a running load.
     */
    override fun swipeToRefrsh(): Unit {
        super.swipeToRefrsh()
        mOffset = 1
        TAG.loge("swipeToRefrsh")
        isApicalling = false
        callApi(true)
    }

    /**
     * The retry button does the same restart as a refresh, but calls callApi with its default
     * argument.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        mOffset = 1
        isApicalling = false
        callApi()
    }

    /**
     * Loads the next page at the current offset. It is ignored while a load is running.
     */
    override fun onScroll() {
        callApi()
    }

    /**
     * Opens the search screen, filtered to the channel product type.
     */
    override fun searchIconClick() {
        super.searchIconClick()
        TAG.loge("Search icon click main")
        val model = DCSearchLocalBModel()
        model.productType = GRProductType.CHANNEL.id
        (DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_search_home",
            model = model,
            analyticsScreenName = analyticsInfo?.analyticsScreenName
        ))
    }

    /**
     * Forwards back navigation to the activity currently held by the lifecycle manager.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
}
