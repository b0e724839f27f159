/*
 * Loads the explore sections into dataList. The success path places a suggestion section ahead of
 * the explore groups, and the error path publishes the explore groups alone. After either path it
 * records the row index of the sections that hold five special product keys.
 */
package com.qualetro.mychat.ui.explore.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.appGlobal.ExploreBModel
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCExplorePVM
import com.qualetro.mychat.ui.explore.DCExploreRepo
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
import com.qualetro.mychat.ui.suggestion.DCSuggestionRepo
import src.dcapputils.utilities.DCEnumAnnotation

class DCExploreVM : DCExplorePVM() {

    init {
        TAG = "DCExploreVM"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData() {
        repository = DCExploreRepo()

        callApi()
    }

    /**
     * Each key is trimmed and then compared case-sensitively, and a null key matches none of the
     * five. A later section overwrites an earlier one: if "cme" appears in sections 1 and 3,
     * cmePosition ends at 3. A key that is never found leaves its field untouched.
     */
    fun indexSpecialPositions(dataList: ArrayList<Any>) {
        dataList.forEachIndexed { index, item ->
            if (item is ExploreBModel) {
                for (product in item.products) {
                    if (product.key?.trim().equals("doctalk")) {
                        doctalkPosition = index
                    }
                    if (product.key?.trim().equals("webinar")) {
                        webinarPosition = index
                    }
                    if (product.key?.trim().equals("survey")) {
                        surveyPosition = index
                    }
                    if (product.key?.trim().equals("cme")) {
                        cmePosition = index
                    }
                    if (product.key?.trim().equals("journal")) {
                        journalPosition = index
                    }
                }
            }
        }
    }

    override fun callApi() {
        DCSuggestionRepo().getSuggestionList(
            1,
            0,
            0,
            "explore",
            object : OnGlobalCallListener {
                override fun onError(value: Any) {
                    // The value argument is not used here.
                    dataList.setValue((repository as DCExploreRepo).getExoploreData() as ArrayList<Any>)
                    indexSpecialPositions((repository as DCExploreRepo).getExoploreData() as ArrayList<Any>)
                }

                override fun onSuccess(value: Any) {
                    try {
                        // The first element of the response must be the suggestion model. With
                        // explore groups [A, B] the result is [suggestion, A, B], so a webinar
                        // product in B sets webinarPosition to 2, which is B's row in the adapter.
                        val itemBModel=value as MutableList<Any?>
                        val data =  itemBModel[0] as DCSuggestionBModel
                        val list = ArrayList<Any>()
                        list.add(data)
                        val originalList = (repository as DCExploreRepo).getExoploreData() as ArrayList<Any>
                        list.addAll(originalList)
                        // If anything above throws, the plain explore list is shown instead, as on
                        // error.
                        dataList.value = list
                        indexSpecialPositions(list)
                    } catch (e: Throwable) {
                        // a malformed suggestion response falls back to the plain explore list
                        onError(value)
                    }
                }
            })

    }


}
