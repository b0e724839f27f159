/*
 * Loads one pharma's detail in a single request and turns the response into header fields,
 * optional dialogs and a list of tab fragments. initData stores the listener and id, registers a
 * global refresh hook and starts the first load through getList, which the retry button and the
 * refresh hook also call. The isApiCalling flag lets only one request run at a time. Success fills
 * the fields inherited from the parent view model, rebuilds tabArrayList and notifies the
 * listener. Failure fills errorState and pushes a state into mProgressState. onDestroy unregisters
 * the global hook.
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
import com.qualetro.listener.OnGlobalCallWithErrorCodeListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.edetailing.DCEDetailingRepo
import com.qualetro.mychat.ui.edetailing.model.DCEPharmaDataModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEPharmaDetailFragmentVM : DCEPharmaListingFragmentPVM() {

    /**
     * Its screen name goes into website and dialog navigation and into the share event, and it is
     * handed to every tab fragment; when null, the event gets an empty screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    init {
        TAG = "DCEPharmaDetailFragmentVM"

        // Set texts or object here
        shareButtonText = DCLocale.instance.k1254
    }

    /**
     * Reloads the same pharma with the current mId; mOffset is never reset here.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        getList()
    }

    /**
     * The detail arrives in one response, so scrolling loads nothing more.
     */
    override fun onScroll() {

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * A non-Int data leaves mId at its previous value. The listener is stored first so that
     * isValidListner can find it when the request completes.
     */
    override fun initData(data: Any?, listner: Any) {
        callBackListener = listner
        if (data is Int) {
            mId = data
        }
        // The refresh hook is registered before the first load, so a refresh posted while that
        // load runs is dropped by the isApiCalling guard and not queued.
        registerPharmaApiListner()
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
        // Clears the global e-detailing flag before the activity handles back.
        DCGlobalDataHolder.isDrugEdetailingFlow = false
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        TAG?.let {
        }
        // Removes the hook set in registerPharmaApiListner, so the global holder stops calling
        // getList on this view model after it is destroyed.
        DCGlobalDataHolder.setOnEDetailRefreshListener(null)
    }

    override fun onResume() {
        super.onResume()
        TAG?.let {
        }
    }

    override fun onWebsiteUrlClick() {
        super.onWebsiteUrlClick()
        // Both checks must pass: a null or blank URL, or input that DCValidation treats as purely
        // empty, opens nothing.
        if (!websiteUrl.isNullOrBlank() && !DCValidation.isInputPurelyEmpty(websiteUrl)) {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_default_webview",
                websiteUrl,
                analyticsScreenName = analyticsInfo?.analyticsScreenName
            )
        }
    }

    override fun registerPharmaApiListner() {
        super.registerPharmaApiListner()
        // Only onRefresh acts; onRefresh calls getList, so the same single-request guard applies.
        DCGlobalDataHolder.setOnEDetailRefreshListener(object : OnRemoveOrRefreshListener {
            override fun onRemove(`object`: Any?) {

            }

            override fun onRefresh() {
                TAG?.let {
                }
                getList()
            }
        })

    }

    /**
     * Builds a share-click event keyed by mId, wraps it in a server-bound config carrying this
     * class name for debugging, and logs it with the application context.
     */
    private fun analyticsShareClick() {
		UtilityDispatcher
            .buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(28)
            .entityCode(mId.toString())
            .actionType("CLICK")
            .actionOn("SHARE")
            .ctaType("BUTTON")
            .let { builder ->
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(
                        AnalyticsDebug(
                            DCEPharmaDetailFragmentVM::class.java.name
                        )
                    )
                    .build()
            }
            .let {
                AnalyticsManagerPurple.logEvent(it, DocApplication.getContext())
            }
    }

    override fun shareButtonClick() {
        super.shareButtonClick()
        TAG?.let {
        }
        analyticsShareClick()
        // The event is logged before the share starts, so it is recorded even if sharing fails.
        DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity, 28, mId)
    }

    override fun getList(isSwipeRefresh: Boolean) {
        TAG?.let {
        }
        // A load starts only when no request is in flight and mOffset is not 0. This class never
        // assigns mOffset, so that value comes from the parent.
        if (!isApiCalling && mOffset != 0) {
            isApiCalling = true
            if (!isSwipeRefresh) {
                // On a normal load swipe-to-refresh is disabled; a swipe refresh leaves it as it
                // is.
                mSwipeEnable.value = false
            }
            DCEDetailingRepo.getEPharmaDetail(mProgressState, mId, object : OnGlobalCallWithErrorCodeListener {
                override fun onSuccess(`object`: Any) {

                    try {
                        // A response of any other type throws here and goes to the outer catch,
                        // which only prints the error.
                        val dataModel = `object` as DCEPharmaDataModel

                        val pharmaModel = dataModel.ePharmaModel
                        // Initialize UI related fields
                        try {
                            // Old tabs are cleared before rebuilding, so a reload or a refresh
                            // does not duplicate them.
                            if (tabArrayList != null && tabArrayList!!.size > 0) {
                                tabArrayList?.clear()
                            }
                            pharmaName = pharmaModel?.poweredName
                            pharmaBanner = pharmaModel?.headerImage
                            // pharmaModel!! here throws if the model is null. The inner catch
                            // turns that into an error state, after pharmaName and pharmaBanner
                            // are already set to null.
                            if (pharmaModel!!.headerImage.isNullOrBlank()) {
                                showBanner = false
                            } else {
                                showBanner = true
                            }
                            pharmaLogo = pharmaModel!!.poweredBy
                            totalNoOfChannels = pharmaModel!!.totalChannel
                            totalNoOfFollowers = pharmaModel!!.noOfMembers
                            websiteUrl = pharmaModel!!.websiteUrl
                            if (pharmaModel!!.websiteUrl.isNullOrBlank()) {
                                showWebsiteUrl = false
                            } else {
                                showWebsiteUrl = true
                            }
                            mToolBarTitle = pharmaName
                            // Throws if the id is not an Int, which also routes to the inner
                            // catch.
                            id = pharmaModel!!.id as Int
                            // At most one dialog opens. The therapeutic dialog needs both flags
                            // equal to 1 and gets the pharma id twice. The missing-detail dialog
                            // is checked only otherwise.
                            if (pharmaModel!!.flags?.isEdetailing == 1 && pharmaModel!!.flags?.tncFlag == 1) {
                                val activity = ApplicationLifecycleManager.mActivity
                                val screenName = analyticsInfo?.analyticsScreenName
                                DCNavigateTo.screen(
                                    activity,
                                    "intent_dialog_therapeutic",
                                    null,
                                    id,
                                    id,
                                    analyticsScreenName = screenName
                                )

                            } else if (pharmaModel!!.flags?.isProfileMissing == 1) {
                                // The keys are stored globally first. The dialog opens only when
                                // the stored array is non-null and non-empty, so isProfileMissing
                                // 1 with no keys shows nothing.
                                DCGlobalDataHolder.setMissingDetailArray(pharmaModel!!.flags?.profile_missing_keys)
                                if (DCGlobalDataHolder.missingDetailArray != null && DCGlobalDataHolder.missingDetailArray!!.isNotEmpty()) {
                                    DCNavigateTo.screen(
                                        ApplicationLifecycleManager.mActivity,
                                        "intent_dialog_missing_detail",
                                        analyticsScreenName = analyticsInfo?.analyticsScreenName
                                    )
                                }
                            }
                            // Now as per the key we will add all the sections and listing inside the tabs
                            val sectionList = dataModel.pharmaSections
                            if (sectionList != null) {
                                for (model in sectionList) {
                                    // Only sections with one of the two keys and a non-empty
                                    // valueArray become tabs, in the order of sectionList. Other
                                    // keys are skipped. A null valueArray on a matching key throws
                                    // and goes to the error path.
                                    if (model.key == "edetailing_drug" && model.valueArray!!.size > 0) {
                                        // add tag fragment for this model type
                                        // create a fragment for tab

                                        val tabData = DCTabDataBModel()

                                        tabData.key = "edetailing_drug"
                                        tabData.label = model.title
                                        tabData.list = model.valueArray
                                        val myInstaceFragment: DCTabItemListFragment = DCTabItemListFragment()
                                        myInstaceFragment.analyticsInfo(analyticsInfo)
                                        // The two tab kinds differ only in the key and the type
                                        // number passed to initData. Each tab gets its own
                                        // fragment, stored on its model.
                                        myInstaceFragment.initData(tabData, 17, true)


                                        tabData.tabItemFragment = myInstaceFragment
                                        tabArrayList?.add(tabData)

                                    } else if (model.key == "edetailing_channel" && model.valueArray!!.size > 0) {
                                        // add tag fragment for this model type

                                        val tabData = DCTabDataBModel()

                                        tabData.key = "edetailing_channel"
                                        tabData.label = model.title
                                        tabData.list = model.valueArray
                                        val myInstaceFragment: DCTabItemListFragment = DCTabItemListFragment()
                                        myInstaceFragment.analyticsInfo(analyticsInfo)
                                        myInstaceFragment.initData(tabData, 16, true)


                                        tabData.tabItemFragment = myInstaceFragment

                                        tabArrayList?.add(tabData)
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Sends errorCode 0 to the else branch, so the retry button is shown.
                            // Any() is not a String, so errorState.msg keeps its earlier text.
                            onError(Any(), 0)
                            return
                        }

                        // This is reset once the fields and tabs are built so the next load is
                        // allowed.
                        isApiCalling = false
                        // The listener is notified only when it implements OnGlobalApiListner.
                        if (isValidListner()) {
                            (callBackListener as OnGlobalApiListner).apiCalled()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onError(e: Any, errorCode: Int) {
                    isApiCalling = false
                    // With no connection, state 11 is set and errorState is not touched.
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        CallbackHelper.setEnumValue(mProgressState, 11)
                        return
                    }
                    if (e is String) {
                        errorState.msg = e
                    }
                    errorState.image = R.drawable.ic_no_event_state_v1_5
                    errorState.okButtonTitle = ""
                    errorState.cancelbuttonTitle = ""

                    // For 1005 and 2001 the OK title stays blank. 1013 and 1025 also call the
                    // global e-detail back listener, if one is set. Any other code, 0 included,
                    // gets the global retry title.
                    when (errorCode) {
                        1005 -> {
                            errorState.okButtonTitle = ""
                        }
                        1013, 1025 -> {
                            val backListener = DCGlobalDataHolder.backPressListenerEdetail
                            backListener?.onBackPressed()
                        }
                        2001 -> {
                            errorState.okButtonTitle = ""
                        }
                        else -> {
                            errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                        }
                    }

                    // Set last, so observers read an errorState that is already filled.
                    CallbackHelper.setEnumValue(mProgressState, 2)
                }

            })

        }

    }

}
