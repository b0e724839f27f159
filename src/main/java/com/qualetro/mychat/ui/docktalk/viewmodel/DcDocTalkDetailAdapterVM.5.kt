package com.qualetro.mychat.ui.docktalk.viewmodel

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarConsent
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarRegistrationForm
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.utils.CommentType
import com.qualetro.mychat.ui.docktalk.utils.DoctalkCommentUtil
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnDialogDismissListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

// Fills the view model's state from a doc talk detail model and sets up the consent and subscribe dialogs.
public class DcDocTalkDetailAdapterVM() : DcDocTalkDetailAdapterPVM() {
    lateinit var dialogWebinarRegistrationForm: DialogWebinarRegistrationForm
    lateinit var dialogWebinarConsent: DialogWebinarConsent

    override fun initData(data: Any?, listener : Any?, lifecycleOwner: LifecycleOwner?) {
        // Clears any subscribe-dialog callback left by an earlier bind. Only the consent block
        // below sets a new one, and only when the channel is unsubscribed.
        DCGlobalDataHolder.showSubscribeDialog = null
        // A null listener or one of another type throws here, before any state is set.
        this.callBackListener = listener as OnDoctalkDetailListener
        this.lifecycleOwner = lifecycleOwner
        if (data is DcDocTalkBModel) {
            bModel = data
            with((bModel as DcDocTalkBModel)) {
                this@DcDocTalkDetailAdapterVM.toShowRepostBtn = productType == 27 || productType==24
                textTitle = title
                // Visibility is only ever switched on here. A null or empty name leaves it
                // unchanged.
                if (this.freeActionButtonName != null) {
                    if (this.freeActionButtonName != "") {
                        freeActionBtnVisibility = true
                    }
                }
                freeActionBtnName = this.freeActionButtonName
                freeActionBtnLink = this.freeActionButtonLink
                isToShowMicroStatButton = this.microSite != null
                if (isToShowMicroStatButton){
                    microStatButtonText = this.microSite?.microSiteButtonName
                    microStatButtonUrl = this.microSite?.microSiteUrl
                }
                textViewCount = this.viewsString
                textDescription = this.description
                // Only the first speaker is shown. The more-speakers control is flagged when the
                // list has more than one, for example three speakers gives true.
                if (this.speakerList != null && this.speakerList?.isNotEmpty() == true) {
                    textViewMoreSpeakersButton= DCLocale.getInstance()?.k785
                    listSpeakers = this.speakerList as MutableList<Any>
                    toShowSpeaker = true
                    textSpeakerDetailHeading = DCLocale.getInstance()?.k537
                    textSpeakerName = this.speakerList?.get(0)?.name

                    speakerPresence = DCGlobalUtil.getPresenceForVerfiedOrNot(this.speakerList?.get(0)?.permission)

                    speakerQualification = this.speakerList?.get(0)?.qualification
                    speakerSpeciality = this.speakerList?.get(0)?.speciality
                    speakerProfileImage = this.speakerList?.get(0)?.photo
                    typeShowMoreSpeakers= speakerList?.size!!>1

                } else {
                    toShowSpeaker = false
                }

                toShowTime = DCGlobalUtil.getBooleanValueFromInt(this.isToShowTime)

                this@DcDocTalkDetailAdapterVM.showPoll = show_poll == 0

                // Runs after toShowTime is set from isToShowTime, so a missing publish date always
                // hides the time.
                if (this.publishDate != null) {
                    mPublishedDate = DateUtil.getTimeGeneric(this.publishDate!!)
                } else {
                    toShowTime = false
                }

                commentEnabled = DoctalkCommentUtil.getCommentType(this) != CommentType.NONE

                liked = DCGlobalUtil.getBooleanValueFromInt(this.isLiked)
                updateUIComponentForLike()
                bookmarked = DCGlobalUtil.getBooleanValueFromInt(this.isBookmarked)
                updateUIComponentForBookmark()

                textShare = DCLocale.getInstance()?.k542
                textDownload = DCLocale.getInstance()?.k543
                textRepost = DCLocale.getInstance()?.k1865


                if (this.notifyBModel != null) {
                    // With no notify model the flag keeps whatever value it already had.
                    this@DcDocTalkDetailAdapterVM.isExplicitConsentMandatory = this.notifyBModel?.isExplicitConsentMandatory == 1
                }

                // Consent handling runs only when showCheckBox is 2. Each branch either locks the
                // toggle or asks for consent once, either when the subscribe dialog closes or one
                // second later. Every early exit leaves the labelled block and setup goes on
                // below.
                run consent@{
                    if (this.notifyBModel?.showCheckBox != 2) return@consent
                    // Any non-empty consent stage shows the toggle, even for upcoming videos that
                    // return on the next check.
                    if (!this.notifyBModel?.consentStage.isNullOrEmpty()) {
                        showExplicitToggle = true
                    }
                    // Only live or ended videos go on to the consent handling below
                    if (this.videoStatus != "live" && this.videoStatus != "end") return@consent
                    showExplicitToggle = true
                    if(this.notifyBModel?.isConsentDataExist == 1){
                        if(this.notifyBModel?.isConsentDataExist == 1 && this.notifyBModel?.isConsent == 0 && isExplicitConsentMandatory){
                            if(channelBModel?.isSubscribed == 0){
                                DCGlobalDataHolder.showSubscribeDialog = object : OnDialogDismissListener {
                                    override fun dialogDismissed(dismissed: Boolean) {
                                        // Reads bModel when the dialog closes, not at bind time,
                                        // so consent given or a status change since then skips the
                                        // reset.
                                        if(dismissed && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).videoStatus!="upcoming" && isExplicitConsentMandatory && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).notifyBModel?.isConsent == 0){
                                            onExplicitConsentCheckChanged(false)
                                        }
                                    }
                                }
                                return@consent
                            }

                            // The no-arg Handler uses the calling thread's Looper, so this must
                            // run on a thread that has one. The mandatory flag is checked again
                            // when the second elapses.
                            Handler().postDelayed(
                                {
                                    if(isExplicitConsentMandatory){
                                        onExplicitConsentCheckChanged(false)
                                    }
                                }, 1000
                            )
                            return@consent
                        }

                        // Consent already given under a mandatory rule locks the toggle so it
                        // cannot be withdrawn.
                        if(this.notifyBModel?.isConsentDataExist == 1 && this.notifyBModel?.isConsent == 1 && isExplicitConsentMandatory){
                            toggleSwitchEnabled = false
                        }
                    }else{
                        // No stored consent yet: if the recorded consent stage differs from the
                        // current video status, consent is requested with true. If the stage
                        // already matches, it is requested only while consent is 0 and mandatory.
                        if(this.notifyBModel?.consentStage !=this.videoStatus){
                            if(this.channelBModel?.isSubscribed == 0){
                                DCGlobalDataHolder.showSubscribeDialog = object : OnDialogDismissListener {
                                    override fun dialogDismissed(dismissed: Boolean) {
                                        if(dismissed && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).notifyBModel?.consentStage!= (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).videoStatus && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).videoStatus!="upcoming"){
                                            (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(true)
                                        }
                                    }
                                }
                                return@consent
                            }

                            Handler().postDelayed(
                                {
                                    (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(true)
                                }, 1000
                            )
                        }else{
                            if(this.notifyBModel?.isConsent == 0 && isExplicitConsentMandatory){
                                if(channelBModel?.isSubscribed == 0){
                                    DCGlobalDataHolder.showSubscribeDialog = object : OnDialogDismissListener {
                                        override fun dialogDismissed(dismissed: Boolean) {
                                            if(dismissed && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).videoStatus!="upcoming" && isExplicitConsentMandatory && (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).notifyBModel?.isConsent == 0){
                                                (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(true)
                                            }
                                        }
                                    }
                                    return@consent
                                }
                                Handler().postDelayed(
                                    {
                                        (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(true)
                                    }, 1000
                                )
                                return@consent
                            }
                            if(this.notifyBModel?.isConsent == 1 && isExplicitConsentMandatory){
                                toggleSwitchEnabled = false
                            }
                        }
                    }
                }


                textComment = DCLocale.getInstance()?.k1131

                // Throws if the model has no downloaded flag.
                this@DcDocTalkDetailAdapterVM.isDownloaded = this.isDownloaded!!

                // Any non-empty list shows the layout, but only lists of size one or two fill
                // buttons.
                isToShowButtonsLayout = linkedProductArrayList != null && linkedProductArrayList!!.size > 0

                // With two products the first fills the light button, the second the dark one, and
                // the weight sum is 2. A type of 8 on either opens the CME lock layout.
                if (isToShowButtonsLayout && this.linkedProductArrayList?.size == 2) {

                    layoutWeightSum = 2

                    val lightButtonValue = this.linkedProductArrayList?.getOrNull(0)
                    toShowLightButton = true
                    lightButtonText = lightButtonValue?.buttonTitle
                    lightButtonId = lightButtonValue?.id
                    lightButtonType = lightButtonValue?.type
                    lightButtonUrl = lightButtonValue?.url

                    val darkButtonValue = this.linkedProductArrayList?.getOrNull(1)
                    toShowDarkButton = true
                    darkButtonText = darkButtonValue?.buttonTitle
                    darkButtonId = darkButtonValue?.id
                    darkButtonType = darkButtonValue?.type
                    darkButtonUrl = darkButtonValue?.url

                    if((lightButtonValue!=null && lightButtonValue.type==8) || (darkButtonValue!=null && darkButtonValue.type==8)){
                        showCmeLockLayout(this.linkedProductArrayList, this.linkedProductRestriction,this)
                    }

                } else if (this.linkedProductArrayList?.size == 1) {

                    // A single product always goes to the dark button with weight sum 1.
                    layoutWeightSum = 1
                    val button = this.linkedProductArrayList?.getOrNull(0)
                    toShowDarkButton = true
                    darkButtonText = button?.buttonTitle
                    darkButtonId = button?.id
                    darkButtonType = button?.type
                    darkButtonUrl = button?.url
                    if(button!=null && button.type==8){
                        showCmeLockLayout(this.linkedProductArrayList, this.linkedProductRestriction,this)
                    }
                }
                // A null speciality list throws on this cast.
                this@DcDocTalkDetailAdapterVM.listTaggedSpeciality =
                    this.specialityList as MutableList<Any>
                this@DcDocTalkDetailAdapterVM.analyticData =
                    (this.specialityList?.let {
                        DCGlobalUtil.appendSpeciality(it)
                    }).toString()

                // A downloaded item not already handled asynchronously shows k544 with mode 7.
                // Every other case shows k543 with mode 11.
                if (this@DcDocTalkDetailAdapterVM.isDownloaded!!) {
                    if (!this@DcDocTalkDetailAdapterVM.isAlreadyDownloadAsync!!) {
                        this@DcDocTalkDetailAdapterVM.textDownload =
                            DCLocale.getInstance()?.k544
                        this@DcDocTalkDetailAdapterVM.downloadButtonMode =
                            DCEnumAnnotation(7)
                        this@DcDocTalkDetailAdapterVM.downloadDrawable =
                            R.drawable.ic_download_v1_5
                    } else {
                        this@DcDocTalkDetailAdapterVM.textDownload =
                            DCLocale.getInstance()?.k543
                        this@DcDocTalkDetailAdapterVM.downloadButtonMode =
                            DCEnumAnnotation(11)
                        this@DcDocTalkDetailAdapterVM.downloadDrawable =
                            R.drawable.ic_download_v1_5
                    }
                } else {
                    this@DcDocTalkDetailAdapterVM.textDownload =
                        DCLocale.getInstance()?.k543
                    this@DcDocTalkDetailAdapterVM.downloadButtonMode =
                        DCEnumAnnotation(11)
                    this@DcDocTalkDetailAdapterVM.downloadDrawable =
                        R.drawable.ic_download_v1_5
                }


                this@DcDocTalkDetailAdapterVM.isTypeEpisode=DCGlobalUtil.getBooleanValueFromInt(this.isSeries)
                if (this@DcDocTalkDetailAdapterVM.isTypeEpisode == true) {
                    this@DcDocTalkDetailAdapterVM.textEpisode = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance()?.k554, this.episodeIndex)
                }
                // Both flags must be non-null. For example, episode true with view tab false gives
                // isBothEpisodeAndViews false and toShowEpisodeAndViews true.
                this@DcDocTalkDetailAdapterVM.isBothEpisodeAndViews = isTypeEpisode!! && isToShowViewTab!!
                this@DcDocTalkDetailAdapterVM.toShowEpisodeAndViews = isTypeEpisode!! || isToShowViewTab!!
                this@DcDocTalkDetailAdapterVM.toShowWatchTimeSeprator = this@DcDocTalkDetailAdapterVM.isBothEpisodeAndViews!=false

                if(this.videoModuleType==36){
                    toHideDownloadButton=true
                    this@DcDocTalkDetailAdapterVM.isTypeEpisode=false
                    this@DcDocTalkDetailAdapterVM.isTypeSeries=true
                }else if(this.videoModuleType==27){
                    toHideDownloadButton=true
                    videoTypeYoutube = this.videoType=="youtube"
                    // During a live webinar the notify layout appears only when a notify model
                    // exists.
                    when (this.videoStatus) {
                        "upcoming"->{
                            isLiveWebinar  = false
                            toShowNotifyTNCLayout = true
                        }
                        "live"->{
                            isLiveWebinar  = true
                            toShowNotifyTNCLayout = this.notifyBModel!=null
                        }
                        "end"->{
                            isLiveWebinar = false
                            toShowNotifyTNCLayout = false
                        }
                        else -> {
                            isLiveWebinar = false
                            toShowNotifyTNCLayout = false
                        }
                    }
                    // Registration stays enabled while unregistered, or at any time during a live
                    // webinar.
                    registerEnabled = this.notifyBModel?.isRegistered == 0 || isLiveWebinar==true
                    showRegisterButton = this.notifyBModel?.showButton!=null && this.notifyBModel?.showButton==1 && isLiveWebinar!=true
                    tncTextModeChecked = this.notifyBModel != null && this.notifyBModel?.isConsent == 1
                    // Anything but isRegistered equal to 0, including a missing notify model,
                    // shows the registered state: tick icon, after-click text, mode 3.
                    if(this.notifyBModel?.isRegistered!=null && this.notifyBModel?.isRegistered == 0){
                        buttonNotifyDrawable = R.drawable.ic_notification_v2_0
                        buttonNotifyMeText = this.notifyBModel?.notifyButtonText
                        notifyButtonMode = DCEnumAnnotation(2)
                    }else{
                        buttonNotifyDrawable = com.quarero.resourcelib.R.drawable.ic_tick_webinar
                        buttonNotifyMeText = this.notifyBModel?.notifyButtonTextAfterClick
                        notifyButtonMode = DCEnumAnnotation(3)
                    }
                    toShowTNCLayout = (this.notifyBModel!=null && this.notifyBModel?.showCheckBox!=null && this.notifyBModel?.showCheckBox == 1) || (this.notifyBModel!=null && this.notifyBModel?.showCheckBox!=null && this.notifyBModel?.showCheckBox == 1)
                    tncText = this.notifyBModel?.message
                    // Consent counts as checked for isConsent 1 or 2, while tncTextModeChecked
                    // above accepts only 1.
                    consentChecked = this.notifyBModel?.isConsent!=null && this.notifyBModel?.isConsent==1 || this.notifyBModel?.isConsent!=null && this.notifyBModel?.isConsent==2

                    releasingDateHeaderText = DCLocale.getInstance()?.k1613
                    // Without a timezone only the date and time follow the header. With one, a "|
                    // zone" suffix is added.
                    releasingDate = if(DCValidation.isInputPurelyEmpty(this.timezone))"${DCLocale.getInstance()?.k1613} ${DCTimeUtils.getDateAndTimeString(this.releaseOn)}"else "${DCLocale.getInstance()?.k1613} ${DCTimeUtils.getDateAndTimeString(this.releaseOn,this.timezone)} | ${DCTimeUtils.getShortTimeZone(this.releaseOn,this.timezone)}"
                    this@DcDocTalkDetailAdapterVM.typeWebinar = true
                }else{
                    toShowNotifyTNCLayout = false
                }

                initRecevierForViewModel()
                toShowWatchTimePopup = this.isWatchTimeApplicable!=null && this.isWatchTimeApplicable == 1

                // If the progress value fails to convert, the flag keeps its previous value.
                try {
                    isToHideCmePointDrawable = DCGlobalUtil.getBooleanValueFromInt(this.totalPoints?.isCmeUnderProgress?.toInt())
                }catch (e:Throwable){
                    e.printStackTrace()
                }
                if(isToHideCmePointDrawable){
                    textCredits = this.totalPoints?.isCmeUnderProgressLabel
                }else{
                // A null score gives an empty string, which hides the credit layout. A zero score
                // uses the k1085 text with the label. "prepend" puts the label before the
                // formatted score, and otherwise the score comes first, for example "5 Points".
                textCredits = if(this.totalPoints?.score==null) ""
                        else if(this.totalPoints?.labelAction?.compareTo("prepend")==0 && this.totalPoints?.score!=null && this.totalPoints?.score!!.toFloat()==0f) DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance()?.k1085,this.totalPoints?.pointLabel)
                        else if(this.totalPoints?.score!=null && this.totalPoints?.score!!.toFloat()==0f) DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance()?.k1085,this.totalPoints?.pointLabel)
                        else if(this.totalPoints?.labelAction?.compareTo("prepend")==0 && this.totalPoints?.score!=null)this.totalPoints?.pointLabel+" "+"${DCGlobalUtil.removeZeroDecimalDigits((this.totalPoints?.score?.toString()))}"
                        else "${DCGlobalUtil.removeZeroDecimalDigits((this.totalPoints?.score?.toString()))}"+" "+this.totalPoints?.pointLabel
                }
                toShowCreditLayout = !DCValidation.isEmptyString(textCredits)


            }
        }

        // isBothEpisodeAndViews was computed from the episode flag before module type 36 turned it
        // off, so both flags are cleared again here for series. isTypeSeries must be non-null by
        // now or this throws.
        if (this@DcDocTalkDetailAdapterVM.isTypeSeries!!) {
            isTypeEpisode = false
            isBothEpisodeAndViews = false
        }

        (callBackListener as OnDoctalkDetailListener).onDetailFetched()
        // Posted to the main looper 100 ms later, after onDetailFetched and onInitCalled, so these
        // two bindings refresh once the listener has reacted.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                notifyPropertyChanged(com.qualetro.mychat.BR.bBackgroundImage)
                notifyPropertyChanged(com.qualetro.mychat.BR.bTimeStamp)


            }, 100
        )
        (this.callBackListener as OnDoctalkDetailListener).onInitCalled()

        // Replaces any earlier global listener on every bind. A true value closes whichever
        // webinar dialogs are showing. Closing the registration form also reports consent as
        // false. isInitialized guards the lateinit fields, which may never have been assigned.
        DCGlobalDataHolder.onPipConsentListener = object : OnGlobalDataUpdatedLisnter {
            override fun onDataUpdated(data: Any?) {
                if(data is Boolean && data==true){
                    if(this@DcDocTalkDetailAdapterVM::dialogWebinarRegistrationForm.isInitialized){
                        val dialog: Dialog? = dialogWebinarRegistrationForm.dialog
                        if(dialog != null && dialog.isShowing){
                            dialogWebinarRegistrationForm.dismiss()
                            (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(false)
                        }
                    }
                    if(this@DcDocTalkDetailAdapterVM::dialogWebinarConsent.isInitialized){
                        val dialog: Dialog? = dialogWebinarConsent.dialog
                        if(dialog != null && dialog.isShowing){
                            dialogWebinarConsent.dismiss()
                        }
                    }
                }
            }
        }
    }

}
