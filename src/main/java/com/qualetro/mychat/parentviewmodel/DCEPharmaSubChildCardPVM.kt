/*
 * Base view model for a sub-child card in an adapter, holding heading and title strings, masking
 * flags and texts, and a key. Subclasses supply data setup, item and mask clicks, and analytics
 * handling.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

abstract class DCEPharmaSubChildCardPVM : DCAdapterPVM() {
    var isTherapeuticDrug: Boolean=true
    var mData: Any? = Any()
    var headingText: String? = ""
    var title: String? = ""
    var textViewDetail: String? = ""
    var chatBotButtonName: String? = ""
    var maskedTitleText: String? = ""
    var maskedText: String? = ""
    var mLogo: String? = ""
    var isMaskedItem: Boolean = false
    var heading: String? = ""
    var subHeading: String? = ""
    var subchildHeading: String? = ""
    var isToShowMaskedText = false
    var isToShowMaskedButton = false
    var id:Int = 0
    var istTypeHeader:Boolean=false
    var mKey:String?=""

    /**
     * Starts at 0, not null; setAnalyticScreenName stores into it, while setAnalyticScreen is left
     * to each subclass.
     */
    private var analyticScreenName: Int? = 0
    fun setAnalyticScreenName(analyticScreenName: Int?){
        this.analyticScreenName =  analyticScreenName
    }


    abstract fun onItemClick()
    abstract fun initData(mData: Any?)
    abstract fun maskButtonClicked()
     abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)
    abstract fun setAnalyticScreen(analyticScreenName: Int?)

}
