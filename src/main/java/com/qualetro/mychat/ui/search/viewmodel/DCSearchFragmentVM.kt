/*
 * Drives a search screen, from first load through typing, filtering and handing off to a results
 * screen. initData must run first: it creates the DCSearchGlobalRepo and stores the
 * OnSearchFragmentListner callback, and nearly every other method casts both. Typed text goes
 * through normalsearchCall to callApi. Blank text fetches suggestions, and any other text searches
 * the term under the current productType. Results return through the listener. The filter list is
 * fetched once, kept in filterArray and copied into DCGlobalDataHolder. A chosen filter sets
 * productType and reruns the search, and seeResultsClick packs keyword, filters and title into the
 * model that initData reads back.
 */
package com.qualetro.mychat.ui.search.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnSearchFragmentListner
import com.qualetro.mychat.parentviewmodel.DCSearchFragmentPVM
import com.qualetro.mychat.ui.channel.model.DCFilterBModel
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.search.DCSearchFilterDialog
import com.qualetro.mychat.ui.search.DCSearchGlobalRepo
import com.qualetro.mychat.ui.search.model.DCKeyword
import com.qualetro.mychat.ui.search.model.DCSearchData
import com.qualetro.mychat.ui.search.model.DCSearchDataBModel
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.qualetro.mychat.ui.search.model.DCSearchResultDataModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCSearchFragmentVM : DCSearchFragmentPVM() {
    /**
     * Builds a CLICK event on SEARCH_SUGGESTION for SEARCH_SCREEN with the keyword under "VALUE",
     * or an empty string when it is null. It wraps the event in a config marked for server
     * delivery and logs it with the application context. seeResultsClick calls it with the current
     * typedKeyword.
     */
    private fun analyticsSuggestionClick(keyword: String?) {
        val eb =
            EventPurple.Builder().eventName("CLICK").screenName("SEARCH_SCREEN")
                .entityType(32).actionType("CLICK").actionOn("SEARCH_SUGGESTION").ctaType("TEXT")
        eb.extra(mapOf("VALUE" to (keyword ?: "")))
        val build =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(eb)
                .debug(AnalyticsDebug(DCSearchFragmentVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(build, DocApplication.getContext())

    }

    init {
        TAG = "DCSearchFragment"
    }

    /**
     * Turns each keyword in the model's search data into a new DCKeyword, keeping its id and text
     * and stamping every entry with the search data's isStatic flag. For example, two keywords
     * with isStatic 1 give two entries that each carry 1. A null keyword list gives an empty list.
     */
    private fun getMySuggestionList(modelSuggestion: DCSearchDataBModel): ArrayList<Any> {
        val list: ArrayList<Any> = ArrayList()
        modelSuggestion.searchData.keywords?.let { arrayList ->
            val s = arrayList.size
            for (i in 0..s - 1) {
                list.add(
                    DCKeyword(
                        modelSuggestion.searchData.keywords!!.get(i).id, modelSuggestion.searchData.keywords!!.get(i).keyword,
                        modelSuggestion.searchData.isStatic
                    )
                )
            }
        }

        return list
    }

    /**
     * Acts only when data is a DCFilterChildBModel; viewMore reaches only the super call. Every
     * filterArray entry whose value equals data.value is marked selected and all others are
     * cleared. The index of the last match, or 0 when nothing matches, goes to loadFilterList. For
     * example, values "0","3","8" with data.value "8" select index 2.
     */
    override fun applyFilterFromOutside(data: Any?, viewMore: Int?) {
        super.applyFilterFromOutside(data, viewMore)
        if (data is DCFilterChildBModel) {
            var c = 0
            (filterArray as ArrayList<DCFilterChildBModel>).let {
                var s: Int = it.size - 1
                for (i in 0..s) {
                    var item = (filterArray as ArrayList<DCFilterChildBModel>).get(i)
                    if (data.value == item.value) {
                        item.isSelected = true
                        c = i
                    } else item.isSelected = false
                }
            }
            (callBackListener as OnSearchFragmentListner).loadFilterList(filterArray, c)
            // The filter value must be a numeric string, because it becomes the productType for
            // the search rerun with the current keyword; a null value throws here.
            productType = data.value?.toInt()!!
            callApi(typedKeyword, productType)
        }

    }

    /**
     * The text decides which request is made, but the callbacks check typedKeyword at response
     * time rather than the text that was sent. A late reply can therefore be shown or dropped
     * depending on what the user has typed since.
     */
    override fun callApi(text: String?, productType: Int, viewMore: Int?) {
        TAG
        TAG
        TAG
        isSuggestionsApiCalling

        TAG
        isTermApiCalling
        // Blank text loads suggestions; anything else searches the term under the product type.
        if (text.isNullOrBlank()) {
            (repository as DCSearchGlobalRepo).getSearchSuggestions(object :
                OnGlobalCallListener {
                override fun onError(value: Any) {
                    isSuggestionsApiCalling = false
                }

                // Expects a DCSearchResultDataModel. The mixed list is stored in suggestionList
                // whether or not it is shown. The keyword list, the mixed list and the header text
                // reach the screen only if the box is still blank when the reply arrives.
                override fun onSuccess(value: Any) {
                    TAG
                    TAG
                    typedKeyword
                    var modelSuggestion: DCSearchResultDataModel =
                        value as DCSearchResultDataModel
                    var list: ArrayList<Any> =
                        getMySuggestionList(modelSuggestion.searchDataModel!!)
                    list.let {
                        suggestionList = modelSuggestion.mix_list
                        when {
                            typedKeyword.isNullOrBlank() -> {
                                isToShowSuggestionTitle = true
                                suggestionText = modelSuggestion.searchDataModel!!.searchData.header_text
                                (callBackListener as OnSearchFragmentListner).loadSuggestionList(
                                    list
                                    , suggestionList
                                )
                            }
                        }
                    }
                }
            })
        } else {
            // The in-progress flag is cleared on both success and plain error.
            isTermApiCalling = true
            (repository as DCSearchGlobalRepo).getSearchTerm(
                text,
                productType, object : OnGlobalCallListener {
                    override fun onErrorWithCode(data: Any, errorCode: String) {
                        super.onErrorWithCode(data, errorCode)
                    }

                    override fun onError(value: Any) {
                        isTermApiCalling = false
                    }

                    override fun onSuccess(value: Any) {
                        TAG
                        isTermApiCalling = false

                        var list: ArrayList<Any> = value as ArrayList<Any>
                        TAG
                        list.size
                        // Term results replace the list only while the box still holds text. If
                        // the box was cleared before the reply, the suggestions loaded for the
                        // blank box stay on screen. typedKeyword must be non-null here.
                        if (typedKeyword!!.length > 0) {
                            isToShowSuggestionTitle = false
                            (callBackListener as OnSearchFragmentListner?)!!.loadList(
                                list
                            )
                            isToShowFilter = false
                        }
                    }


                })
        }


    }

    /**
     * Opens the filter dialog for entity type 32 with the current title and filterArray. The
     * dialog replies with a list whose first element is applied as the chosen filter with viewMore
     * 1. A reply of the wrong type, or an empty list, throws inside the try and is ignored. The
     * dialog is shown through the current activity, which must be an AppCompatActivity.
     */
    override fun filterSearchClick() {
        TAG
        var filterDialog = DCSearchFilterDialog()
        filterDialog.registerCallBack(
            32,
            filterDialogTitle, filterArray
            , object : OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    try {
                        (value as ArrayList<Any>).let {
                            TAG
                            it.size
                            applyFilterFromOutside((value as ArrayList<Any>)[0], 1)
                        }

                    } catch (e: Throwable) {
                        TAG
                    }
                }
            }
        )
        DCFlowOrganizer.openDialogFragment(
            filterDialog,
            DCSearchFilterDialog.TAG,
            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
        )
    }

    /**
     * After the parent handles the click, the search reruns with the current keyword and product
     * type.
     */
    override fun firstButtonClick() {

        super.firstButtonClick()
        callApi(typedKeyword, productType)
    }

    /**
     * Builds a fixed suggestion model in memory: the header "Try searching for", isStatic 1 and
     * four keywords with ids 1 to 4, each also flagged 1. It makes no request.
     */
    fun getDummySuggestions(): DCSearchDataBModel {
        var dcSearchDataBModel: DCSearchDataBModel = DCSearchDataBModel(
            DCSearchData(
                "Try searching for",
                1,
                ArrayList<DCKeyword>()
            ).apply {
                (this.keywords as ArrayList<DCKeyword>).add(DCKeyword(1, "test", 1))
                (this.keywords as ArrayList<DCKeyword>).add(DCKeyword(2, "tet", 1))
                (this.keywords as ArrayList<DCKeyword>).add(DCKeyword(3, "keyword3", 1))
                (this.keywords as ArrayList<DCKeyword>).add(DCKeyword(4, "keyword4", 1))
            }
        )

        return dcSearchDataBModel
    }


    /**
     * Fetches the filter tabs for entity type 32 through a DCChannelRepo that shares this view
     * model's progress state. It sends mSelectedList, which callers fill first with one item
     * carrying the current product type. On success mSelectedList is emptied. The first tab
     * supplies the dialog title and the children, which are appended to filterArray. A separate
     * list holding the same children is stored globally for seeResultsClick. Any failure in
     * parsing is caught and ignored.
     */
    override fun getFilterList() {
        TAG

        var repo = DCChannelRepo(mProgressState);
        repo.getFilterList(
            32,
            mSelectedList as ArrayList<DCFilterChildBModel>,
            object : OnGlobalCallListener {
                override fun onErrorWithCode(data: Any, errorCode: String) {
                    super.onErrorWithCode(data, errorCode)
                }

                override fun onError(value: Any) {
                }

                override fun onSuccess(value: Any) {
                    try {
                        TAG
                        if (mSelectedList != null && mSelectedList!!.size > 0)
                            mSelectedList?.clear()
                        filterDialogTitle = ((value as ArrayList<DCFilterBModel>).get(0).tabName)
                        var list: ArrayList<DCFilterChildBModel>? =
                            (value as ArrayList<DCFilterBModel>)[0].list
                        filterArray?.addAll(list!!)
                        DCGlobalDataHolder.fixedSearchFilterArray = ArrayList(list!!)
                        // The last selected filter becomes the highlighted one
                        var selected = 0
                        (filterArray as ArrayList<DCFilterChildBModel>).let {
                            var s: Int = it.size - 1
                            for (i in 0..s) {
                                if ((filterArray as ArrayList<DCFilterChildBModel>).get(i)
                                        .isSelected
                                ) selected = i

                            }
                        }

                        (callBackListener as OnSearchFragmentListner).loadFilterList(
                            filterArray,selected
                        )
                    } catch (e: Exception) {
                        TAG
                    }
                }


            })
    }

    /**
     * Exposes the progress LiveData that both DCSearchGlobalRepo and DCChannelRepo receive.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Sets up the repository, the listener, the result prefix and the placeholder text before any
     * request, because callApi and the callbacks cast these fields. A DCSearchLocalBModel, as
     * built by seeResultsClick, restores the term and product type, shows the text and searches at
     * once. Any other data loads suggestions with product type 0 and fetches filters seeded with
     * value "0" and key "search".
     */
    override fun initData(data: Any?, listner: Any?, screenType: String?) {
        repository = DCSearchGlobalRepo(mProgressState)
        callBackListener = listner as OnSearchFragmentListner
        showResultPrefix = DCLocale.getInstance().k759
        lSearchBoxText = DCSharedPrefUtils.getInstance()
            .getFromPreferences("pref_search_placeholder_focus_text")

        TAG
        data.toString()
        if (data is DCSearchLocalBModel) {
            typedKeyword = data.searchingTerm
            TAG
            data.searchingTerm
            TAG
            data.productType
            (callBackListener as OnSearchFragmentListner?)!!.setTypingText(data.searchingTerm)
            (callBackListener as OnSearchFragmentListner?)!!.typingText(data.searchingTerm)
            productType = data.productType
            callApi(data.searchingTerm, data.productType)

            try {
                // A non-empty filter list carried in the model is reused with its stored
                // selection, so no filter request is made. Otherwise the list is fetched, seeded
                // with the model's product type, for example "3" for product type 3.
                if (data.arrayList != null && data.arrayList!!.size != 0) {
                    filterArray?.addAll(data.arrayList!!)
                    var selected = 0
                    (filterArray as ArrayList<DCFilterChildBModel>).let {
                        var s: Int = it.size - 1
                        for (i in 0..s) {
                            if ((filterArray as ArrayList<DCFilterChildBModel>).get(i)
                                    .isSelected
                            ) selected = i

                        }
                    }

                    (callBackListener as OnSearchFragmentListner).loadFilterList(
                        filterArray,selected
                    )

                } else {
                    mSelectedList = ArrayList()
                    var mc1GetFilterList = DCFilterChildBModel()
                    mc1GetFilterList.value = data.productType.toString()
                    mSelectedList!!.add(mc1GetFilterList)
                    getFilterList()
                }
            } catch (e: Exception) {
                TAG
            }
        } else {
            callApi("", 0);
            mSelectedList = ArrayList()
            var mc1GetFilterList = DCFilterChildBModel()

            mc1GetFilterList.value = "0"
            mc1GetFilterList.key = "search"
            mSelectedList!!.add(mc1GetFilterList)
            getFilterList()
        }

    }


    /**
     * Saves the text as typedKeyword, echoes it to the listener and reloads the placeholder text.
     * It sets deleteButtonVisiblity to true when the text is blank. Text of length zero skips the
     * validation branch and reaches callApi, which loads suggestions because the text is blank. A
     * term such as "flu" searches under the current productType.
     */
    override fun normalsearchCall(text: String) {
        typedKeyword = text.toString()
        TAG
        TAG
        productType
        (callBackListener as OnSearchFragmentListner?)!!.typingText(typedKeyword)
        if (typedKeyword.isNullOrEmpty()) {
            isToShowFilter = false
        }
        lSearchBoxText =
            DCSharedPrefUtils.getInstance()
                .getFromPreferences("pref_search_placeholder_focus_text")

        deleteButtonVisiblity?.value = (text.isBlank())
        if (DCValidation.isInputPurelyEmpty(text.toString()) && text.toString().length > 0) {
            // Whitespace-only input does not trigger a search
        } else {
            callApi(typedKeyword, productType);
        }
    }

    /**
     * Forwards the back press to the current activity after the parent's own handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Sends the term to be saved. Neither success nor failure reaches the screen.
     */
    override fun saveSearchKeyword(text: String) {
        (repository as DCSearchGlobalRepo).saveSearchTerms(object : OnGlobalCallListener {
            override fun onErrorWithCode(data: Any, errorCode: String) {
                super.onErrorWithCode(data, errorCode)
            }

            override fun onError(value: Any) {
                TAG
                value.toString()
            }

            override fun onSuccess(value: Any) {
                TAG
            }


        }, text)
    }


    /**
     * Logs the suggestion click, then packs the globally stored filter list, the typed keyword and
     * the filter title into a DCSearchLocalBModel. It opens the results screen with that model,
     * which is the form initData's first branch reads. The stored list is the one written by
     * getFilterList, not filterArray itself.
     */
    override fun seeResultsClick() {
        analyticsSuggestionClick(typedKeyword)
        var m: DCSearchLocalBModel = DCSearchLocalBModel()
        TAG
        DCGlobalDataHolder.fixedSearchFilterArray?.size
        m.arrayList = DCGlobalDataHolder.fixedSearchFilterArray as ArrayList<DCFilterChildBModel>
        m.searchingTerm = typedKeyword
        m.filterTitle = filterDialogTitle
        TAG
        Gson().toJson(m)
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_search_result",
            model = m,
            source = "SEARCH_SCREEN"
        )
    }

    /**
     * Typing goes through the same path as a direct search call.
     */
    override fun typeOnSearch(text: CharSequence) {
        normalsearchCall(text.toString())
    }

    /**
     * Acts only on DcGrandRoundBModel data. Product types 3, 24 and 27 open list screens titled
     * with the model's header, and 8 opens the CME listing tagged with SEARCH_SCREEN. Any other
     * product type does nothing.
     */
    override fun viewMoreClick(productType: Int, data: Any?) {
        when (data) {
            is DcGrandRoundBModel -> {

                when (productType) {
                    3 -> {

                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_clinical_resources",
                            toolBarTitle = data.header
                        )
                    }
                    8 -> {

                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            DeeplinkType.INTENT_CME_LISTING.id,
                            source = "SEARCH_SCREEN"
                        )
                    }
                    24 -> {

                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_docktalk_list",
                            toolBarTitle = data.header
                        )
                    }
                    27 -> {

                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_webinar_main_list",
                            toolBarTitle = data.header
                        )
                    }
                }
            }
        }
    }


}
