/*
 * Configures one grand round row in search results. initData copies the model's header, product
 * type and flag into the inherited display fields. viewMoreClick then passes productType and
 * viewMore to the listener.
 */
package com.qualetro.mychat.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.listener.OnSearchRecylerViewListner
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DCSearchRecylerViewVM : DcSearchRecyclerViewPVM() {

    init {
        TAG = "DCSearchRecylerViewVM"
    }

    /**
     * Any model that is not a DcGrandRoundBModel leaves every field at its default, including a
     * null bModel.
     */
    override fun initData(model: Any?, type: Int?, screenType: String?, listner: Any?) {
        if (model is DcGrandRoundBModel) {
            this.bModel = model
            this.listner = listner as OnSearchRecylerViewListner
            this.screenType = screenType
            productType = model.productType!!
            titleText = model.header
            // The title shows only when it is non-blank and the screen is "tab_search_all" or
            // "intent_search_home".
            isToShowTitle = (!titleText.isNullOrBlank()) && (screenType == "tab_search_all" || screenType == "intent_search_home")
            viewAllButtonText = DCLocale.instance.k748

            // View more needs "tab_search_all" and at least two products; a null productList
            // throws.
            isToShowViewMore = screenType == "tab_search_all" && model.productList!!.size >= 2

            showBottomSeprator = (screenType == "tab_search_all" || screenType == "intent_search_home")
            // The tiny separator shows exactly when the full separator is hidden.
            showBottomSepratorTiny = (!showBottomSeprator)

            val tempNode = model.flag
            // "myCommunity" gives 1 and "publicCommunity" gives 0; any other non-empty flag gives
            // -1. A null or empty flag keeps the previous viewMore.
            if (tempNode != null && tempNode.isNotEmpty()) {
                viewMore =
                    if (model.flag == "myCommunity") 1 else if (model.flag == "publicCommunity") 0 else -1
            }
            // The returned list is discarded here.
            getList()
        }
    }

    override fun getList(): List<Any> {
        if (bModel is DcGrandRoundBModel) {
            return (bModel as DcGrandRoundBModel).productList!!
        }
        return arrayListOf()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun viewMoreClick() {
        (listner as OnSearchRecylerViewListner).onItemClick(productType, viewMore)
    }
}
