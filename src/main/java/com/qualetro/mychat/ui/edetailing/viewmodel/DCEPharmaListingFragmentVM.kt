/*
 * Loads a paged list of pharma channels, using the first item of the first page as a header.
 * initData, the retry button and swipe-to-refresh set mOffset to 1 and load page one, while
 * onScroll loads from the offset the last response returned. The isApiCalling flag stops
 * overlapping requests, and an offset of 0 stops further loads. Tapping an item logs an analytics
 * event and opens the pharma detail screen for mId.
 */
package com.qualetro.mychat.ui.edetailing.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import com.qualetro.mychat.ui.edetailing.DCEDetailingRepo
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCEPharmaListingFragmentVM : DCEPharmaListingFragmentPVM() {
    /**
     * Used for the screen name in navigation and in the view-detail event; when null, the event
     * gets an empty screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    init {
        TAG = "DCEPharmaListingFragmentVM"

        // Set texts or object here
        viewDetailText = DCLocale.instance.k1253
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        // Starts again from page one.
        mOffset = 1
        getList()
    }

    /**
     * Uses the offset stored by the last success. If an error came back instead, mOffset is
     * unchanged and the same page is requested again.
     */
    override fun onScroll() {
        getList()
    }

    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        mOffset = 1
        // true keeps swipe enabled while the request runs.
        getList(true)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, listner: Any) {
        callBackListener = listner
        // Page one means the success handler clears the list and takes a new header item.
        mOffset = 1;
        getList()
    }

    override fun isValidListner(): Boolean {
        if (callBackListener != null && callBackListener is OnGlobalApiListner) {
            return true
        }
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * mId comes from the first page's header item, so it is only meaningful after a first page has
     * loaded.
     */
    override fun onItenClick() {
        super.onItenClick()
        analyticsOnViewDetail(mId)
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_edetail_pharma_detail",
            mId,
            analyticsScreenName = analyticsInfo?.analyticsScreenName
        )
    }

    /**
     * Same event shape as the detail screen's share event, but acting on PHARMA_VIEW_DETAIL with
     * the given id as entity code.
     */
    private fun analyticsOnViewDetail(id:Int) {
        UtilityDispatcher
            .buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(28)
            .entityCode(id.toString())
            .actionType("CLICK")
            .actionOn("PHARMA_VIEW_DETAIL")
            .ctaType("BUTTON")
            .let { builder ->
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(
                        AnalyticsDebug(
                            DCEPharmaListingFragmentVM::class.java.name
                        )
                    )
                    .build()
            }
            .let {
                AnalyticsManagerPurple.logEvent(it, DocApplication.getContext())
            }
    }

    override fun getList(isSwipeRefresh: Boolean) {
        TAG?.let {
        }
        // No request starts while one is running or after a response set the offset to 0.
        if (!isApiCalling && mOffset != 0) {
            isApiCalling = true
            if (!isSwipeRefresh) {
                mSwipeEnable.value = false
            }
            val requestOffset = mOffset
            // The current list size is sent along with the offset.
            DCEDetailingRepo.getEPharmaListing(isSwipeRefresh,mProgressState, mOffset,arrayList.size, object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(`object`: Any, offset: Int, obj: String?) {
                    try {
                        isApiCalling = false
                        mSwipeEnable.value = true
                        mSwipeRefresing.value = false
                        // A page-one response replaces the list; later pages append to it.
                        if (requestOffset == 1) {
                            arrayList.clear()
                        }
                        headerText = obj
                        arrayList.addAll(`object` as ArrayList<DCPharmaChannelBModel>)
                        if (requestOffset == 1) {
                            // Example: a page-one response of 5 items gives a header from item 0
                            // and leaves 4 in the list. The cast runs before removeAt, so a failed
                            // cast leaves the item in the list. A failed id conversion happens
                            // after removal. Both are only printed.
                            if (arrayList.size > 0) {
                                try {
                                    val model = arrayList[0] as DCPharmaChannelBModel
                                    arrayList.removeAt(0)

                                    pharmaName = model.poweredName
                                    pharmaBanner = model.headerImage
                                    pharmaLogo = model.poweredBy
                                    mId = model.id as Int
                                    totalNoOfChannels = model.totalChannel
                                    totalNoOfFollowers = model.noOfMembers
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                        // The offset is stored after processing; the page-1 checks above use the
                        // offset this request was sent with.
                        mOffset = offset
                        // The listener is notified only when it implements OnGlobalApiListner.
                        if (isValidListner()) {
                            (callBackListener as OnGlobalApiListner).apiCalled()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Only the request and swipe flags are reset. The list, the header and mOffset
                // stay as they were.
                override fun onError(e: Any, errorCode: Int) {
                    isApiCalling = false
                    mSwipeEnable.value = true
                    mSwipeRefresing.value = false
                }

            })

        }

    }

}
