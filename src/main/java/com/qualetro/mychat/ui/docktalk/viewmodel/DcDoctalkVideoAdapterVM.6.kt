package com.qualetro.mychat.ui.docktalk.viewmodel

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalUtil
import java.io.Serializable
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.uicomponent.DCFrameLayout
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * View model for a doctalk video item in the adapter.
 */
class DcDoctalkVideoAdapterVM()
    : DcDoctalkVideoAdapterPVM(), Serializable {

    override fun initFrameFroPlayer(layoutPlayerFrame: DCFrameLayout?) {
        this.setPlayerFrame(layoutPlayerFrame)
    }

    override fun initReceiver() {
        // Casting through the type check leaves the model null when bModel is another type, so
        // nothing is registered and no updates arrive.
        val dcDocTalkBModel = if (bModel is DcDocTalkBModel) bModel as DcDocTalkBModel else null
        dcDocTalkBModel?.initReceiver()

        (if (bModel is DcDocTalkBModel) bModel as DcDocTalkBModel else null)?.registerUpdateCallBackListener(object :OnValueUpdateViaBroadcastListener{
            override fun valueUpdated(key: Int?, value: Any?) {
                when(key){
                    // like state changed
                    38 -> {
                        // Non-Int values are ignored, so the like state only changes on a numeric
                        // flag.
                        if(value!=null && value is Int){
                            isLiked = DCGlobalUtil.getBooleanValueFromInt(value)
                            updateUIComponentForLike()
                            (callBackListener as OnDoctalkItemListener).onLiked(isLiked)
                        }
                    }
                    // download status changed
                    15 ->{
                        // A missing or non-Int status returns from valueUpdated and leaves both
                        // download flags unchanged.
                        val status = value as? Int ?: return
                        when(status){
                            1, 2 -> downloaded = true
                            4 -> downloaded = true
                            else -> {
                                alreadyDownloadAsync = false
                                downloaded = false
                            }
                            }
                    }
                    // item was added to the notify list
                    42 -> {
                        if(value!=null&&value is Int){
                            (if (bModel is DcDocTalkBModel) bModel as DcDocTalkBModel else null)?.notifyBModel?.showButton = 1
                            buttonNotifyMeText =(if (bModel is DcDocTalkBModel) bModel as DcDocTalkBModel else null)?.notifyBModel?.notifyButtonTextAfterClick
                            buttonNotifyDrawable = R.drawable.ic_tick_webinar
                            notifyButtonMode = DCEnumAnnotation(3)
                            (callBackListener as OnDoctalkItemListener).disableNotifiyButton(isLiked)
                        }
                    }
                }
            }

        })
    }

    override fun initScreenName(screenName:String?){
        setAnalyticScreenName(screenName)
    }

    override fun likeClicked() {
        // The guard makes repeat taps on an already liked item do nothing, so the event is logged
        // and the count raised at most once.
        if(!isLiked){
            isLiked = true
        val dt = bModel as? DcDocTalkBModel
        // Falls back to entity type 0 and an empty entity code when the model is missing or has no
        // id.
        val entityType: Int = dt?.productType ?: 0
        val entityCode = dt?.id?.toString().orEmpty()
        val eventBuilder: EventPurple.Builder = UtilityDispatcher.createEventBuilder("LIKE")
            .screenName(analyticsScreenName.orEmpty())
            .dreMeta(analyticsDreMeta)
            .entityType(entityType)

        val entityEvent: EventPurple.Builder =
            MiscHelpers2.setEntityDetails(eventBuilder, entityCode, "LIKE", "CLICK", "ENGAGEMENT_BAR")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .setPropertiesPurple(entityEvent)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .sendToServer(true)
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())

            // Optimistic update: the count and flag change before the request returns, and a null
            // count stays null.
            dt?.likeCount = dt?.likeCount?.let { ListenerHelper.addIntegers(1, it) }
            updateUIComponentForLike()
            // The model flag is set to 1 here so the success handler reads back a liked state.
            dt?.isLiked = 1
            (callBackListener as OnDoctalkItemListener).onLiked(true)

            dt?.like(mProgressState,object :DCNetworkRequest.IOnResponse{
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    isLiked = DCGlobalUtil.getBooleanValueFromInt(dt?.isLiked)
                    updateUIComponentForLike()
                    (callBackListener as OnDoctalkItemListener).onLiked(isLiked)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    // On failure the count is lowered by one again and isLiked is re-read from the
                    // model.
                    isLiked = DCGlobalUtil.getBooleanValueFromInt(dt?.isLiked)
                    dt?.likeCount = dt?.likeCount?.let { MiscHelpers2.subtractInt(1, it) }
                    updateUIComponentForLike()
                    (callBackListener as OnDoctalkItemListener).onLiked(isLiked)
                }

                override fun onException(throwable: Throwable?) {
                    isLiked = DCGlobalUtil.getBooleanValueFromInt(dt?.isLiked)
                    dt?.likeCount = dt?.likeCount?.let { MiscHelpers2.subtractInt(1, it) }
                    updateUIComponentForLike()
                    (callBackListener as OnDoctalkItemListener).onLiked(isLiked)
                }


            })
        }
    }
    override fun maskButtonClicked(){
        sendAnalyticsVerifyMaskBtnClick((bModel as? DcDocTalkBModel)?.productType ?: 0,
            (bModel as? DcDocTalkBModel)?.id.toString())
        val list: MutableList<Any> = ArrayList()
        // The loading state is passed into the callback.
        val progressState = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        DCAssociationRepository().processSubmition(
            list,
            "0",
            "none",
            listener = MaskButtonClickedCallback(progressState)
        )
    }

}
