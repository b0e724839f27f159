package com.qualetro.mychat.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnSearchAdapterLisnter
import com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM
import com.qualetro.mychat.ui.search.DCTrendBModel
import com.qualetro.mychat.ui.search.model.DCKeyword
import com.qualetro.mychat.ui.search.model.DCSearchTermBModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * One row of the search screen: a suggested result (DCSearchTermBModel: a user with a profile
 * picture, or another item with its icon), a trending search (DCTrendBModel) or a recent or
 * suggested keyword (DCKeyword). A result opens its target; a trend or keyword is searched.
 */
class DCSearchAdapterVM : DCSearchAdapterPVM() {
    private val state = MutableLiveData<DCEnumAnnotation>()
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun getState(): MutableLiveData<DCEnumAnnotation> = state

    override fun initData(data: Any?, pos: Int, type: Int, listner: Any?) {
        this.data = data
        this.pos = pos
        this.listner = listner
        val loader = listner as? OnSearchAdapterLisnter
        when (data) {
            is DCSearchTermBModel -> {
                name = data.term
                imageUrl = data.pics
                productType = data.productType ?: 0
                targetIdentifier = data.targetIdentifier
                // A user (product type 14) shows a profile picture; anything else its server icon.
                if (productType == DQProductType.USER.numVal) {
                    showProfilelImage = true
                    loader?.loadProfileImage(data.pics, data.term)
                } else {
                    showServerlImage = !data.pics.isNullOrEmpty()
                    isToShowPlaceholderImage = data.pics.isNullOrEmpty()
                    loader?.loadImage(data.pics)
                }
            }
            is DCTrendBModel -> {
                name = data.searchKey
                subHeading = data.searchValue
                isToShowPlaceholderImage = true
            }
            is DCKeyword -> {
                name = data.keyword
                isToShowHistoryImage = data.isStatic == 0
                isToShowPlaceholderImage = data.isStatic != 0
            }
        }
        notifyChange()
    }

    override fun onItemClick() {
        val activity = ApplicationLifecycleManager.mActivity
        when (val item = data) {
            is DCSearchTermBModel -> {
                DCGlobalDataHolder.searchResultListener?.onItemClick(item, item.productType, item.productValue)
                // A numeric value is the product's id, which the hosts read as a number (a user's is his custom id).
                DCNavigateTo.targetScreen(activity, item.targetIdentifier, item.productValue?.toIntOrNull() ?: item.productValue,
                    source = analyticsInfo?.analyticsScreenName ?: "SEARCH")
            }
            is DCTrendBModel -> DCGlobalDataHolder.searchSuggestionClickListener?.onItemClick(item.searchKey ?: "", 0)
            is DCKeyword -> DCGlobalDataHolder.searchSuggestionClickListener?.onItemClick(item.keyword, item.id)
        }
    }

    /** The arrow of a recent keyword puts it into the search box to edit. */
    override fun onRecentSearchIconClick() {
        (data as? DCKeyword)?.let { DCGlobalDataHolder.searchSuggestionClickListener?.onRecentIconClick(it.keyword, it.id) }
    }

    override fun onRecentSearchTextClick() {
        (data as? DCKeyword)?.let { DCGlobalDataHolder.searchSuggestionClickListener?.onItemClick(it.keyword, it.id) }
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
