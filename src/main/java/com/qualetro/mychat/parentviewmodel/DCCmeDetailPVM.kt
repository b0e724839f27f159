/*
 * Defines an abstract base for CME detail screen view models that extends the detail player view
 * model with a large set of mutable display fields. Each field starts at an empty string, an empty
 * list, zero or a fixed Boolean default. Concrete subclasses receive the item through initData,
 * fill these fields, and implement the click, tag, terms and lifecycle hooks declared abstract
 * here. Hooks declared open, such as the module button and masking handlers, do nothing by
 * default. The fields are plain properties, not observables, so changing one does not by itself
 * notify any view.
 */
package com.qualetro.mychat.parentviewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.qualetro.atomdesign.component.TextView
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.cme.model.ModuleList
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCCmeDetailPVM : DcDetailPlayerVM() {
    /**
     * Subclasses fill the fields below from the untyped data, type and listener; the screenType
     * parameter is separate from the screenType property, which stays 0 unless assigned.
     */
    abstract fun initData(data: Any?, type: Int?, listener: Any?, screenType: Int)

    var textCreditPoint: String? = ""
    /**
     * This and several other flags are nullable Booleans, so readers must treat null as a third
     * state besides true and false.
     */
    var isToShowPoints: Boolean? = true
    var progressText: String? = ""
    var isCmeType: String? = ""
    var isToShowCredits: Boolean? = true
    var creditPoint: Double? = 0.0
    var textExpireDate: String? = ""
    var textDescription: String? = ""
    private var textTags: String? = ""

    var textBookmarkButton: String? = ""

    var textLeaderBoardButton: String? = ""

    var textLeaderStaticText: String? = ""

    var textDownloadButton: String? = ""

    var textShareButton: String? = ""

    var textMediaTitle: String? = ""

    var isContainsMedia: Boolean? = false

    var isToShowLeaderBoard: Boolean? = false

    var textCmeDetailTitle: String? = ""

    var textBottomDownloadButton: String? = ""

    var textBottomNextButton: String? = ""

    var bannerImageUrl: String? = ""

    var isQuizLeaderBoardUrl: String? = ""

    var accreditationUrl: String? = ""

    var textAccreditationText: String? = ""

    var isBookmarked: Boolean? = false

    var isDownloaded: Boolean? = false

    var isAlreadyDownloadAsync: Boolean? = false

    var isAlreadyBookmarkAsync: Boolean? = false

    var isAttempted: Boolean? = false

    var isCertificateCME: Boolean = true

    var isToShowAttemptButton: Boolean = true

    var isPreviousAttempted: Boolean? = false

    var textAttemptedTag: String? = ""

    var isWebContent: Boolean? = false

    var cmeRemark: String? = ""

    /**
     * These lists start empty, but their nullable types allow them to be replaced with null, so
     * callers must handle both cases.
     */
    var listMedia: MutableList<Any?>? = arrayListOf()

    var listRules: MutableList<Any?>? = arrayListOf()

    var categories: MutableList<Any?>? = arrayListOf()

    var detailType: Int? = 1

    var textNumberOfUsers: String? = ""

    var isToShowBottomDownloadOption: Boolean = true

    var tagList: MutableList<DCSpecialtyNewBModel>? = arrayListOf()

    var productTypeId: Int? = 0
    /**
     * The playback position is a nullable Long that starts at 0 milliseconds' worth of value until
     * a subclass stores one.
     */
    var videoPlayBackPosition: Long? = 0
    var showDialog: Boolean = true
    var webUrl: String? = ""

    var istTypeHeader: Boolean? = false

    var isReAttamptAllowed: Boolean? = true

    var headingText: String? = ""

    var isToShowHeadingImage: Boolean? = true

    /**
     * The value of productTypeId is copied once, during construction. Because productTypeId is
     * declared earlier, it is already 0 here, so headingDrawable starts at 0 and does not follow
     * later changes to productTypeId.
     */
    var headingDrawable: Int? = productTypeId

    var hotText: String? = ""

    var paidAmountText: String? = ""

    var textPublisher: String? = ""

    var textAttemptsAndExpireDate: String? = ""

    var textCredit: String? = ""

    var textSpecialityTitle: String? = ""

    var textSubDescriptionTitle: String? = ""

    var textTnc: String? = ""

    var textCreditTitle: String? = ""

    var textExpiryTitle: String? = ""

    var textNumberOfAttemptsTitle: String? = ""

    var textNumberOfAttempts: String? = ""

    var textProviderTitle: String? = ""

    var textPublisherUrl: String? = ""

    var textAcreditedTitle: String? = ""

    var isToShowProviderOrAcredit: Boolean = true

    var textLocked: String? = ""

    var paymentStatus: String? = ""

    var textCreditPointWithText: String? = ""

    var textBottomMainButton: String? = ""

    var isToShowAcredited: Boolean = false
    var topMediaData: Any? = null

    var topMediaThumb: String? = ""
    var fileSize: Long = 0

    var moduleTypeCme: Boolean = false

    /**
     * This is initialised from creditPoint, which is declared earlier and is already 0.0, so
     * payedAmount starts at 0.0. Assigning creditPoint later does not change it.
     */
    var payedAmount: Double? = creditPoint

    var hasParent: Int = 0

    var cmeModuleData: ModuleList? = null

    var isToShowTnc: Boolean = true

    var moduleText: String? = ""

    var isToShowModule: Boolean = false

    var isToShowCmeAdapterScreen: Boolean = false

    var isToShowAttemptButtonLayout: Boolean = true

    /**
     * These open module hooks are empty here, so a subclass that does not override them gets no
     * behaviour.
     */
    open fun updateCmeModuleButton() {}

    open fun cmeModuleButtonUiUpdate() {}

    var textCmeModuleButton: String? = ""

    open fun onCmeModuleButtonClick() {}
    var isToShowCmeModuleButton: Boolean = false

    var isHavePublisher: Boolean = false

    var isToShowMaskedButton: Boolean = false

    var isToShowMaskedText: Boolean = false

    var maskedTitleText: String? = ""

    var maskedText: String? = ""

    var isLocked: Boolean = false
    var isMaskedItem: Boolean = false

    open fun maskButtonClicked() {}
    open fun moduleDetailApi() {}

    var isApiInProgress: Boolean = false

    var isToShowTopMedia: Boolean = false
    var isToShowDownloadButton: Boolean = false

    var isApiCallingInProgress: Boolean = false

    var isMediaTypeVideo: Boolean = false

    /**
     * Click handlers receive the clicked view, which may be null.
     */
    abstract fun onMoreClick(view: View?)
    abstract fun onMoreDetailClick(view: View?)
    /**
     * The TextView argument is the design-system component, not the platform widget, and it may be
     * null.
     */
    abstract fun initSpecialityTags(tvCredit: TextView?)
    abstract fun goToCMEDetail()
    abstract fun openTnc()
    abstract fun downloadClick()
    abstract fun bookmarkClick()

    var isPending: Boolean = false
    var isDownloadDisabled: Boolean = false
    var isCardTypeDownload: Boolean = false

    var isToShowPaymentSuccessDialog: Boolean = false

    var isPaid: Boolean = false

    var isHot: Boolean = false

    var isToShowAmount: Boolean = false

    var isToShowAttempts: Boolean = false

    var isToShowProgressText: Boolean = false

    var isToReAttemptAllowed: Boolean = false

    abstract fun openDetail()
    abstract fun shareClick()
    abstract fun leaderBoardClick()
    abstract fun nextButtonClick()
    abstract fun handleVideoClick()
    /**
     * Lifecycle events are not delivered here automatically; whoever owns this view model must
     * forward them.
     */
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onDestroy()
    /**
     * Both of these are typed Any?, so subclasses must check or cast them before use.
     */
    var analyticData: Any? = null
    var bModel: Any? = null
    var screenType: Int = 0
    open fun onRestartCalled() {}
    /**
     * The default ignores the supplied LiveData, so adapter state changes are only tracked by
     * subclasses that override this.
     */
    open fun registerAdapterState(progressState: MutableLiveData<DCEnumAnnotation>) {}
}
