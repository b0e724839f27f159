/*
 * Drives the search result screen, fetching results for the typed keyword and a product-type
 * filter and passing them to an OnSearchFragmentListner callback. initData unpacks a
 * DCSearchLocalBModel, works out which filter is selected and calls callApi, which queries
 * DCSearchGlobalRepo and then posts a search-analytics report. Product type 0 makes one grouped
 * request that replaces dataList and rebuilds dynamicFilterArray from the product types it
 * returns. Other product types page through mOffset and append to the list. The isApiCalling flag
 * stops requests from overlapping, and the filter, view-more, back and retype actions either query
 * again or open another screen with a new DCSearchLocalBModel.
 */
package com.qualetro.mychat.ui.search.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnSearchFragmentListner
import com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.search.DCSearchFilterDialog
import com.qualetro.mychat.ui.search.DCSearchGlobalRepo
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.mychat.ui.search.model.DCSearchReportBModel
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

class DCSearchResultFragmentVM : DCSearchFragmentPVM() {
    init {
        // Sets the empty-state title, message and image and the no-result texts from DCLocale
        // before any data arrives.
        noDataState.title=DCLocale.instance.k1076
        noDataState.msg=DCLocale.instance.k1077
        noDataState.image=R.drawable.ic_empty_no_searchresults
        txtNoResultTitle=DCLocale.instance.k1610
        txtNoResultDesc=DCLocale.instance.k1611
        txtEditButton=DCLocale.instance.k1612
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        // Returns mProgressState, the same LiveData handed to every DCSearchGlobalRepo built here,
        // so the repository's progress updates reach whoever observes this state.
        return mProgressState
    }
    private fun sendAnalytic(searchItem: String) {
        // Builds an ERROR event of type NO_SEARCH_RESULT for the SEARCH_RESULT screen, adds the
        // searched text as the VALUE extra and sends it to the server; the grouped branch calls
        // this only when its result list is empty.
        var analyticPredicate = EventPurple.Builder()
            .eventName("ERROR")
            .screenName("SEARCH_RESULT")
            .entityType(32)
            .transactionType("SEARCH")
            .type("NO_SEARCH_RESULT")
        analyticPredicate = CalendarTextHelper.putExtra("VALUE", searchItem, analyticPredicate)
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analyticPredicate)
            .debug(AnalyticsDebug(DCSearchResultFragmentVM::class.java.name))
            .build(), DocApplication.getContext())
    }

    override fun initData(data: Any?, listner: Any?, screenType: String?) {
        // Only a DCSearchLocalBModel is handled; the listener must then be an
        // OnSearchFragmentListner or the cast throws, and productType must be non-null because of
        // the !!.
        if(data is DCSearchLocalBModel) {
            val bmodel = data as DCSearchLocalBModel
            typedKeyword = bmodel.searchingTerm
            filterArray =bmodel.arrayList as ArrayList<Any>
            productType = bmodel.productType!!
            // screenType follows productType: 0 gives the all tab, any other value gives the other
            // tab.
            this.screenType = if (productType == 0) {
                "tab_search_all"
            } else {
                "tab_search_other"
            }
            lSearchBoxText = DCSharedPrefUtils.getInstance().getFromPreferences("pref_search_placeholder_focus_text")
            callBackListener=listner as OnSearchFragmentListner
            // Both loops take productType from the selected filter, and the second one also
            // records its index, so the last selected item wins; if none is selected, productType
            // keeps the model's value and the position stays 0. For example, values 0, 3 and 5
            // with 5 selected give productType 5 and selectedPosition 2.
            for (item in dynamicFilterArray as ArrayList<DCFilterChildBModel>) {
                if(item.isSelected) {
                    productType = item.value!!.toInt()
                }
            }
            // size is the last index; it is -1 for an empty list, which skips the loop.
            val size = dynamicFilterArray!!.size - 1
            var selectedPosition=0
            if (size >= 0) {
                for (i in 0..size) {
                    val item = dynamicFilterArray!![i] as DCFilterChildBModel
                    if(item.isSelected){
                        productType = item.value!!.toInt()
                        selectedPosition=i
                    }
                }
            }
            (callBackListener as OnSearchFragmentListner).loadFilterList(dynamicFilterArray, selectedPosition)
            (callBackListener as OnSearchFragmentListner).setTypingText(typedKeyword)
            callApi(typedKeyword, productType)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Goes back to the search home with the current filterArray, an empty term and product
        // type 0.
        val bModel = DCSearchLocalBModel()
        bModel.arrayList=filterArray as ArrayList<DCFilterChildBModel>
        bModel.searchingTerm=""
        bModel.productType=0
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_search_home", bModel)
    }

    override fun callApi(typedKeyword: String?, productType: Int,viewMore:Int?) {
        this.viewMore=viewMore
        // Runs only when mOffset is nonzero and no request is in flight, and isApiCalling must be
        // non-null. Both callbacks of both branches clear the flag, so a failed request does not
        // block later calls.
        if ((mOffset != 0) && !isApiCalling!!) {
            isApiCalling=true
            screenType = if (productType == 0) {
                "tab_search_all"
            } else {
                "tab_search_other"
            }
            if(productType==0){
                // The grouped request always asks for page 1 with "group" and the current list
                // size, and it replaces dataList instead of appending.
                DCSearchGlobalRepo(mProgressState).getSearchResult(1, typedKeyword, productType, "group", dataList!!.size,viewMore, object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, offset: Int) {
                        isApiCalling = false
                    }

                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        isApiCalling = false
                        dataList = value as ArrayList<Any>?
                        if (!dataList!!.isEmpty()) {
                            // Filter chips are rebuilt only from a non-empty result. An empty one
                            // shows the no-result state, hides the filter and logs the analytic
                            // event.
                            createDynamicFiterArray(dataList)
                            isToShowFilter=true
                            (callBackListener as OnSearchFragmentListner).loadList(dataList)
                        } else {
                            isToShowNoSearchResult=true
                            isToShowFilter=false
                            var text:String=typedKeyword ?: ""
                            sendAnalytic(text)
                        }
                        // The report uses this view model's typedKeyword rather than the parameter
                        // and is posted whether or not results came back.
                        var str = this@DCSearchResultFragmentVM.typedKeyword.toString()
                        searchAnalyticApi(str, dataList!!)
                    }
                })
            }else {
                // Paged request for one product type, starting at page mOffset.
                DCSearchGlobalRepo(mProgressState).getSearchResult(mOffset, typedKeyword, productType, "", dataList!!.size,viewMore, object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, offset: Int) {
                        isApiCalling = false
                    }

                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        // A page-1 response clears the old list before appending, so a filter
                        // change (which sets mOffset to 1) starts fresh. The offset returned by
                        // the repository is then stored for the next scroll; for example, mOffset
                        // 1 clears the list, appends the page and stores whatever next offset came
                        // back.
                        if (this@DCSearchResultFragmentVM.mOffset == 1) {
                            dataList?.clear()
                        }
                        isToShowFilter=true
                        isApiCalling = false
                        var data=value as ArrayList<Any>
                        dataList?.addAll(data)
                        this@DCSearchResultFragmentVM.mOffset = offset
                        (callBackListener as OnSearchFragmentListner).loadList(dataList)
                        var str = this@DCSearchResultFragmentVM.typedKeyword.toString()
                        searchAnalyticApi(str, dataList!!)
                    }
                })
            }
        }
    }

    override fun viewMoreClick(productType: Int, data: Any?) {
        super.viewMoreClick(productType, data)
        // Selects only the filter whose value matches productType, compared as text with case
        // ignored, and clears every other one. It then opens the full-result screen with these
        // filters, the current keyword and filterDialogTitle.
        val size = dynamicFilterArray!!.size - 1
        if (size >= 0) {
            for (i in 0..size) {
                if((dynamicFilterArray!![i] as DCFilterChildBModel).value.equals(productType.toString(), true)){
                    (dynamicFilterArray!![i] as DCFilterChildBModel).isSelected=true
                }else{
                    (dynamicFilterArray!![i] as DCFilterChildBModel).isSelected=false
                }
            }
        }
        val bModel = DCSearchLocalBModel()
        bModel.arrayList= dynamicFilterArray as ArrayList<DCFilterChildBModel>
        bModel.searchingTerm=typedKeyword
        bModel.productType=productType
        bModel.filterTitle = filterDialogTitle
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_search_full_result", bModel)
    }

    override fun typeOnSearch(text: CharSequence) {
        super.typeOnSearch(text)
        // Retyping the same keyword queries again in place, while a different keyword goes back to
        // the search home carrying the new term. typedKeyword must be non-null here.
        if (typedKeyword!! == text.toString()) {
            callApi(text.toString(), productType)
        } else {
            val searchModel = DCSearchLocalBModel()
            searchModel.arrayList = filterArray as ArrayList<DCFilterChildBModel>
            searchModel.searchingTerm = text.toString()
            searchModel.productType = productType
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_search_home", searchModel)
        }
    }

    // to open filter dialog
    override fun filterSearchClick() {
        val roundFilterModel = DCSearchFilterDialog()
        // Opens the filter dialog on filterArray. Its response is expected to be a list whose
        // first element is applied, and any failure such as a wrong type or an empty list is
        // silently dropped.
        roundFilterModel.registerCallBack(32, filterDialogTitle,filterArray,object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                try {
                    val filtersList = value as ArrayList<Any>
                    applyFilterFromOutside(filtersList[0])
                } catch (ex: Throwable) {
                    // a malformed filter response is ignored
                }
            }
        })
        // The current activity must be an AppCompatActivity, or the cast throws.
        DCFlowOrganizer.openDialogFragment(roundFilterModel, DCSearchFilterDialog.TAG,(ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
    }

    override fun applyFilterFromOutside(data: Any?,viewMore:Int?) {
        super.applyFilterFromOutside(data,viewMore)
        // Data that is not a DCFilterChildBModel is ignored after the super call. Otherwise the
        // chip whose value equals the chosen one is selected and the list is redrawn.
        if (data is DCFilterChildBModel) {
            val size = dynamicFilterArray!!.size - 1
            var selectedPosition = 0
            if (size >= 0) {
                for (i in 0..size) {
                    var item=dynamicFilterArray!![i] as DCFilterChildBModel
                    if(data.value == item.value) {
                        item.isSelected = true
                        selectedPosition = i
                    }else{
                        item.isSelected = false
                    }
                }
            }
            (callBackListener as OnSearchFragmentListner).loadFilterList(dynamicFilterArray, selectedPosition)
            // With a non-blank keyword, paging restarts at 1, productType is taken from the filter
            // value (which must parse as an integer) and the query runs again.
            if (typedKeyword != null && !typedKeyword!!.isBlank()) {
                mOffset = 1
                productType = data.value!!.toInt()
                callApi(typedKeyword, productType,viewMore)
            }
        }
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        // Repeats the query with the current keyword and product type.
        callApi(typedKeyword,productType)
    }

    override fun normalsearchCall(text: String) {

    }

    override fun onScroll() {
        super.onScroll()
        // Only per-type results page on scroll; product type 0 is served by a single grouped
        // request.
        if(productType!=0)
        callApi(typedKeyword, productType,viewMore)
    }


    // analytic api
    private fun searchAnalyticApi(mText: String, beanList: ArrayList<Any>) {
        // Collects the productType of each DcGrandRoundBModel in the results and ignores other
        // items, with duplicates removed before sending; for example, 3, 3, 5 becomes 3, 5.
        val productTypeList = ArrayList<Int>()
        if (!beanList.isEmpty()) {
            for (mBeanChild in beanList) {
                if (mBeanChild is DcGrandRoundBModel) {
                    productTypeList.add(mBeanChild.productType!!)
                }
            }
        }
        val mBean = DCSearchReportBModel(mText, productTypeList.distinct())
        // isTermApiCalling is cleared whether the report succeeds or fails.
        DCSearchGlobalRepo(mProgressState).postSearchAnalytics(mBean,object :OnGlobalCallListener{
            override fun onError(value: Any) {
                isTermApiCalling=false
            }
            override fun onSuccess(value: Any) {
                isTermApiCalling=false
            }
        })
    }

    override fun createDynamicFiterArray(dataList: ArrayList<Any>?) {
        var otherFilterArray = ArrayList<Any>()
        // The first entry of filterArray is treated as the all chip and always placed first and
        // selected, so filterArray must be non-empty.
        val all = filterArray!![0] as DCFilterChildBModel
        all.isSelected = true
        otherFilterArray.add(all)
        val size = dataList!!.size
        for (i in 0 until size) {
            if(dataList[i] is DcGrandRoundBModel){
                // A probe filter carrying each result's product type is matched against
                // filterArray through contains and indexOf. Each match is unselected and added
                // once, in the order its type first appears, so result types 5, 3, 5 give the all
                // chip, then 5, then 3.
                val tempbmodel= DCFilterChildBModel()
                tempbmodel !!.value = (dataList[i] as DcGrandRoundBModel).productType?.toString()
                if (filterArray!!.contains(tempbmodel)) {
                    val productIndex = filterArray!!.indexOf(tempbmodel)
                    val bModel = filterArray!![productIndex] as DCFilterChildBModel
                    bModel.isSelected = false
                    if(!otherFilterArray.contains(bModel)) {
                        otherFilterArray.add(bModel)
                    }
                }
            }
        }
            // The contents of dynamicFilterArray are replaced in place rather than the list being
            // reassigned, and the UI is then told that chip 0 is selected.
            dynamicFilterArray?.clear()
            dynamicFilterArray?.addAll(otherFilterArray)
            (callBackListener as OnSearchFragmentListner).loadFilterList(dynamicFilterArray, 0)
    }
}
