/*
 * Declares the shared state and hooks for an adapter item view model of a pharma card. Display
 * strings start empty, and the two private card-type flags change only through their setters.
 * Subclasses must supply data binding, the two card-type callbacks and analytics handling, while
 * both click hooks do nothing unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.DcAnalyticsBModel

abstract class DCEPharmaAdpPVM : DCAdapterPVM() {
    var mId: Int = 0
    /**
     * Starts as a plain non-null object, so reads before initData see an object rather than null.
     */
    var mData: Any? = Any()
    var pharmaName: String? = ""
    var pharmaLogo: String? = ""
    var pharmaBanner: String? = ""
    var totalNoOfChannels: String? = ""
    var totalNoOfFollowers: String? = ""
    var viewDetailText: String? = ""
    var nameOfPharma: String? = ""
    private var isChannelListCard = false
    private var isGrandRoundCard = false
    var isToShowStoryHighligter = false

    private var analytic: DcAnalyticsBModel = DcAnalyticsBModel()

    fun setChannelListCard(isChannelListCard: Boolean) {
        this.isChannelListCard = isChannelListCard
    }

    fun setGrandRoundCard(isGrandRoundCard: Boolean) {
        this.isGrandRoundCard = isGrandRoundCard
    }

    abstract fun initData(mData: Any?)

    open fun onItemClick() {}

    open fun onViewDetailClick() {}

    abstract fun isChannelListCard(isChannelListCard: Boolean)

    abstract fun isGrandRoundCard(isGrandRoundCard: Boolean)

    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)
}
