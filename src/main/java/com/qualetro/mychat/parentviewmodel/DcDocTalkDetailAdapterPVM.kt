/*
 * Holds the display state for one talk-detail item and declares the actions its view can trigger.
 * Subclasses implement initData to fill these fields and implement each abstract click handler.
 * The fields start with defaults: empty strings, false or true flags, fixed drawable resources and
 * button-mode objects. The view reads whatever is set when it binds. A handful of open hooks
 * default to doing nothing, so only subclasses that need them override them.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Any concrete subclass has to implement every abstract handler, even one that does nothing. The
 * open methods near the end can be left out.
 */
abstract class DcDocTalkDetailAdapterPVM : DCAdapterPVM() {
    /**
     * bModel, analyticData and callBackListener are typed Any? and start null. A subclass has to
     * cast them to its own types before it reads their members.
     */
    var bModel: Any? = null
    var analyticData: Any? = null
    var tooltipOne: Balloon? = null
    var callBackListener: Any? = null
    var isToHideCmePointDrawable = false
    var isToShowSpeaker: Boolean? = true
    var speakerQualification: String? = ""
    var speakerSpeciality: String? = ""
    var textViewMoreSpeakersButton: String? = ""
    var isTypeShowMoreSpeakers: Boolean? = false
    var recyelerViewOrientation: Int = 1
    var textTitle: String? = ""
    var textViewCount: String? = ""
    var textDescription: String? = ""
    var textSpeakerDetailHeading: String? = ""
    var textSpeakerName: String? = ""
    var speakerProfileImage: String? = ""
    var speakerPresence: Int? = -1

    @Bindable
    var textLikeCount: String? = ""
    var textRepost: String? = ""
    var isToShowRepostBtn: Boolean? = false
    var textButtonLike: String? = ""
    var textBookmark: String? = ""
    var textShare: String? = ""
    var textComment: String? = ""
    var textDownload: String? = ""
    var textEpisode: String? = ""
    var isTypeSeries: Boolean? = false
    var isToShowViewTab: Boolean? = true
    var isToShowEpisodeAndViews: Boolean? = true
    var isBothEpisodeAndViews: Boolean? = true
    var isToShowWatchTimeSeprator: Boolean? = true
    var isToHideDownloadButton: Boolean? = false
    /**
     * These default icons can be replaced by a subclass to reflect state such as liked, bookmarked
     * or downloaded. The view then shows whichever resource id is set when it binds.
     */
    var buttonNotifyDrawable: Int? = R.drawable.ic_notification_v2_0
    var buttonNotifyMeText: String? = ""
    /**
     * Each instance builds its own DCEnumAnnotation mode objects from these fixed arguments.
     * Changing one item's mode therefore never affects another item.
     */
    var notifyButtonMode: DCEnumAnnotation = DCEnumAnnotation(3)
    var isToShowNotifyTNCLayout: Boolean? = false
    var tncText: String? = ""
    var releasingDateHeaderText: String? = ""
    var releasingDate: String? = ""
    var likeButtonMode: DCEnumAnnotation = DCEnumAnnotation(16)
    var isToShowTime = false
    var isToShowTNCLayout = false
    var isTypeWebinar = false
    var isTypeEpisode: Boolean? = false
    var isLiked: Boolean? = false
    var isBookmarked: Boolean? = false
    /**
     * Nothing in this class sets these in-progress flags. They are only read or written by
     * subclasses, for example before starting another request.
     */
    var isAlreadyDownloadAsync: Boolean? = false
    var isBookmarkApiAlreadyInProgress: Boolean? = false
    var isDownloaded: Boolean? = false
    var isLiveWebinar: Boolean? = false
    var videoType: Int? = -1
    var isVideoTypeYoutube: Boolean? = false
    var lifecycleOwner: LifecycleOwner? = null
    var showExplicitToggle = false
    var showPoll = false
    var isCommentEnabled = false
    var likeDrawable: Int? = R.drawable.ic_upvote_v1_5
    var bookmarkButtonMode: DCEnumAnnotation = DCEnumAnnotation(16)
    var downloadButtonMode: DCEnumAnnotation = DCEnumAnnotation(16)
    var lightButtonText: String? = ""
    var lightButtonId: Int? = 0
    var lightButtonType: Int? = 0
    var lightButtonUrl: String? = ""
    var darkButtonText: String? = ""
    var darkButtonId: Int? = 0
    var darkButtonType: Int? = 0
    var darkButtonUrl: String? = ""
    var isToShowLightButton = false
    var isToShowDarkButton = false
    var bookmarkDrawable: Int? = R.drawable.ic_save_v1_5
    var downloadDrawable: Int? = R.drawable.ic_download_v1_5
    var isRegisterEnabled = true
    /**
     * Every instance gets its own fresh list, so speakers or specialities added for one item do
     * not leak into another. The lists are nullable, so readers must still handle null if a
     * subclass assigns it.
     */
    var listSpeakers: MutableList<Any>? = ArrayList()
    var listTaggedSpeciality : MutableList<Any>? = ArrayList()
    var isToShowButtonsLayout = false
    var isToShowCreditLayout = false

