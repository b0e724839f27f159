/*
 * Backs one CME tab page. The page is either an "offline" vault view with two summary rows or a
 * paged "online" course list, and it feeds rows to the DcOnTabItemListener passed into initData.
 * initData must run first. It takes the initial list, type key and offset, creates the DcCmeRepo
 * that getList casts and calls, and registers a local broadcast receiver that rewrites the vault
 * rows or reloads the list when other screens report changes. getList pages through the repository
 * with mOffset as the shared cursor, and swipe, scroll, tab change, removal broadcasts and the
 * speciality filter dialog each reset or advance that cursor before calling it. mListRequestId
 * lets only the newest response change state, and scroll, swipe and tab changes skip a fetch while
 * isApiInProgress is set.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.channel.DCProductFilterDialog
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.cme.model.DCMyVaultMoreOptionBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.model.DcCmeParentBModel
import com.qualetro.mychat.ui.cme.repo.DcCmeRepo
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.download.Download
import com.qualetro.obfuscated.UtilHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import java.util.Calendar
import org.json.JSONArray
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Most state used here (dataList, mOffset, mType, bModel, callBackListener, repository,
 * noDataState) is inherited from DCTabItemFragmentPVM, and the getList and onScroll overrides run
 * the parent's version first.
 */
class DCCmeMainTabItemFragmentVM : DCTabItemFragmentPVM() {

    // Identifies the latest list request; responses from earlier requests are ignored.
    private var mListRequestId = 0

    /**
     * Runs at construction, so TAG and the filter texts are set before initData or any fetch.
     */
    init {
        TAG = DCCmeMainTabItemFragmentVM::class.java.simpleName
        textFilterTitle = DCLocale.instance.k230
        textFilterButton = DCLocale.instance.k231
    }

    /**
     * This is the same LiveData handed to DcCmeRepo in initData, so the repository and this class
     * publish progress to one observer.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * The listner cast throws unless a DcOnTabItemListener is passed. data is read only when it is
     * a DCTabDataBModel; otherwise the previous dataList, mType and mOffset stay, and the listener
     * still receives isToShowFilterMode and onListFetched.
     */
    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {
        this.callBackListener = listner as DcOnTabItemListener
        if (data != null && data is DCTabDataBModel) {
            // A list that is not an ArrayList leaves dataList null, and every later dataList?.add
            // then does nothing.
            dataList = if (data.list is ArrayList<*>) data.list as ArrayList<Any> else null
            mType = data.key
            mOffset = data.offset
            if (data.model != null) {
                // The cast throws if the model is not a DcCmeParentBModel.
                bModel = data.model as DcCmeParentBModel
            }

            // The vault tab appends its two rows, vault summary then more-options, to whatever
            // list arrived; with no model, a blank DCMyVaultMoreOptionBModel row is shown instead.
            if (mType?.equals("offline") == true) {
                isToShowFilterView = false
                if (bModel != null) {

                    dataList?.add((bModel as DcCmeParentBModel).myVault!!)
                    dataList?.add((bModel as DcCmeParentBModel).myVaultMoreOption!!)
                } else {
                    dataList?.add(DCMyVaultMoreOptionBModel())

                }


            } else {
                // With no rows on the online tab, it shows state 11 when there is no connection
                // and state 4 with the no-CME texts otherwise; a non-empty list sets no state.
                if (dataList == null || dataList!!.isEmpty()) {
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        mProgressState.value = DCEnumAnnotation(11)
                    } else {
                        noDataState.title = DCLocale.instance.k1072
                        noDataState.msg = DCLocale.instance.k1073
                        noDataState.image = R.drawable.ic_no_cme
                        mProgressState.value = DCEnumAnnotation(4)
                    }
                }
                isToShowFilterView = true
            }
        }
        (this.callBackListener as DcOnTabItemListener).isToShowFilterMode(isToShowFilterView)

