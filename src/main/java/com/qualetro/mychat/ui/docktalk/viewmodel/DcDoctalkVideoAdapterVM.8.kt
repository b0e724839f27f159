package com.qualetro.mychat.ui.docktalk.viewmodel

import android.content.res.Resources
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDoctalkVideoAdapterVM() : DcDoctalkVideoAdapterPVM(), Serializable {

    /**
     * A null state is ignored and the previously registered state is kept.
     */
    override fun registerProgressState(progressState: MutableLiveData<DCEnumAnnotation>?) {
        if (progressState != null) {
            mProgressState = progressState
        }
    }

    override fun repostClicked() {
        // DEBOUNCE: Only allow repost if button is clickable
        if (!repostButtonClickable) {
            return
        }

        // DEBOUNCE: Disable button immediately
        repostButtonClickable = false

        val deeplinkConfig: DeeplinkConfig
        refreshScreenId()
        sendAnalyticEventForWebinar()
        // The hard cast requires the bound model to be a DcDocTalkBModel. Later lines read the id
        // through a safe cast, which falls back to 0.
        val repostData = DCRepostBModel().makeRepost(getBModel() as DcDocTalkBModel)
        val bmodel = getBModel() as? DcDocTalkBModel
        val hashmap = mapOf<String, Any>(
            "showFragment" to true,
            "repostSourcePosition" to 0,
            "repostSourceArticleId" to (bmodel?.id ?: 0)
        )

        // The story route receives the source position and id through the hashmap and the screen
        // id.
        if (DCGlobalDataHolder.isToEnableRepostingFromStory) {
            deeplinkConfig = DeeplinkConfig(analyticsDreMeta = analyticsDreMeta)
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "storyRepostNew",
                model = repostData,
                screenId = screenId,
                extraData = hashmap,
                analyticsScreenName = analyticsScreenName,
                config = deeplinkConfig
            )
        } else {
            // This route passes no hashmap, so the source position 0 and the article id are
            // recorded on repostData before navigating.
            repostData.persistRepostSourceForPosting(0, bmodel?.id)
            deeplinkConfig = DeeplinkConfig(analyticsDreMeta = analyticsDreMeta)
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "intent_posting_repost_new",
                model = repostData,
                analyticsScreenName = analyticsScreenName,
                config = deeplinkConfig
            )
        }

        // DEBOUNCE: Re-enable button after 1 second
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            repostButtonClickable = true
        }
    }

    override fun setRecyclerViewOrientation(orientation: Int) {
        TAG
        updateRecyclerViewOrientation(orientation)
    }

    override fun setTypeOfScreen(screenType: Int) {
        TAG
        this.screenType = screenType
    }

    /**
     * The callback is registered under the item's model id. The id is null when the model is not a
     * DcDocTalkBModel.
     */
    override fun setVideoListner() {
        TAG
        DCGlobalDataHolder.autoPlayListener.put(
            (getBModel() as? DcDocTalkBModel)?.id,
            VideoListenerCallback(this)
        )
    }

    override fun shareClicked() {
        if(!(getBModel() is DcDocTalkBModel)){
            return
        }

        // Only module types 24, 27 and 36 pass through. Any other type is sent as 0. The same
        // value goes to both the analytics event and the share call.
        val entityType = when ((getBModel() as DcDocTalkBModel).videoModuleType) {
            24 -> 24
            27 -> 27
            36 -> 36
            else -> {
                0
            }
        }

        val eventBuilder = MiscHelpers2.withEntityAndAction(
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsScreenName ?: "")
                .dreMeta(analyticsDreMeta),
            (getBModel() as? DcDocTalkBModel)?.id?.toString() ?: "",
            "SHARE",
            "CLICK",
            "ENGAGEMENT_BAR"
        )
        eventBuilder.entityType(entityType)

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventBuilder)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())

        // A null speciality list is shared as an empty mutable list.
        val specialityList = (getBModel() as DcDocTalkBModel).specialityList?.toMutableList() ?: mutableListOf()
        DCGlobalUtil.shareWorkV2(
            ApplicationLifecycleManager.mActivity!!,
            entityType,
            (getBModel() as DcDocTalkBModel).id,
            specialityList,
            (getBModel() as DcDocTalkBModel).entityCode,
            bModel =getBModel()
        )
    }

    /**
     * This throws when isTimerDisabled is null. Handler() binds to the calling thread's looper, so
     * it must run on a looper thread. The subscribe button is hidden after 15000 ms.
     */
    override fun startTimer(listener: Any?) {
        if (isTimerDisabled!!) return
        val handler = Handler()
        runnable = Runnable {
            subscribeBtnVisibility = View.GONE
        }
        runnable?.let {
            handler.postDelayed(it, 15000)
        }
    }

    /**
     * The parent handler runs first, then analytics, then the terms dialog. Subscribing happens
     * only on the yes choice.
     */
    override fun subscribeButtonClick(by_promotion : Boolean) {
        super.subscribeButtonClick(by_promotion)

        sendSubscribeClickAnalytic()
        TAG
        AnalyticsUtil.sendAnalyticsForChannelPopUp(
            DocApplication.getContext(),
                AnalyticsUIInfo(screenName = analyticsScreenName, screenTitle = (getBModel() as? DcDocTalkBModel)?.channelBModel?.channelId.toString(),
                screenType = GRProductType.CHANNEL.id),
        )


        AlertDialogUtil.showChannelTNCDialogCustomize(
                ApplicationLifecycleManager.mActivity,(getBModel() as? DcDocTalkBModel)?.channelBModel, object : OnDialogYesNoListener{
            override fun onYesClick(item: Any?) {
                (getBModel() as? DcDocTalkBModel)?.channelBModel?.updateSubscribe(mProgressState,object : CallbackHelper.ActionCallBack{
                    override fun getModelResult(result: Any) {
                        DCToast.showToast((getBModel() as? DcDocTalkBModel)?.channelBModel?.toastMessage?:"",1)

                        // A promotion-driven subscribe hides the subscribed marker. Otherwise it
                        // is shown.
                        if (by_promotion){
                            isSubscribed = View.GONE
                        }
                        else{
                            isSubscribed = View.VISIBLE
                        }
                        AnalyticsUtil.sendAnalyticsForChannelClick(DocApplication.getContext(),
                            (getBModel() as? DcDocTalkBModel)?.channelBModel?.channelId.toString(), analyticsScreenName?:"", Constant.ANALYTICS_FOLLOW_CHANNEL_CARD,null,Constant.CHANNEL_TYPE_FOLLOW)
                        // This second toast joins toastMessage with additionalMessage, using fixed
                        // text when additionalMessage is null.
                        DCToast.showToast(( GlobalUtil.getCommaString(listOf((getBModel() as? DcDocTalkBModel)?.channelBModel?.toastMessage?:"",(getBModel() as? DcDocTalkBModel)?.channelBModel?.additionalMessage?: "Your post for review has been added in feed"))),1)
                    }
                })

            }
            override fun onNoClick(item: Any?) {

            }
        }, analyticsUIInfo = AnalyticsUIInfo(screenName = analyticsScreenName)
        )

    }


    /**
     * When isToShowMoreComments is false or null, viewMoreCommentsText is left as it was. Exactly
     * 1 remaining uses the K496 text, and any other count uses K201.
     */
    override fun updateUIComponentForComment() {
        isToShowViewMoreComment=(getBModel() as? DcDocTalkBModel)?.isToShowMoreComments?:false
        if(isToShowViewMoreComment){
            if((getBModel() as? DcDocTalkBModel)?.totalRemainingCommentsToShow?.let { CallbackHelper.boxedIntEquals(1, it) } == true){
                viewMoreCommentsText = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().getK496(),(getBModel() as? DcDocTalkBModel)?.totalRemainingCommentsToShow)
            }
            else{
                viewMoreCommentsText = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().getK201(),(getBModel() as? DcDocTalkBModel)?.totalRemainingCommentsToShow)
            }
        }
    }
    override fun updateUIComponentForLike() {
        if (getBModel() == null || !(getBModel() is DcDocTalkBModel)) return
        // A like count of 0 shows no text and 1 uses the K538 text. Every other count, including
        // negatives, uses K539.
        textLikeCount = when ((getBModel() as DcDocTalkBModel).likeCount) {
            0 -> {

                ""
            }

            1 -> {

                DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                    DCLocale.getInstance().getK538(),
                    (getBModel() as DcDocTalkBModel).likeCount
                )
            }

            else -> {

                DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                    DCLocale.getInstance().getK539(),
                    (getBModel() as DcDocTalkBModel).likeCount
                )
            }
        }

        // The liked state uses mode 7 with the liked icon. Not liked uses mode 11 with the upvote
        // icon.
        if (isLiked) {
            likeButtonMode = DCEnumAnnotation(7)
            likeDrawable = R.drawable.ic_liked_state
            textLikeButton = DCLocale.getInstance().getK814()
        } else {
            likeButtonMode = DCEnumAnnotation(11)
            likeDrawable = R.drawable.ic_upvote_v1_5
            textLikeButton = DCLocale.getInstance().getK579()
        }
    }

    /**
     * Constructing this callback clears the global updateSectionListenerCallBack.
     */
    class VideoListenerCallback(private val obj: DcDoctalkVideoAdapterVM) :
            OnActivityCallbackListener {
        init {
            Log.d(obj.TAG, "updateListner")
            DCGlobalDataHolder.updateSectionListenerCallBack = null

        }

        override fun onActivityCallback(value: Any?) {
            // The unchecked cast requires a HashMap. Any other non-null value throws. The keys
            // read are "visiblepos", "is_to_play", "data", "view", "modeToPlay" and "viewType".
            val hashMap = value as HashMap<String, Any>
            // This item is the targeted one only when "visiblepos" equals its model id. Every
            // other item goes to the else branch further down.
            if (CallbackHelper.boxedIntEquals((hashMap["visiblepos"] as Int?), (obj.getBModel() as? DcDocTalkBModel)?.id)) {
                if ((hashMap["is_to_play"] as Boolean?) == true) {
                    if (hashMap["data"] != null) {
                        // A "data" value of 2 only adjusts volume. Play and pause are left
                        // untouched.
                        if (CallbackHelper.boxedIntEquals((hashMap["data"] as Int?),2)) {
                            Log.d(obj.TAG, value.toString())
                            // Volume is zeroed unless the post's isMute flag is not-unequal to
                            // false by this helper.
                            if (CallbackHelper.boxedBooleanNotEquals(obj.getPlayerId()?.post?.isMute, false)) {
                                obj.getPlayerId()?.player?.apply {
                                    volume = 0f
                                }
                            }

                        } else {
                            Log.d(obj.TAG, value.toString())
                            obj.getPlayerId()?.playBack?.play(true)
                            obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                            if (CallbackHelper.boxedBooleanNotEquals(obj.getPlayerId()?.post?.isMute, false)) {
                                obj.getPlayerId()?.player?.apply {
                                    volume = 0f
                                }
                            }


                        }
                    } else {
                        Log.d(obj.TAG, value.toString())
                        obj.getPlayerId()?.playBack?.play(true)
                        obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                        if (CallbackHelper.boxedBooleanNotEquals(obj.getPlayerId()?.post?.isMute, false)) {
                            obj.getPlayerId()?.player?.apply {
                                volume = 0f
                            }
                        }


                    }
                } else {
                    if (hashMap["data"] != null) {
                        if (CallbackHelper.boxedIntEquals((hashMap["data"] as Int?),2)) {
                            Log.d(obj.TAG, value.toString())
                            if (CallbackHelper.boxedBooleanNotEquals(obj.getPlayerId()?.post?.isMute, false)) {
                                obj.getPlayerId()?.player?.apply {
                                    volume = 0f
                                }

                            }


                        } else {
                            Log.d(obj.TAG, value.toString())
                            // Pausing the targeted item always zeroes volume, whatever its mute
                            // flag.
                            obj.getPlayerId()?.playBack?.pause()
                            obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                            obj.getPlayerId()?.player?.apply {
                                volume = 0f
                            }

                        }
                    } else {
                        Log.d(obj.TAG, value.toString())
                        obj.getPlayerId()?.playBack?.pause()
                        obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                        obj.getPlayerId()?.player?.apply {
                            volume = 0f
                        }

                    }
                }
            } else {
                // An item told not to play pauses in two cases. One is when
                // schedulerButtonVisibility is 1. The other is when it is 2 and pauseOnVisible is
                // false.
                if (hashMap["is_to_play"] as Boolean? == false) {
                    if (hashMap["data"] != null &&CallbackHelper.boxedIntEquals(hashMap["data"] as Int?,2)) {
                        Log.d(obj.TAG, value.toString())
                        if(obj.getPlayerId()?.schedulerButtonVisibility?.value == 1){
                            obj.getPlayerId()?.playBack?.pause()
                            obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                        }else{
                            if(obj.getPlayerId()?.schedulerButtonVisibility?.value == 2){
                                if(obj.getPlayerId()?.pauseOnVisible?.value == false){
                                    obj.getPlayerId()?.playBack?.pause()
                                    obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                                }
                            }
                        }
                    } else {
                        Log.d(obj.TAG, value.toString())

                        if(obj.getPlayerId()?.schedulerButtonVisibility?.value == 1){
                            obj.getPlayerId()?.playBack?.pause()
                            obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                        }else{
                            if(obj.getPlayerId()?.schedulerButtonVisibility?.value == 2){
                                if(obj.getPlayerId()?.pauseOnVisible?.value == false){
                                    obj.getPlayerId()?.playBack?.pause()
                                    obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                                }
                            }
                        }

                    }
                } else {
                    var forceStop = false
                    var isUserVisible = false

                    try {
                        val av = hashMap["view"] as android.view.View
                        val r = intArrayOf(0, 0)
                        av.getLocationOnScreen(r)
                        // location is the view's y plus a third of its height, using integer
                        // division. With a 600 px view, y = -500 gives -300. It stays put because
                        // -300 + 600 is not below 0, so forceStop becomes true.
                        var location =
                            av.y + av.measuredHeight / 3
                        // A view whose location sits more than its full height above the top is
                        // reset to measuredHeight. For example, y = -900 and height 600 gives
                        // -700, which becomes 600. So a view scrolled far off the top is not
                        // force-stopped.
                        if (location + av.measuredHeight < 0)
                            location = av.measuredHeight.toFloat()
                        // Near the bottom, location is clamped to heightPixels minus a third of
                        // the height. On a 2000 px display with a 600 px view, y = 1800 gives
                        // 2000, which is clamped to 1800. After this clamp, location can never
                        // exceed heightPixels.
                        if (location > Resources.getSystem().getDisplayMetrics().heightPixels - av.measuredHeight / 2)
                            location =
                                (Resources.getSystem().getDisplayMetrics().heightPixels - av.measuredHeight / 3).toFloat()
                        // Because of both clamps, forceStop is true only when -measuredHeight <=
                        // location < 0. The height used is the full display height from system
                        // resources, not the window.
                        forceStop= location < 0 || location > Resources.getSystem().getDisplayMetrics().heightPixels
                        Log.e("forceSTop **************",location.toString()+" - "+ forceStop)
                        // pauseOnVisible is written only when "modeToPlay" holds a Boolean.
                        // Otherwise playback is not touched here.
                        if(hashMap["modeToPlay"] is Boolean){
                            obj.getPlayerId()?.pauseOnVisible?.setValue(forceStop)
                            if(forceStop){
                                obj.getPlayerId()?.playBack?.pause()
                            }else{
                                if(CallbackHelper.boxedBooleanNotEquals(obj.getPlayerId()?.pauseOnVisible?.value, true)){
                                    obj.getPlayerId()?.playBack?.play(true)
                                }
                            }

                        }



                    }catch (e : Exception ){
                        val hashMap = value as HashMap<String, Any>
                        if(hashMap["modeToPlay"] is Boolean){
                            obj.getPlayerId()?.pauseOnVisible?.setValue(false)
                        }
                        if(obj.getPlayerId()?.schedulerButtonVisibility?.value == 1){
                            obj.getPlayerId()?.playBack?.pause()
                            obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                        }else{
                            if(obj.getPlayerId()?.schedulerButtonVisibility?.value == 2){
                                if(obj.getPlayerId()?.pauseOnVisible?.value == false){
                                    obj.getPlayerId()?.playBack?.pause()
                                    obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                                }
                            }
                        }
                    }

                    // Only view type 6 reaches the auto play or pause step, and only when the
                    // video source button click value is true.
                    if(hashMap["viewType"] is Int){
                        if(CallbackHelper.boxedIntEquals(hashMap["viewType"] as Int?, 6)){
                            if (!(CallbackHelper.boxedBooleanNotEquals(obj.getVideoSourceButtonClick()?.value, true))) {
                                if ((hashMap["is_to_play"] as Boolean?) == true && !forceStop) {
                                    Log.d(obj.TAG, value.toString())
                                    // play runs only when isPaused holds true. videoPlaying is set
                                    // to AUTO either way.
                                    if (!(CallbackHelper.boxedBooleanNotEquals(obj.isPaused?.value, true)))
                                        obj.getPlayerId()?.playBack?.play(true)
                                    obj.getPlayerId()?.videoPlaying?.setValue(AppConstant.VIDEO_PLAYING.AUTO)

                                }
                                else {
                                    Log.e("inside second",(hashMap["is_to_play"] as Boolean?).toString()+" - "+forceStop)
                                    if (!(CallbackHelper.boxedBooleanNotEquals(obj.getVideoSourceButtonClick()?.value, true))) {
                                        Log.e("inside third",obj.getVideoSourceButtonClick()?.value.toString())
                                        obj.getPlayerId()?.playBack?.pause()
                                        obj.getPlayerId()?.videoPlaying?.setValue(AppConstant.VIDEO_PAUSED.AUTO)
                                        if(obj.getPlayerId()?.schedulerButtonVisibility?.value == 1){
                                            obj.getPlayerId()?.playBack?.pause()
                                            obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                                        }else if(obj.getPlayerId()?.schedulerButtonVisibility?.value == 2){
                                            obj.getPlayerId()?.playBack?.pause()
                                            obj.getPlayerId()?.increaseCommentCount?.setValue(1)
                                            obj.getPlayerId()?.pauseOnVisible?.setValue(true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
