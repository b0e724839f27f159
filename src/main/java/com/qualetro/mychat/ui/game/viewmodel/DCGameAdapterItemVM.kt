/*
 * Drives one game card in a list: it binds an NcpProduct, and optionally a channel, into display
 * fields, then reacts to the user's taps on that card. initData has to run first, because it sets
 * bModel, mListner, channel and totalCards, which every other method reads. It also registers a
 * broadcast callback on the product, so that like, like-count, comment-count and play-count
 * changes sent under "broadcastNcpProductBModel" update this card. like() sends two of those
 * broadcasts itself. Each tap handler logs an analytics event and then navigates or calls a
 * repository. Count and like-button changes are passed on to the OnGameListener.
 */
package com.qualetro.mychat.ui.game.viewmodel

import androidx.databinding.library.baseAdapters.BR

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.edetailing.DCEDetailingActivity
import com.qualetro.mychat.ui.game.activity.DCGameNcpListingActivity
import com.qualetro.mychat.ui.game.listener.OnGameListener
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.game.repo.DCNcpRepo
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.CountTextConcat
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.ToastD

import src.dcapputils.network.DCNetworkRequest

class DCGameAdapterItemVM : DCGameAdapterItemPVM() {

    /**
     * Chooses navigation by the type string. externalLink opens the url through targetScreen. link
     * and ncp_link open the in-app game web view with the product and its screen_mode, which must
     * be non-null. deeplink reopens the splash activity with the url. Any other type does nothing.
     */
    private fun redirectionTargetBased(bModel:NcpProduct,type:String,url:String,id:Int){
        when(type){
            "externalLink"->DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity,"externalLink",0,url, null,null,true)
            "link","ncp_link"->DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_game_webview",url, null,null,0,bModel,false,null,"",bModel.screen_mode!!)
            "deeplink"->DCSplashActivity.openSplashActivity(ApplicationLifecycleManager.mActivity, url)
        }
    }

    /**
     * Builds a CLICK event for the VERIFY_NOW button, with an empty screen name and the entity
     * type and code passed in by maskButtonClicked.
     */
    private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
        var analyticsEventNew = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("")
            .entityType(entityType)
            .entityCode(entityCode)
            .actionOn("VERIFY_NOW")
            .actionType("CLICK")
            .ctaType("BUTTON")


        // The event is sent to the server, tagged for debugging with this class name, and logged
        // against the current activity.
        val analyticsConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(analyticsEventNew)
            .debug(AnalyticsDebug(DCGameAdapterItemVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(analyticsConfig, ApplicationLifecycleManager.mActivity)
    }


    /**
     * Picks the screen name from the current activity and the card count. For example, on
     * DCLandingHomeScreen with totalCards 1 it is grand_round, and with 3 it is the horizontal
     * carousel. The listing activity always uses the listing page name, and any other activity
     * gives null.
     */
    override fun cardClickAnalyticEvent() {
        super.cardClickAnalyticEvent()
        val bModelA = DcAnalyticsBModel()
        val mActivity = ApplicationLifecycleManager.mActivity
        bModelA.screenName=
            if(mActivity is DCGameNcpListingActivity) (R.string.analytic_screen_ncp_subtype_listing_page) else if(mActivity is DCLandingHomeScreen) (
                    if(totalCards == 1) R.string.grand_round else R.string.analytic_screen_ncp_horizontal_carousel) else if(mActivity is DCEDetailingActivity) (if(totalCards==1) R.string.analytic_screen_channel_home else R.string.analytic_screen_ncp_horizontal_carousel) else null
        bModelA.eventName=R.string.analytic_event_ncp_card_click
        bModelA.productType=GRProductType.GAME.id
        bModelA.productTypeId=bModel.product_type_id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, bModelA, true)
    }

    /**
     * Logs the comment click before opening the comment screen for this product.
     */
    override fun comment() {
        commentClickAnalyticEvent()
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_ncp_product",bModel)
    }

    /**
     * Unlike the card click, the screen name here does not depend on totalCards.
     */
    override fun commentClickAnalyticEvent() {
        super.commentClickAnalyticEvent()
        val bModelA = DcAnalyticsBModel()
        val mActivity = ApplicationLifecycleManager.mActivity
        bModelA.screenName=
            if(mActivity is DCLandingHomeScreen) (R.string.grand_round) else if(mActivity is DCGameNcpListingActivity) (R.string.analytic_screen_ncp_subtype_listing_page) else if(mActivity is DCEDetailingActivity) (R.string.analytic_screen_channel_home) else null

        bModelA.eventName=R.string.analytic_event_ncp_card_comment_click
        bModelA.productType=GRProductType.GAME.id
        bModelA.productTypeId=bModel.product_type_id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, bModelA, true)
    }

    /**
     * Binds the product and channel into the card's fields, then registers the broadcast callback.
     * Calling it again for a new product registers a fresh callback on that product.
     */
    override fun initData(
        data: NcpProduct,
        position: Int,
        listener: OnGameListener,
        totalSize: Int,
        screenType: Int,
        channel: DCChannelBModel?
    ) {
        mListner = listener as OnGameListener
        this.channel=channel
        bModel = data
        // Masking follows contentVisibility.display. With 0, the title and message both show,
        // along with the verify button. With 2, the message goes into the title slot and the
        // button is hidden. Any other number unmasks the card. A null channel, a null
        // contentVisibility or a null display leaves the masking fields as they were.
        if(this.channel!=null){
            if(this.channel?.contentVisibility!=null){
                // 0: masked with verify button, 2: masked without button
                when(this.channel?.contentVisibility?.display){
                    0 ->{
                        isMaskedItem=true
                        isToShowMaskedButton=true
                        isToShowMaskedText=true
                        maskedTitleText = this.channel?.contentVisibility?.title
                        maskedText = this.channel?.contentVisibility?.message
                    }
                    2 ->{
                        isMaskedItem=true
                        isToShowMaskedButton=false
                        isToShowMaskedText=true
                        maskedTitleText = this.channel?.contentVisibility?.message

                    }
                    null ->{
                        // no display mode given: masking state stays unchanged
                    }
                    else ->{
                        isMaskedItem=false
                        isToShowMaskedButton=false
                        isToShowMaskedText=false
                        maskedText=""
                    }
                }
            }
        }
        mPosition = position
        // title, category_name and the sponsor name must be non-null, or these assignments throw.
        mTitleName = bModel.title!!
        mCategoryName=bModel.category_name!!
        mSponserName = DCLocale.instance?.k1681+" "+bModel.sponser_details?.name!!
        totalCards = totalSize
        // The count and the trimmed label are joined with no separator. For example, a count of 12
        // and a label " plays " give "12plays".
        mPlayCount = bModel.count?.play_count.toString() + bModel.template?.text?.play_count?.trim()

        // Only the first speciality is used, and only when it has a name. An empty list skips this
        // block.
        if (bModel.specialities == null || bModel.specialities?.size != 0) {
            if (bModel.specialities?.get(0)?.specialityName != null) {
                mSpecialityName = bModel.specialities?.get(0)?.specialityName!!
            }
        }
        // product_button_text must be non-null, or this throws.
        mPlayNowText=data.template?.text?.product_button_text!!

        textButtonLike = if(bModel.is_liked==1) DCLocale.instance?.k212 else DCLocale.instance?.k197

        isCommentEnabled = if (bModel.comment_flag == 1) true else false

        // Like, share and comment are enabled on any non-zero screenType, or when the list has a
        // single card. For example, screenType 0 with 5 cards gives false.
        enableLikeShareComment = if (screenType!=0 || totalCards==1) true else false
        // A count of 0 or 1 uses k492 and larger counts use k195, so a count of 3 takes the k195
        // branch. The like count must be non-null.
        textLikedCount= if (bModel.count?.like!! == 0) CountTextConcat.concatThree(
            bModel.count?.like!!,
            " ",
            DCLocale.instance?.k492
        )  else if (bModel.count?.like!! == 1) CountTextConcat.concatThree(
            bModel.count?.like!!,
            " ",
            DCLocale.instance?.k492
        )  else CountTextConcat.concatThree(
            bModel.count?.like!!,
            " ",
            DCLocale.instance?.k195
        )
        // Same rule for comments with k495 and k196. A null comment count falls through to the
        // k196 branch.
        textCommentCount= if (bModel.count?.comment == 0) CountTextConcat.concatThree(
            bModel.count?.comment,
            " ",
            DCLocale.instance?.k495
        )  else if (bModel.count?.comment == 1) CountTextConcat.concatThree(
            bModel.count?.comment,
            " ",
            DCLocale.instance?.k495
        )  else CountTextConcat.concatThree(
            bModel.count?.comment,
            " ",
            DCLocale.instance?.k196
        )

        // Only an is_liked value of exactly 1 counts as liked. updateLikeView then sets the button
        // text and state.
        isLiked=if(bModel.is_liked!=null && bModel.is_liked==1) true else false
        updateLikeView(isLiked!!)
        bModel.initReceiver()
        // The dataObj casts must match the key: Int for 2, 9, 16 and 44, and String for 45. Other
        // types throw ClassCastException, and unknown keys are ignored.
        bModel.registerUpdateCallBackListener(object: OnValueUpdateViaBroadcastListener {
            override fun valueUpdated(caseTypeKey: Int?, dataObj: Any?) {
                when(caseTypeKey) {
                    // liked state changed
                    2,9-> {
                        isLiked=DCGlobalUtil.getBooleanValueFromInt(dataObj as Int)
                        notifyPropertyChanged(BR.isLiked)

                        updateLikeView(true)
                    }
                    // like count changed
                    16-> {
                        likeCount = dataObj as Int
                        notifyPropertyChanged(BR.numberOfLikes)
                        updateLikeCount()
                    }
                    // comment count changed
                    44->{
                        commentCount=dataObj as Int
                        notifyPropertyChanged(BR.numberOfComments)
                        updateCommentCount()
                    }
                    // play count changed
                    45 -> {
                        mPlayCount=dataObj as String
                        updateMPlayCount()
                    }

                }
            }
        })
    }

    /**
     * Acts only when no like request is running and the card is not yet liked, so repeated taps
     * send a single request. There is no unlike path.
     */
    override fun like() {

        if(!isLikedInProgress){
            if(!isLiked!!){
                likeClickAnalyticEvent()
                isLikedInProgress=true
                bModel.likeApi(mProgressState,object :OnGlobalCallListener{
                    // On error only the in-progress flag is cleared, and the liked state and count
                    // stay unchanged.
                    override fun onError(errorData: Any) {
                        isLikedInProgress=false
                    }

                    override fun onSuccess(successData: Any) {
                        bModel.is_liked=1

                        // The local count grows by one, so 4 becomes 5, and the like count must be
                        // non-null.
                        bModel.count?.like=bModel.count?.like?.plus(1)!!

                        isLiked=DCGlobalUtil.getBooleanValueFromInt(bModel.is_liked)

                        likeCount= bModel.count?.like!!


                        // Broadcasts the new liked state under key 2 and the new count under key
                        // 16, tagged with product_type_id. These keys match the cases handled by
                        // the callback registered in initData.
                        DCLocalBroadcastManager.sendBroadcast("broadcastNcpProductBModel",2,bModel.is_liked,bModel.product_type_id)

                        DCLocalBroadcastManager.sendBroadcast("broadcastNcpProductBModel",16,bModel.count?.like,bModel.product_type_id)

                        updateLikeView(true)
                        isLikedInProgress=false
                    }
                })
            }
        }


    }

    /**
     * Same screen-name rule as the comment click, with the like event name.
     */
    override fun likeClickAnalyticEvent() {
        super.likeClickAnalyticEvent()
        val bModelA = DcAnalyticsBModel()
        val mActivity = ApplicationLifecycleManager.mActivity
        bModelA.screenName=
            if(mActivity is DCLandingHomeScreen) (R.string.grand_round) else if(mActivity is DCGameNcpListingActivity) (R.string.analytic_screen_ncp_subtype_listing_page) else if(mActivity is DCEDetailingActivity) (R.string.analytic_screen_channel_home) else null

        bModelA.eventName=R.string.analytic_event_ncp_like_click
        bModelA.productType=GRProductType.GAME.id
        bModelA.productTypeId=bModel.product_type_id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, bModelA, true)
    }

    /**
     * Submits an empty association list. The loading dialog is dismissed on success, failure and
     * exception alike. A failure or an exception shows a toast.
     */
    override fun maskButtonClicked() {

        // A missing product_type falls back to 0, and a missing product_type_id falls back to an
        // empty code.
        sendAnalyticsVerifyMaskBtnClick(bModel.product_type?:0,bModel.product_type_id?.toString()?:"")

        val list = ArrayList<Int>()
        val alert = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        val repository =
            DCAssociationRepository()
        // On success the returned data is handed to the association success screen.
        repository.processSubmition(
            list,
            "0",
            "none",
            listener = object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    metaDataObj: String?
                ) {
                    alert?.dismiss()
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_select_association_success",
                        data
                    )
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, metaDataObj: String?) {
                    alert?.dismiss()
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
                }

                override fun onException(throwable: Throwable?) {
                    alert?.dismiss()
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, throwable?.message)
                }


            }
        )
    }

    /**
     * Uses banner_redirection only when its url is non-empty, and then its type and id must be
     * non-null. Otherwise it opens the game detail screen by product_type_id.
     */
    override fun onBannerClick() {
        cardClickAnalyticEvent()
        if(bModel.banner_redirection  != null && bModel.banner_redirection?.url != null && bModel.banner_redirection?.url?.length!! >0){
            redirectionTargetBased(bModel,bModel.banner_redirection?.type!!,bModel.banner_redirection?.url!!,bModel.banner_redirection?.id!!)
        }

        else{
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_game_detail",bModel.product_type_id)
        }
    }

    /**
     * Logs the tap, then registers the game through DCNcpRepo. Navigation to target happens only
     * after registration succeeds. A null product_type_id, or a failed registration, leaves the
     * user on this screen with only the analytics event sent.
     */
    override fun onPlaynowClick() {
        onPlaynowClickAnalyticEvent()
        bModel.product_type_id?.let { DCNcpRepo(mProgressState).registerGame(
            it,object : OnGlobalCallListener{
                override fun onError(errorData: Any) {
                    // registration errors are ignored here
                }

                override fun onSuccess(successData: Any) {
                    // target and its type, url and id must all be non-null here.
                    redirectionTargetBased(bModel,bModel.target?.type!!,bModel.target?.url!!,bModel.target?.id!!)
                }

            })
        }
    }

    /**
     * Same activity and totalCards rule as cardClickAnalyticEvent, with the get-started event
     * name.
     */
    override fun onPlaynowClickAnalyticEvent() {
        super.onPlaynowClickAnalyticEvent()
        val bModelA = DcAnalyticsBModel()
        val mActivity = ApplicationLifecycleManager.mActivity
        bModelA.screenName=
            if(mActivity is DCGameNcpListingActivity) (R.string.analytic_screen_ncp_subtype_listing_page) else if(mActivity is DCLandingHomeScreen) (
                    if(totalCards == 1) R.string.grand_round else R.string.analytic_screen_ncp_horizontal_carousel) else if(mActivity is DCEDetailingActivity) (if(totalCards==1) R.string.analytic_screen_channel_home else R.string.analytic_screen_ncp_horizontal_carousel) else null
        bModelA.eventName=R.string.analytic_event_get_started_click
        bModelA.productType=GRProductType.GAME.id
        bModelA.productTypeId=bModel.product_type_id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, bModelA, true)
    }

    override fun openLikeList() {
        // Opens the like list unless the count is exactly 0. A null count still opens it.
        if(bModel.count?.like==0) return
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_like_list", null,bModel.product_type_id,bModel.product_type)
    }

    override fun share() {
        shareClickAnalyticEvent()
        // Needs a non-null current activity and a non-null specialities list, or the call or the
        // cast throws.
        DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity!!,bModel.product_type,bModel.product_type_id,bModel.specialities as MutableList<Any>)
    }

    /**
     * Same screen-name rule as the comment and like clicks, with the share event name.
     */
    override fun shareClickAnalyticEvent() {
        super.shareClickAnalyticEvent()
        val bModelA = DcAnalyticsBModel()
        val mActivity = ApplicationLifecycleManager.mActivity
        bModelA.screenName=
            if(mActivity is DCLandingHomeScreen) (R.string.grand_round) else if(mActivity is DCGameNcpListingActivity) (R.string.analytic_screen_ncp_subtype_listing_page) else if(mActivity is DCEDetailingActivity) (R.string.analytic_screen_channel_home) else null

        bModelA.eventName=R.string.analytic_event_ncp_share_click
        bModelA.productType=GRProductType.GAME.id
        bModelA.productTypeId=bModel.product_type_id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, bModelA, true)

    }

    /**
     * Tells the listener the new comment count, then rebuilds the label with the same 0/1/other
     * rule used in initData.
     */
    override fun updateCommentCount() {
        (mListner as OnGameListener).updateCommentCount(commentCount)
        textCommentCount= if (commentCount == 0) CountTextConcat.concatThree(commentCount, " ", DCLocale.instance?.k495)  else if (commentCount == 1) CountTextConcat.concatThree(commentCount, " ", DCLocale.instance?.k495)  else CountTextConcat.concatThree(commentCount, " ", DCLocale.instance?.k196)
    }

    /**
     * Tells the listener the new like count, then rebuilds the label with the same 0/1/other rule
     * used in initData.
     */
    override fun updateLikeCount() {
        (mListner as OnGameListener).updateLikeCount(likeCount)
        textLikedCount= if (likeCount == 0) CountTextConcat.concatThree(likeCount, " ", DCLocale.instance?.k492)  else if (likeCount == 1) CountTextConcat.concatThree(likeCount, " ", DCLocale.instance?.k492)  else CountTextConcat.concatThree(likeCount, " ", DCLocale.instance?.k195)
    }

    /**
     * Sets the button text from isLiked using k345 or k280, which replaces the k212/k197 text set
     * earlier in initData. It passes state 7 or 11 to the listener, and a null isLiked counts as
     * not liked.
     */
    override fun updateLikeView(isNotify: Boolean) {
        if(isLiked==true) {
            textButtonLike = DCLocale.instance?.k345
            // 7: liked state of the like button
            (mListner as OnGameListener).updateLikeButton(7)
        }
        else {
            textButtonLike = DCLocale.instance?.k280
            // 11: not-liked state of the like button
            (mListner as OnGameListener).updateLikeButton(11)
        }
    }

    /**
     * Forwards the current play-count text to the listener.
     */
    override fun updateMPlayCount() {
        (mListner as OnGameListener).updateMPlayCount(mPlayCount)
    }

}
