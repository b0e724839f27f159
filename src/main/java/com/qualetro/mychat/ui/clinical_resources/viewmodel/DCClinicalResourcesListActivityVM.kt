/*
 * Backs a clinical resources list screen. initData sets the toolbar title, the listener that
 * receives user actions and an empty filter selection, and it must run before the click handlers
 * because they cast that listener and copy that selection. Most button handlers call the parent
 * implementation and then pass the click to the listener. The filter click logs an analytics event
 * and opens a product filter dialog seeded with the current selection. The dialog's reply replaces
 * the selection, rebuilds filterJSONArray grouped by key, updates the toolbar filter badge and
 * hands the new list to the listener.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnClinicalResourcesListListner
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListActivityPVM
import com.qualetro.mychat.ui.channel.DCProductFilterDialog
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SingleInstace
import java.util.Objects
import org.json.JSONArray
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCClinicalResourcesListActivityVM : DCClinicalResourcesListActivityPVM() {

    /**
     * Each instance overwrites the inherited TAG with this class's name.
     */
    init {
        TAG = "DCClinicalResourcesListActivityVM"
    }

    /**
     * Observers get the inherited mProgressState, so state changes made by the parent view model
     * reach them through this call.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(listner: Any?, toolbarTitle: String?, productTypeId: Any?, otherData: Any?) {
        // A null, empty or whitespace-only title falls back to the localized k277 string; for
        // example, "  " gives k277.
        if(toolbarTitle.isNullOrBlank())
            mToolBarTitle = DCLocale.instance.k277
        else
            mToolBarTitle = toolbarTitle
        // A null listener, or one of another type, makes this cast throw, so initData fails before
        // any state is used.
        callBackListener = listner as OnClinicalResourcesListListner
        // A new empty list replaces any earlier selection, so calling initData again clears the
        // applied filters.
        mSelectedSpeclity= arrayListOf()
    }


    override fun filterImgClick() {
        super.filterImgClick()
        TAG
        // The filter tooltip is closed and the global flag is cleared, so other code reading
        // DCGlobalDataHolder sees it as not shown.
        tooltip?.dismiss()
        DCGlobalDataHolder.isFilterTooltipShown = false
        // Logged for every tap, even when filterClickable blocks the dialog below: a top-bar click
        // on the reference dashboard's filters, for the article entity type, sent to the server.
        val eventPayloads1 = EventPurple.Builder().eventName("CLICK")
            .screenName("REFERENCE_DASHBOARD")
            .entityType(GRProductType.ARTICLE.id)
            .actionOn("FILTERS")
            .actionType("CLICK")
            .ctaType("TOP_BAR")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).setPropertiesPurple(eventPayloads1).sendToServer(true).debug(AnalyticsDebug(this::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())

        // This guards against double taps. The flag is cleared here and set again 1000 ms later by
        // the postDelayed call below, so a second tap within that second opens no second dialog.
        if(filterClickable){
            filterClickable = false
            val productFragment = DCProductFilterDialog()
            val appliedFilterList = arrayListOf<Any>()
            // A new list object with the current selections goes to the dialog, and
            // mSelectedSpeclity itself is only replaced in onResponse. A null mSelectedSpeclity,
            // meaning initData has not run, makes this cast throw.
            appliedFilterList.addAll(mSelectedSpeclity as ArrayList<Any>)
            // The fragment manager comes from whatever activity ApplicationLifecycleManager holds
            // as current, and the cast throws if that activity is not an AppCompatActivity.
            val activity=ApplicationLifecycleManager.mActivity as AppCompatActivity
            val fragmentManager=activity.supportFragmentManager
            productFragment.analyticsInfo(AnalyticsUIInfo(analyticsScreenName = "REFERENCE_DASHBOARD"))
            productFragment.registerCallBack(
                3,
                appliedFilterList,
                object : OnGlobalDataListener {

                    // Returns early only when the old and new selections serialize to equal, empty
                    // JSON arrays. An unchanged non-empty selection still goes through the rebuild
                    // and is reported to the listener again.
                    override fun onResponse(value: Any) {
                        val newSelectionJson = Gson().toJsonTree(mSelectedSpeclity)
                        val downloadsJson = Gson().toJsonTree(value)
                        TAG
                        Objects.toString(newSelectionJson)
                        TAG
                        Objects.toString(downloadsJson)
                        if(newSelectionJson.equals(downloadsJson)&& newSelectionJson.getAsJsonArray().size()==0 && downloadsJson.getAsJsonArray().size()==0){
                            TAG
                            return
                        }else{
                            TAG
                        }
                        // value must be an ArrayList of DCFilterChildBModel, because both
                        // unchecked casts take it as the new selection.
                        val filterModelList=value as ArrayList<DCFilterChildBModel>
                        mSelectedSpeclity = value as ArrayList<Any>
                        TAG
                        mSelectedSpeclity?.size
                        // Collects the distinct keys in first-seen order. An item with a null key
                        // passes the contains check and then throws at the !! operator.
                        val filterValueIds=ArrayList<String>()
                        filterModelList.forEach {
                            if (!filterValueIds.contains(it.key))
                                filterValueIds.add(it.key!!)
                        }
                        // filterJSONArray is rebuilt from scratch, with one object per key whose
                        // "value" array holds every value under that key in list order. For
                        // example, (A,1),(B,2),(A,3) gives
                        // [{"key":"A","value":[1,3]},{"key":"B","value":[2]}].
                        filterJSONArray= JSONArray()
                        filterValueIds.forEach {parent->
                            val childJsonObj= UtilHelpers.jsonPut("key",parent)
                            val jsonArray= JSONArray()

                            filterModelList.forEach {child->
                                if(parent==child.key){
                                    jsonArray.put(child.value)
                                }
                            }
                            childJsonObj.put("value",jsonArray)
                            filterJSONArray.put(childJsonObj)
                        }
                        TAG
                        Objects.toString(filterJSONArray)
                        mSelectedSpeclity = filterModelList as ArrayList<Any>

                        // Both branches of the let update the toolbar, so the fallback below only runs when there is no selection list.
                        if (mSelectedSpeclity?.let { mSelectedSpeclity ->
                                if (mSelectedSpeclity.size > 0) {
                                    // The badge counts selected items, not keys, so the example
                                    // above shows 3.
                                    SingleInstace.getInstace().getOnToolBarVisiblityListner(10).filterImgWithCount(R.drawable.ic_filter_v1_5,
                                        this@DCClinicalResourcesListActivityVM.mSelectedSpeclity!!.size)
                                    true
                                } else {
                                    SingleInstace.getInstace().getOnToolBarVisiblityListner(10).filterImgWithCount(R.drawable.ic_filter_v1_5, 0)
                                    true
                                }
                            } != true) {
                            SingleInstace.getInstace().getOnToolBarVisiblityListner(10).filterImgWithCount(R.drawable.ic_filter_v1_5, 0)
                        }
                        (callBackListener as OnClinicalResourcesListListner).selectedSpeciality(filterModelList)
                    }
                })
            // The callback is registered before the dialog opens, so its reply reaches onResponse.
            DCFlowOrganizer.openDialogFragment(productFragment,DCProductFilterDialog.TAG,fragmentManager)
            // Handler() binds to the calling thread's looper. The flag returns after one second
            // even if the dialog is still open.
            Handler().postDelayed({ filterClickable = true }, 1000)

        }
    }

    override fun shareButtonClickJournal(view: View?) {
        super.shareButtonClickJournal(view)
        // The type check means a listener of another type is silently skipped; share, bookmark and
        // play all follow this pattern.
        if(callBackListener is OnClinicalResourcesListListner){
            (callBackListener as OnClinicalResourcesListListner).shareButtonClick(view)
        }
    }

    override fun bookmarkButtonClick(view: View?) {
        super.bookmarkButtonClick(view)
        if(callBackListener is OnClinicalResourcesListListner){
            (callBackListener as OnClinicalResourcesListListner).bookMarkButtonClick(view)
        }
    }

    override fun playButtonClickJournal(view: View?) {
        super.playButtonClickJournal(view)
        if(callBackListener is OnClinicalResourcesListListner){
            (callBackListener as OnClinicalResourcesListListner).playButtonClickJournal(view)
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The parent's back handling runs first, then the current activity's own onBackPressed.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun genericIconClick(view:View?){
        // Unlike share, bookmark and play, this casts without an is-check, so a listener of
        // another type throws here.
        super.genericIconClick(view)
        (callBackListener as OnClinicalResourcesListListner).genericIconClick(view)
    }


    override fun searchIconClick() {
        super.searchIconClick()
        // Logs the reference-search click in the background, then opens search home limited to the
        // article product type.
        val dcAnalyticsBModel = DcAnalyticsBModel()
        dcAnalyticsBModel.screenName = com.quarero.resourcelib.R.string.analytic_screen_reference_search
        CallbackHelper.setEventAndProduct(com.quarero.resourcelib.R.string.analytic_event_reference_search_click, dcAnalyticsBModel,3)
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
        TAG
        val dcAdvancedSearchBModel= DCSearchLocalBModel()
        dcAdvancedSearchBModel.productType = GRProductType.ARTICLE.id
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_search_home", dcAdvancedSearchBModel)
    }

}
