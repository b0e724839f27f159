/*
 * Loads and shows the session list for one event or program by asking DCEventRepo for the sessions
 * of `id`, which must be an Int. `initData` decides the mode. A DCEventBModel turns on the event
 * actions, type 2 turns on a program drop-down and a clear-all action, and type 1 only loads. Each
 * load goes through `callApi`, where the shared `apiCalling` flag allows one request at a time. A
 * success fills the title, the header and `arrayList`, then calls `apiCalled()` on the listener.
 * `initData` must run before any click handler, because it sets `id`, `type` and
 * `callBackListener`.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCEventDaysListPVM
import com.qualetro.mychat.ui.dialog.DCBottomSheetListFragment
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.DCEventHistory
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCDaysDataBModel
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCEventDaysBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction

/**
 * View model for the day / session list of an event
 */
class DCEventDaysListVM : DCEventDaysListPVM() {

    /**
     * Wraps the builder in an EVENT config that is sent to the server and tagged with this class
     * name, then logs it with the application context.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCEventDaysListVM::class.java.name))
            .build(), DocApplication.getContext())
    }

    /**
     * The screen name falls back to an empty string when `analyticsUIInfo` is null. If `id` is not
     * an Int, the entity code becomes the text "null".
     */
    private fun sendAnalyticsSheetTriggered() {
        sendAnalyticsPurple(
                UtilityDispatcher.buildEvent("ITEM_TRIGGERED")
                        .screenName(analyticsUIInfo?.analyticsScreenName?:"")
                        .entityType(21)
                        .entityCode((id as? Int).toString())
                        .transactionType("SELECT_EVENT_DAY"))
    }

    /**
     * Overridden method for initializing data after instantiating
     * @id any [id] for api calling
     * @data any [data] for intialization
     * @type any [type] to differentiate data
     * @listner any [listner] for triggering action to observing fragment
     */
    override fun initData(id: Any?, data: Any?, parentId: Any?, type: Int, listner: Any?) {
        TAG.plus("initData: ").plus(data?.toString())
        // The DCEventBModel branch always loads, whatever the type. The other branch loads only
        // for types 1 and 2, so any other type stores its fields but fetches nothing.
        when (data) {
            is DCEventBModel -> {
                this.id = id
                this.type = type
                this.parentId = parentId
                this.parentId = parentId
                bModel = data
                // A hard cast, so a null listener or one that is not an OnGlobalApiListner throws
                // here; `callApi` relies on this cast when it reports success.
                callBackListener = listner as OnGlobalApiListner
                // "Mark going" is shown only when `isGoing` is exactly 1; for example, 0 hides it.
                showMarkGoing = data.isGoing == 1
                markGoingText = DCLocale.instance.k650
                showBottomLayout = true
                callApi()
            }
            else -> {
                this.id = id
                this.type = type
                this.parentId = parentId
                callBackListener = listner as OnGlobalApiListner
                // Type 2 also shows the drop-down arrow and the clear-all text before loading,
                // which `dropDownLayoutClick` and `clearAllClick` depend on.
                when (type) {
                    1 -> {
                        callApi()
                    }
                    2 -> {
                        mDropDownArrowVisible=true
                        mClearAllTextlVisible=true
                        lClearAllText = DCLocale.instance.k674
                        callApi()
                    }
                }
            }
        }
    }

