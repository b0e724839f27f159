/*
 * Holds the state for a section of games: header, titles, banner, carousel colours and product id
 * and type. Subclasses fill it in initData and handle viewAllClick. viewAllAnalyticEvent does
 * nothing unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.mychat.ui.game.listener.OnGameListener
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.service.DCLocale

abstract class DCGameAdapterPVM : DCAdapterPVM() {
    var mHeader: String? = null
    var bModel: NCPProductList = NCPProductList()
    /**
     * Read from DCLocale once, when the instance is created.
     */
    var mViewAll: String = DCLocale.getInstance().getK104()
    var crouselColorCodeUnSelected: String = ""
    var crouselColorCodeSelected: String = ""
    var mGameTitle: String? = null
    var mGameBackgroundBanner: String? = null
    var productId: Int? = null
    var productType: Int? = null
    var isToShowViewAllOnTop: Boolean? = false

    abstract fun initData(data: NCPProductList, listener: OnGameListener)

    abstract fun viewAllClick()
    open fun viewAllAnalyticEvent() {

    }
}