        (this.callBackListener as DcOnTabItemListener).onListFetched(dataList)
        // getList casts repository to DcCmeRepo, so it may only run after this assignment.
        repository = DcCmeRepo(mProgressState)
        TAG
        // Both actions read the int extra "broadcastForKey" with default 0, so a broadcast without
        // it matches no branch.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                TAG
                if (intent != null && intent.action == "broadcastCmeBModel") {
                    when (intent.getIntExtra("broadcastForKey", 0)) {
                        // On the vault tab, this adds the Double "broadcastKeyValue" to the score,
                        // raises offlineCertificateCount and rebuilds the two rows. For example,
                        // score 12.5 and value 2.0 gives 14.5, and count 3 becomes 4; a null score
                        // or count stays null through the ?. chain.
                        7 -> {
                            if (mType?.equals("offline") == true) {
                                val value = intent.getSerializableExtra("broadcastKeyValue")

                                // Clearing first keeps the list at exactly the two vault rows when
                                // the same objects are added back.
                                if (dataList?.isNotEmpty() == true) {
                                    dataList?.clear()
                                }
                                if (value is Double) {
                                    (bModel as DcCmeParentBModel).myVault?.cmePoint?.score = (bModel as DcCmeParentBModel).myVault?.cmePoint?.score?.plus(value)
                                }

                                (bModel as DcCmeParentBModel).myVault?.offlineCertificateCount =
                                    (bModel as DcCmeParentBModel).myVault?.offlineCertificateCount?.let { c -> c + 1 }
                                (bModel as DcCmeParentBModel).myVaultMoreOption?.isCertificate = true
                                dataList?.add((bModel as DcCmeParentBModel).myVault!!)
                                dataList?.add((bModel as DcCmeParentBModel).myVaultMoreOption!!)
                                (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                            }
                        }

                        // Mirrors key 7 in reverse: it subtracts the value and lowers
                        // offlineCertificateCount, so score 14.5 with value 2.0 returns to 12.5
                        // and count 4 to 3.
                        13 -> {
                            if (mType?.equals("offline") == true) {
                                val value =
                                        intent.getSerializableExtra("broadcastKeyValue")
                                if (dataList?.isNotEmpty() == true) {
                                    dataList?.clear()
                                }
                                if (value is Double) {
                                    (bModel as DcCmeParentBModel).myVault?.cmePoint?.score = (bModel as DcCmeParentBModel).myVault?.cmePoint?.score?.minus(value)
                                }
                                (bModel as DcCmeParentBModel).myVault?.offlineCertificateCount =
                                    (bModel as DcCmeParentBModel).myVault?.offlineCertificateCount?.let { c -> c - 1 }
                                (bModel as DcCmeParentBModel).myVaultMoreOption?.isCertificate = true
                                dataList?.add((bModel as DcCmeParentBModel).myVault!!)
                                dataList?.add((bModel as DcCmeParentBModel).myVaultMoreOption!!)
                                (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                            }
                        }
                        // Swaps one score contribution for another without touching any
                        // certificate count. With score 10.0, "broadcastKeyAnotherValue" 2.0 and
                        // "broadcastKeyValue" 3.0, the subtraction gives 8.0 and the addition
                        // gives 11.0.
                        14 -> {
                            if (mType?.equals("offline") == true) {
                                val value =
                                        intent.getSerializableExtra("broadcastKeyValue")
                                val anotherValue =
                                        intent.getSerializableExtra("broadcastKeyAnotherValue")
                                if (dataList?.isNotEmpty() == true) {
                                    dataList?.clear()
                                }

                                if (anotherValue is Double) {
                                    (bModel as DcCmeParentBModel).myVault?.cmePoint?.score = (bModel as DcCmeParentBModel).myVault?.cmePoint?.score?.minus(anotherValue)
                                }
                                if (value is Double) {
                                    (bModel as DcCmeParentBModel).myVault?.cmePoint?.score = (bModel as DcCmeParentBModel).myVault?.cmePoint?.score?.plus(value)
                                }
                                (bModel as DcCmeParentBModel).myVaultMoreOption?.isCertificate = true
                                dataList?.add((bModel as DcCmeParentBModel).myVault!!)
                                dataList?.add((bModel as DcCmeParentBModel).myVaultMoreOption!!)
                                (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                            }
                        }
                        // Re-sends the unchanged list only when the Parcelable "download" reports
                        // progress 100; any other progress or a missing extra does nothing.
                        4 -> {
                            if (mType?.equals("offline") == true) {
                                intent.getBooleanExtra("broadcastKeyValue", false)
                                val download: Download? = intent.getParcelableExtra("download")
                                if (download?.progress == 100) {
                                    (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                                }
                            }
                        }
                    }

                } else if (intent != null && intent.action == "broadcastCmeMainList") {
                    when (intent.getIntExtra("broadcastForKey", 0)) {
                        11 -> {
                            // Runs on any tab whose type is not "online", null included. It works
                            // like key 7 but reads the score change from
                            // "broadcastKeyAnotherValue" and raises onlineCertificateCount
                            // instead.
                            if (mType?.equals("online") != true) {
                                val value = intent.getSerializableExtra("broadcastKeyAnotherValue")
                                if (dataList?.isNotEmpty() == true) {
                                    dataList?.clear()
                                }
                                if (value is Double) {
                                    (bModel as DcCmeParentBModel).myVault?.cmePoint?.score = (bModel as DcCmeParentBModel).myVault?.cmePoint?.score?.plus(value)
                                }
                                (bModel as DcCmeParentBModel).myVault?.onlineCertificateCount =
                                    (bModel as DcCmeParentBModel).myVault?.onlineCertificateCount?.let { c -> c + 1 }
                                (bModel as DcCmeParentBModel).myVaultMoreOption?.isCertificate = true
                                dataList?.add((bModel as DcCmeParentBModel).myVault!!)
                                dataList?.add((bModel as DcCmeParentBModel).myVaultMoreOption!!)
                                (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                            } else {
                                // On the online tab, "broadcastForID" names a course (default 0).
                                // Only when the current list holds that courseId is it removed
                                // from Realm and local storage and the list reloaded.
                                val cmeId = intent.getIntExtra("broadcastForID", 0)
                                dataList?.let { list ->
                                    val index = (list as MutableList<DcCmeBModel>).indexOfFirst { it.courseId == cmeId }
                                    if (index >= 0) {
                                        DCRealmController.removeCME(SingleInstace.getInstace().realm, cmeId)
                                        CmeUtils.removeCmeResouceFormLocal(ApplicationLifecycleManager.mActivity, cmeId)
                                        try {
                                            TAG
                                            // Offset 1 makes getList treat the response as a first
                                            // page, so it replaces the list instead of appending
                                            // to it.
                                            mOffset = 1
                                            getList(false)
                                        } catch (e: Throwable) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

            }
        }
        // One receiver serves both actions through the process-wide LocalBroadcastManager, so only
        // broadcasts sent through that manager reach it.
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver!!, IntentFilter("broadcastCmeBModel"))
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver!!, IntentFilter("broadcastCmeMainList"))
    }

    /**
     * Sends one page request for mOffset and the selected speciality ids, then merges the response
     * into dataList according to tab type and offset.
     */
    override fun getList(isSwipeToRefresh: Boolean) {

        super.getList(isSwipeToRefresh)

        if (mOffset != null && mOffset!! == 0) {
            // offset 0 stops further fetching
            return
        }
        if (isSwipeToRefresh)
            mSwipeEnable.setValue(isSwipeToRefresh)

        isApiInProgress = true
        // If a swipe starts request 3 while a scroll request 2 is pending, request 2's callbacks
        // see 2 != 3 and leave mOffset, the list and isApiInProgress to request 3.
        val requestId = ++mListRequestId

        (repository as DcCmeRepo).getCmeList(mOffset, mSelectedSpecialityIds, isSwipeToRefresh, listener = object : OnGlobalCallWithOffsetListener {
            // The swipe indicator is reset even for stale requests, before the id check.
            override fun onError(value: Any, pageOffset: Int) {
                if (isSwipeToRefresh) {
                    mSwipeEnable.setValue(isSwipeToRefresh)
                    mSwipeRefresing.value= false
                }

                if (requestId != mListRequestId) {
                    return
                }

                // A current error sets the cursor to 0, which stops paging until a swipe, a filter
                // change or a removal broadcast sets it back to 1.
                mOffset = 0
                isApiInProgress = false
            }

            override fun onSuccess(value: Any, pageOffset: Int,str:String?) {
                if (isSwipeToRefresh) {
                    mSwipeEnable.setValue(isSwipeToRefresh)
                    mSwipeRefresing.value= false
                }

                if (requestId != mListRequestId) {
                    return
                }

                // On the vault tab every response replaces both rows; a response that is not a
                // DcCmeParentBModel leaves just a blank more-options row.
                if (mType?.equals("offline") == true) {
                    dataList?.clear()
                    isToShowFilterView = false
                    if (value is DcCmeParentBModel) {
                        dataList?.add(value.myVault!!)
                        dataList?.add(value.myVaultMoreOption!!)
                    } else {
                        dataList?.add(DCMyVaultMoreOptionBModel())
                    }
                    (callBackListener as DcOnTabItemListener).onListFetched(dataList!!)


                } else {
                    if (value is DcCmeParentBModel) {

                        // An empty first result publishes the empty list and state 4 with the
                        // no-CME texts. It keeps the server's pageOffset and returns before the
                        // merge below.
                        if (value.listCmes!!.isEmpty() && dataList!!.isEmpty()) {
                            mOffset = pageOffset

                            isApiInProgress = false
                            (callBackListener as DcOnTabItemListener).onListFetched(value.listCmes as ArrayList<Any>)
                            noDataState.image = R.drawable.ic_no_cme
                            noDataState.title = DCLocale.instance.k1072
                            noDataState.msg = DCLocale.instance.k1073
                            mProgressState.value = DCEnumAnnotation(4)
                            return
                        }
                        TAG
                        value.listCmes?.size
                        dataList?.size
                        // Any offset other than 1 is a later page and is appended. For example,
                        // with 10 rows held and 10 received, onItemRangeInserted gets start 10 and
                        // the list grows to 20.
                        if (mOffset == null || mOffset!! != 1) {
                            if (dataList == null) {
                                dataList = ArrayList<Any>()
                            }

                            val listSIze = dataList?.size ?: 0
                            dataList?.addAll(value.listCmes!!)
                            (callBackListener as DcOnTabItemListener).onItemRangeInserted(listSIze, value.listCmes!! as ArrayList<Any>)
                        } else {
                            // Offset 1 (first load, swipe or filter reset) makes dataList the
                            // response list itself and reports a full replacement.
                            dataList = value.listCmes!! as ArrayList<Any>
                            (callBackListener as DcOnTabItemListener).onListFetched(value.listCmes as ArrayList<Any>)

                        }


                    }
                    // The server's pageOffset becomes the next cursor; a 0 here makes the next
                    // getList return at its first guard.
                    mOffset = pageOffset

                }
                isApiInProgress = false
            }
        })
    }

    /**
     * On any tab but "online", this starts a vault-visit analytics record with the current time
     * and sends it. The record is stored in analytic so onPause can send it again.
     */
    override fun onResume() {
        if (!mType?.equals("online")!!) {
            analytic = DcAnalyticsBModel()
            (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_cme_vault
            (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_cme_vault_visit
            (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
            (analytic as DcAnalyticsBModel).productType = DQProductType.CME.numVal
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel)
        }
    }

    /**
     * The first button reuses the tab-change logic, so it can fetch or show an empty or offline
     * state.
     */
    override fun firstButtonClick() {
        viewPagerChange()
    }

    /**
     * Only the online tab fetches here; any other type just hides the filter view.
     */
    override fun viewPagerChange() {
        TAG
        if (mType?.equals("online") == true) {
            (callBackListener as DcOnTabItemListener).isToShowFilterMode(true)
            // Without a connection, rows already shown are kept. A nonzero or null cursor shows
            // state 11, and cursor 0 (no more pages) shows the empty state 4.
            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                if (dataList != null && !dataList?.isEmpty()!!) {
                    return
                }
                if (mOffset == null || mOffset!! != 0) {
                    mProgressState.value = DCEnumAnnotation(11)
                    return
                }
                noDataState.image = R.drawable.ic_no_cme
                noDataState.title = DCLocale.instance.k1072
                noDataState.msg = DCLocale.instance.k1073
                mProgressState.value = DCEnumAnnotation(4)
                return
            }

            // A null or empty list ends in an empty or offline state here without starting a
            // fetch.
            if (dataList?.isEmpty() != false) {
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    mProgressState.value = DCEnumAnnotation(11)
                    return
                }
                noDataState.image = R.drawable.ic_no_cme
                noDataState.title = DCLocale.instance.k1072
                noDataState.msg = DCLocale.instance.k1073
                mProgressState.value = DCEnumAnnotation(4)
                return
            }
            // Only a populated list with pages left and no request in flight loads the next page.
            if ((mOffset == null || mOffset!! != 0) && !isApiInProgress) {
                getList()
            }
        } else {
            (callBackListener as DcOnTabItemListener).isToShowFilterMode(false)
        }
    }

    /**
     * Ignored while a request runs; otherwise offset 1 makes the response replace the whole list.
     */
    override fun swipeToRefrsh() {
        if (isApiInProgress) {
            return
        }
        mOffset = 1
        getList(true)
    }

    /**
     * Paging needs at least 9 rows, so a list of 5 never loads more on scroll. A cursor of 0 still
     * stops the fetch inside getList.
     */
    override fun onScroll() {
        super.onScroll()
        if (dataList != null && dataList?.size!! >= 9 && !isApiInProgress) {
            TAG
            getList()
        }
    }

    /**
     * Sends whatever record onResume stored. On the online tab nothing was stored here, so a
     * record is sent only if analytic holds one from elsewhere.
     */
    override fun onPause() {
        analytic?.let {
            if (it is DcAnalyticsBModel)
                DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, it)
        }
    }

    /**
     * isAsyncForFilter blocks repeat taps until the delayed reset at the end of this method clears
     * it.
     */
    override fun filterViaSpeciality() {
        if (isAsyncForFilter) {
            return
        }

        val analytic = DcAnalyticsBModel()
        analytic.screenName = R.string.analytic_screen_cme_dashboard
        analytic.eventName = R.string.analytic_event_cme_filter_click
        analytic.productType = DQProductType.CME.numVal
        // The click is logged through the background analytics path rather than analyticsEvent.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic, true)
        isAsyncForFilter=true
        mProgressState.value=DCEnumAnnotation(1)
        val filterDialog = DCProductFilterDialog()
        // The dialog gets a new list holding the same filter objects, and mSelectedFilters changes
        // only when the callback assigns the result.
        val list = ArrayList<DCFilterChildBModel>()
        list.addAll(mSelectedFilters!!)
        val mActivity = ApplicationLifecycleManager.mActivity
        // The dialog opens only when the current activity is an AppCompatActivity; otherwise
        // nothing is shown, but the delayed reset still runs.
        if (mActivity != null && mActivity is AppCompatActivity) {
            filterDialog.registerCallBack(8, list, object: OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    val oldArrayNode = Gson().toJsonTree(mSelectedFilters)
                    val dataArrayNode =Gson().toJsonTree(value)
                    TAG.toString()
                    oldArrayNode.toString()
                    TAG.toString()
                    dataArrayNode.toString()
                    // Old and new selections are compared as Gson JSON trees, and the method
                    // returns only when both are empty. An unchanged non-empty selection still
                    // rebuilds the filter and refetches.
                    if (oldArrayNode.equals(dataArrayNode)) {
                        if (oldArrayNode.asJsonArray.size()==0 && dataArrayNode.asJsonArray.size()==0){
                            TAG.toString()
                            return
                        }
                    }

                    TAG.toString()
                    mSelectedFilters = value as ArrayList<DCFilterChildBModel>
                    var filters = mSelectedFilters!!
                    var stringList = ArrayList<String>()
                    // Collects distinct keys in first-seen order.
                    for (model in filters) {
                        if (!stringList.contains(model.key)) {
                            stringList.add(model.key!!)
                        }
                    }
                    // Groups values by key. Filters (a,1), (b,2), (a,3) become
                    // [{"key":"a","value":[1,3]},{"key":"b","value":[2]}].
                    jsonArrayForFilter = JSONArray()
                    for (key in stringList) {
                        var json = UtilHelpers.jsonPut("key", key)
                        var jsonArray = JSONArray()
                        for (model in filters) {
                            if (key == model.key) {
                                jsonArray.put(model.value)
                            }
                        }
                        json.put("value", jsonArray)
                        jsonArrayForFilter!!.put(json)
                    }
                    TAG.toString()
                    jsonArrayForFilter.toString()
                    try {
                        mProgressState.value=DCEnumAnnotation(3)
                        // Every filter value becomes an Int speciality id whatever its key. A
                        // non-numeric value throws, the catch below prints it, and updateFilter
                        // and getList are then skipped.
                        if (mSelectedFilters != null && mSelectedFilters!!.size > 0) {
                            mSelectedSpecialityIds?.clear()
                            for (item in mSelectedFilters!!) {
                                mSelectedSpecialityIds?.add(item.value!!.toInt())
                            }
                            (callBackListener as DcOnTabItemListener).updateFilter(true, mSelectedFilters!!.size)
                            // Offset 1 makes the filtered result replace the list instead of being
                            // appended to it.
                            mOffset=1
                            getList()

                        } else {
                            // An empty selection clears the ids, reports the filter as off and
                            // reloads the unfiltered first page.
                            mSelectedSpecialityIds?.clear()
                            (callBackListener as DcOnTabItemListener).updateFilter(false, 0)
                            mOffset=1
                            getList()
                        }


                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            })
            DCFlowOrganizer.openDialogFragment(filterDialog, DCProductFilterDialog.TAG, mActivity.supportFragmentManager)
        }
        // Re-enable filtering and clear the progress state after a short delay
        Handler().postDelayed({
            mProgressState.value=DCEnumAnnotation(3)
            isAsyncForFilter=false
        },1000)
    }
}