    /**
     * Overridden method from parent class for route in clear all click condition
     */
    override fun clearAllClick() {
        super.clearAllClick()
        // Only type 2 acts on this click; other types run just the parent handling.
        when (type) {
            2 -> {
                val fragment = DCEventHistory()
                // The history screen gets `parentId` both as its id and as its parent. Its
                // analytics info carries the current screen name and `id` as the entity code, or
                // null when `id` is not an Int.
                fragment.initData(
                    parentId,
                    AnalyticsUIInfo(
                        "ATTENDANCE_HISTORY",
                        analyticsUIInfo?.analyticsScreenName,
                        entityCode = (id as? Int)?.toString()
                    ),parentId)
                (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.handleExitEventForCurrentScreen()
                (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.analyticsCurrentScreen = "ATTENDANCE_HISTORY"
                // The exit event is logged before the screen name switches to ATTENDANCE_HISTORY,
                // so it is recorded under the old name; only then is the fragment added.
                DCFragmentTransaction.add(15, fragment, true)
            }
        }
    }

    /**
     * Overridden method from parent class for open bottom sheet for user selection action
     */
    override fun dropDownLayoutClick() {
        super.dropDownLayoutClick()
        TAG.plus(" -- ").plus(filterList?.size)
        // Clearing `filterClickable` at once drops repeated taps until the delayed reset below, so
        // a second sheet cannot open.
        if (type == 2&&filterClickable) {
            filterClickable=false
            (filterList as ArrayList<DCEventDaysBModel>).forEach { it.isSelected = it.programId == id }
            // Before the sheet opens, each entry is marked selected only when its `programId`
            // equals the current `id`. `filterList` must already be set through `setfilterList`,
            // otherwise the cast above fails on null.
            val fragment = DCBottomSheetListFragment()
            fragment.registerCallBack(21, filterList!!,object :OnGlobalDataListener{
                override fun onResponse(value: Any) {
                    TAG.plus(" -- ")
                    // Only DCEventDaysBModel picks are handled; any other value is ignored.
                    if (value is DCEventDaysBModel) {
                        TAG.plus(" -- ").plus(value.programName).plus(" -- ").plus(value.programId)
                        // The picked program replaces `id`, so the next `callApi` fetches its
                        // sessions. The title changes at once, and the old sessions are cleared so
                        // they are not shown while loading.
                        id = value.programId
                        mToolBarTitle = value.programName
                        if (arrayList!=null && arrayList!!.size>0){
                            arrayList?.clear()
                        }
                        // If a request is still in flight, this call is dropped, and the list
                        // stays empty until that request finishes.
                        callApi()
                        (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.handleEntryEventForCurrentScreen()
                    }
                }
            })
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.handleExitEventForCurrentScreen()
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName
            // The screen's exit event and name are set before the sheet opens; the entry event is
            // logged again only when a pick arrives.
            DCFlowOrganizer.openBottomSheet(fragment)
            sendAnalyticsSheetTriggered()
            // re-enables the drop down one second after the sheet was opened
            Handler().postDelayed({ filterClickable = true }, 1000)
        }
    }

    /**
     * Overridden method from parent class for reloading the session list
     */
    override fun firstButtonClick() {
        // Reloads through the same guarded path, so a tap during a running request has no effect.
        super.firstButtonClick()
        callApi()
    }

    /**
     * Returns the LiveData that every DCEventRepo created in `callApi` also receives, so observers
     * see the repository's progress.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Overridden method from parent class for storing the list shown in the drop down
     */
    override fun setfilterList(filterList: ArrayList<Any>?) {
        super.setfilterList(filterList)
        // Keeps the list that `dropDownLayoutClick` later casts to DCEventDaysBModel entries and
        // marks as selected.
        this.filterList=filterList
    }

    override fun markGoingClick() {
        super.markGoingClick()
    }

    /**
     * Overridden method from parent class for passing the back press to the current activity
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // After the parent handling, the back press goes to the activity held by
        // ApplicationLifecycleManager.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Overridden method from parent class for sharing the event
     */
    override fun shareClick() {
        super.shareClick()
        // Sharing needs `bModel` to be a DCEventBModel, as set in `initData`; otherwise the click
        // does nothing.
        if(bModel is DCEventBModel) {
            DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity, 7, (bModel as DCEventBModel).eventId)
        }
    }

    /**
     * Overridden method from parent class for open webapi calling
     */
    override fun callApi(isSwipeRefresh: Boolean) {
        (id as? Int)?.let { id ->
            if (!apiCalling) {
                // A non-Int `id` skips the request entirely. The flag is set before the call and
                // cleared on success, in the catch and on error, so at most one request runs at a
                // time.
                apiCalling = true
                // A new repository is made for each request, sharing `mProgressState` so progress
                // reaches `getState` observers.
                DCEventRepo(mProgressState).getSessionList(id, object : OnGlobalCallListener{
                    override fun onSuccess(value: Any) {
                        try {
                            apiCalling = false
                            // Any other response only clears the flag; the UI is left as it was
                            // and `apiCalled` is not sent.
                            if (value is DCDaysDataBModel) {
                                // Type 1 puts `parentName` into the k666 template, type 2 shows
                                // `parentName` as it is, and other types keep the current title.
                                when (type) {
                                    1 -> mToolBarTitle= DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.instance.k666,value.parentName)
                                    2 -> mToolBarTitle=value.parentName
                                }
                                val mTotalSession=value.totalSession
                                // A null or 0 total fills k667 with 0, a total of 1 fills k667
                                // with 1, and any other value, such as 5, fills k668 with that
                                // number.
                                headerText = if (mTotalSession==null||mTotalSession==0){
                                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k667,0)
                                } else if (mTotalSession==1){
                                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k667,mTotalSession)
                                }else{
                                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k668,mTotalSession)
                                }
                                // If this cast or the listener cast fails, the catch clears the
                                // flag and `apiCalled` is never sent.
                                arrayList = value.sessionList as ArrayList<Any>
                                (callBackListener as OnGlobalApiListner).apiCalled()
                            }
                        } catch (e: Exception) {
                            apiCalling = false
                            TAG
                        }
                    }

                    override fun onError(value: Any) {
                        // On error only the flag is cleared; the listener is not told and the
                        // current list stays.
                        apiCalling = false
                    }

                })
            }
        }
    }
}