    var textCredits: String? = ""
    var mPublishedDate: String? = ""
    var textViewCheckYourWatchTime: String? = ""
    var isToShowWatchTimePopup = false
    var isAlreadyInProgress = false
    var areCmeQuestionsLoaded = false
    var cmeOnceAttempted = false
    var isToShowCmeSeparator = false
    var freeActionBtnName: String? = null
    var freeActionBtnLink: String? = null
    var freeActionBtnVisibility: Boolean = false

    var isToggleSwitchEnabled = true
    var showRegisterButton = false
    var tncTextModeChecked = true
    var repostButtonClickable = true
    // ── Explicit consent ──────────────────────────────────────────────────
    var isExplicitConsentMandatory: Boolean = false
    var isConsentChecked: Boolean = false
    var linkedProductEntityCode: String? = ""

    var microStatButtonText: String? = ""
    var microStatButtonUrl: String? = ""
    var isToShowMicroStatButton: Boolean = true

    /**
     * The default weight sum of 2 is used by the button row layout. A subclass changes it when it
     * shows a different number of weighted buttons.
     */
    var layoutWeightSum: Int = 2

    var analyticsDreMeta: AnalyticsDreMeta? = null

    /**
     * Overrides inherit the null default for lifecycleOwner, because Kotlin does not allow an
     * override to redeclare a default value.
     */
    abstract fun initData(data: Any?, listener: Any?, lifecycleOwner: LifecycleOwner? = null)
    abstract fun initRecevierForViewModel()
    abstract fun likeList()
    abstract fun speakerDetail()
    abstract fun like()
    abstract fun bookmark()
    abstract fun share()
    abstract fun comment()
    abstract fun likeClicked()
    abstract fun repostClicked()
    abstract fun download()
    abstract fun watchTimeClick()
    abstract fun notifyMeClick()
    abstract fun lightButtonClick()
    abstract fun darkButtonClick()
    abstract fun microStatButtonClick()
    abstract fun dropDownClicked()
    abstract fun onClickPoll()
    open fun showConsentDialog() {}
    abstract fun moreSpeakerButtonClick()
    abstract fun freeActionButtonClick()
    /** Called when the viewer toggles the "I consent" checkbox. */
    abstract fun onConsentCheckChanged(isChecked: Boolean)
    /**
     * This is declared separately from onConsentCheckChanged, so a subclass can treat explicit
     * consent differently from the general consent checkbox.
     */
    abstract fun onExplicitConsentCheckChanged(isChecked: Boolean)

    /**
     * These CME hooks are empty by default. A subclass that shows CME tests overrides them to
     * update button state after questions or attempts.
     */
    open fun disableCmeButtonLayout(data: DcDocTalkBModel) {}

    open fun updateCmeTestCtaAfterQuestionCtaClick() {}

    open fun updateCMETestStatus(attemptStatus: String, retakesLeft: Int, verificationDocument: String) {}

}
