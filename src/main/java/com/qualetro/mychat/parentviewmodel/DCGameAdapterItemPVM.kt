/*
 * Holds the display state for one game card in a list: texts, visibility flags, like and comment
 * counts, and the product model. Subclasses fill these fields in initData and implement the like,
 * comment, share, mask and banner handlers that change them. The analytic hooks are empty open
 * methods, so a subclass overrides only the events it reports. getState hands out the inherited
 * progress LiveData unchanged.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.game.listener.OnGameListener
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCGameAdapterItemPVM : DCAdapterPVM() {

    companion object {
        /**
         * Declared as var, so any code can reassign this tag, and the change applies to every
         * instance.
         */
        var TAG = "DCGameAdapterItemPVM"
    }

    var channel: DCChannelBModel?=null
    var commentCount: Int = 0
    var likeCount: Int = 0
    var isToShowImageOne: Boolean = false
    var isToShowImageTwo: Boolean = false
    var isToShowImageThree: Boolean = false
    var isToShowMoreImage: Boolean = false
    var isMaskedItem: Boolean = false
    var isToShowMaskedText: Boolean = false
    var isToShowMaskedButton: Boolean = false
    var isLikedInProgress: Boolean = false

    /**
     * Starts as an empty NcpProduct, so it is non-null even before initData supplies real data.
     */
    var bModel: NcpProduct = NcpProduct()
    var ncpModel: NCPProductList = NCPProductList()
    /**
     * Starts at -1, so an item with no assigned position is distinct from the first item at index
     * 0.
     */
    var mPosition: Int = -1
    var mTitleName: String = ""
    var mCategoryName: String = ""
    var mSponserName: String = ""
    var mSpecialityName: String = ""
    var mPlayNowText: String = ""
    var mPlayCount: String = ""

    var enableLikeShareComment: Boolean = false


    var textButtonLike: String? = ""
    /**
     * Read from DCLocale once, when each instance is created; a later locale change does not
     * update an existing item.
     */
    var textShare: String? = DCLocale.getInstance().getK199()
    var textComment: String? = DCLocale.getInstance().getK1131()
    var textLikedCount: String = ""
    var textCommentCount: String = ""
    var isHavingUsers: Boolean = true
    var appendedName: String? = ""
    var numberOfUsers: String? = ""
    var borderColor: String = ""
    var cardBgColor: String = ""
    var isLiked: Boolean? = false
    /**
     * Defaults to a plain Any rather than null, so this field is non-null until it is replaced.
     */
    var mListner: Any? = Any()
    var maskedTitleText: String? = ""
    var maskedText: String? = ""
    var scrollType: Int = 0
    var totalCards: Int = 0
    var isCommentEnabled: Boolean = false

    abstract fun updateLikeView(isNotify: Boolean)
    abstract fun like()
    abstract fun comment()
    abstract fun share()
    abstract fun openLikeList()
    abstract fun maskButtonClicked()
    abstract fun onBannerClick()

    /**
     * Returns the inherited mProgressState itself, so all observers of this item share one
     * LiveData.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Each analytic hook does nothing by default, so calling one on a subclass that doesn't
     * override it has no effect.
     */
    open fun cardClickAnalyticEvent() {}

    open fun likeClickAnalyticEvent() {}

    open fun commentClickAnalyticEvent() {}

    open fun shareClickAnalyticEvent() {}

    open fun onPlaynowClickAnalyticEvent() {}

    abstract fun onPlaynowClick()

    abstract fun initData(data: NcpProduct, position: Int, listener: OnGameListener, totalSize: Int, screenType: Int, channel: DCChannelBModel?)

    abstract fun updateLikeCount()

    abstract fun updateCommentCount()
    abstract fun updateMPlayCount()
}
