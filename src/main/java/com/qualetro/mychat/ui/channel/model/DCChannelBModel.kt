/*
 * Holds one channel's data read by Gson from JSON, where the alternate keys let different response
 * shapes fill the same fields, and keeps three subscription fields (isSubscribed, isProductView,
 * subscribedButtonFlag) in step between copies of the same channel. updateSubscribe sends a
 * subscribe or unsubscribe request, chosen from the current isSubscribed value. On success it
 * copies those three fields from the returned "channel" object. It then broadcasts the new model
 * under "broadcastChannelBModel" with key 35 and dispatches a ChannelSubscribeEvent.
 * registerUpdateSubscribeStatus listens under that same name and applies matching broadcasts to
 * its own instance. Progress and error states reach the caller as DCEnumAnnotation values posted
 * to its MutableLiveData.
 */
package com.qualetro.mychat.ui.channel.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.domain.composite.grandround.model.ChannelSubscriptionEventModel
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.ToastD
import java.io.Serializable
import java.lang.ref.WeakReference
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChannelBModel : Serializable {
    /**
     * Filled from either "channel_id" or "id". The receiver matches broadcasts against this value,
     * so a model with a null id never matches.
     */
    @SerializedName(value = "channel_id", alternate = ["id"])
    @Expose
    var channelId: Int? = null

    private var TAG: String = "DCChannelBModel"
    var header: DcGrandRoundHeader? = DcGrandRoundHeader()
    @SerializedName(value = "title", alternate = ["channel_name"])
    @Expose
    var title: String? = null

    @SerializedName("banner_id")
    @Expose
    var bannerId: Int? = null

    @SerializedName(value = "banner", alternate = ["target_image", "channel_image"])
    @Expose
    var banner: String? = null


    @SerializedName(value = "powered_name", alternate = ["target_name"])
    @Expose
    var poweredName: String? = null

    @SerializedName(value = "powered_by", alternate = ["target_label"])
    @Expose
    var poweredBy: String? = null

    @SerializedName("community_id")
    @Expose
    var communityID: Int? = null

    @SerializedName("channel_logo")
    @Expose
    var channelLogo: String? = ""

    @SerializedName("tnc_url")
    @Expose
    var tncUrl: String? = null

    @SerializedName("target_type")
    @Expose
    var targetType: String? = null

    @SerializedName("target_id")
    @Expose
    var targetId: Int? = null

    /**
     * updateSubscribe treats exactly 1 as subscribed and sends "unsubscribe". Null, 0 or any other
     * value sends "subscribe".
     */
    @SerializedName(value = "is_subscribed", alternate = ["subscribe_status"])
    @Expose
    var isSubscribed: Int? = 0

    /**
     * After failure code 1013 or 1025, a value of 0 here makes updateSubscribe show the subscribe
     * popup.
     */
    @SerializedName("is_product_view")
    @Expose
    var isProductView: Int? = 0


    @SerializedName("channel_tnc")
    @Expose
    var channelTnc: String? = ""

    @SerializedName("sponsor_footer_text")
    @Expose
    var sponsorFooterText: String? = ""

    @SerializedName("subscribed_button_flag")
    @Expose
    var subscribedButtonFlag: Int? = 0

    @SerializedName("target_url")
    @Expose
    var targetUrl: String? = null

    @SerializedName("file_type")
    @Expose
    var fileType: String? = null

    @SerializedName("is_drug_sample")
    @Expose
    var isDrugSample: Int? = null

    @SerializedName("file_url")
    @Expose
    var fileUrl: String? = null

    /**
     * Sent to the request builder together with the action and channelId.
     */
    @SerializedName("safe_url")
    @Expose
    var safeUrl: String? = null

    @SerializedName("share_url")
    @Expose
    var shareUrl: String? = null

    @SerializedName("content_visibility")
    @Expose
    var contentVisibility: DCContentVisibilityBModel? = null

    @SerializedName("faqs_data")
    @Expose
    var faqsData: DCChannelFAQ? = null

    @SerializedName("share_content")
    @Expose
    var shareContent: DCShareBModel? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("no_of_members")
    @Expose
    var noOfMembers: String? = null

    @SerializedName("total_channel")
    @Expose
    var totalChannel: String? = null

    @SerializedName("powered_by_label")
    @Expose
    var poweredByLabel: String? = null

    var sectionKey: String? = ""
    var localKey: String? = ""
    var isListEmpty: Boolean = false

    @SerializedName("is_story_available")
    @Expose
    var isStoryAvailable: Int? = 0

    var alertBoxShowFirstTime: Boolean = true

    /**
     * Transient, so Java serialization and Gson both skip it. Each instance registers its own
     * receiver, and the model itself travels as a Serializable broadcast extra.
     */
    @Transient
    private var receiver: BroadcastReceiver? = null

    /**
     * Unregisters any earlier receiver first, so each instance keeps at most one. Calling this
     * twice replaces the listener instead of adding a second one.
     */
    fun registerUpdateSubscribeStatus(onChannelStatusUpdated: OnChannelStatusUpdated) {
        receiver?.let { LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(it) }
        // The receiver holds the model only weakly, so a registered receiver does not keep the
        // model alive.
        val modelRef = WeakReference(this)
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val model = modelRef.get()
                if (model == null) {
                    // The model has been collected, so the receiver removes itself on its next
                    // broadcast.
                    LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(this)
                    return
                }
                var broadcastValue: Int? = null
                var broadcastKey: Int? = null
                if (intent != null) {
                    // A missing extra reads as 0. That can never equal a null channelId, because
                    // the comparison below is made on nullable Ints.
                    broadcastKey = intent.getIntExtra("broadcastForKey", 0)
                }
                if (intent != null) {
                    broadcastValue = intent.getIntExtra("broadcastForID", 0)
                }
                // Example: for a model with channelId 12, an intent with broadcastForID 12 and
                // broadcastForKey 35 is applied. ID 12 with key 36, or ID 13 with key 35, is
                // ignored.
                if (broadcastValue == model.channelId && broadcastKey != null && broadcastKey == 35) {
                    try {
                        var broadcastObject: Any? = null
                        if (intent != null) {
                            broadcastObject = intent.getSerializableExtra("broadcastKeyValue")
                        }
                        // A null or non-DCChannelBModel extra throws here. The catch below
                        // swallows it, leaving the fields unchanged and the listener uncalled.
                        model.isSubscribed = (broadcastObject as DCChannelBModel).isSubscribed
                        model.isProductView = (broadcastObject as DCChannelBModel).isProductView
                        model.subscribedButtonFlag = (broadcastObject as DCChannelBModel).subscribedButtonFlag

                        onChannelStatusUpdated.updateSubscribeStatus(model.channelId!!, DCGlobalUtil.getBooleanValueFromInt(model.isSubscribed), DCGlobalUtil.getBooleanValueFromInt(model.isProductView),DCGlobalUtil.getBooleanValueFromInt(model.subscribedButtonFlag))


                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
        // Uses the same action name that updateSubscribe broadcasts under after a successful
        // request.
        CallbackHelper.registerReceiver(receiver, "broadcastChannelBModel", LocalBroadcastManager.getInstance(DocApplication.getContext()), receiver!!)
    }

    /**
     * Toggles the subscription on the server, updates this instance and spreads the result to
     * other instances through a local broadcast and an event. The caller's LiveData gets 1 first,
     * then 3 on success or a handled failure, and 12 or 7 on an error.
     */
    fun updateSubscribe(enumAnnotation: MutableLiveData<DCEnumAnnotation>, listner: OnGlobalCallListener) {
        enumAnnotation.postValue(DCEnumAnnotation(1))
        var action: String
        var map: HashMap<String, Any>
        // The action is read when the request is built, so a retry recomputes it from the value
        // current at that moment.
        if (isSubscribed != null && isSubscribed == 1) {
            action = "unsubscribe"
            map = (DCNetworkRequestBuilder.updateSubscribe(action, safeUrl, channelId)) as HashMap<String, Any>
        } else {
            action = "subscribe"
            map = (DCNetworkRequestBuilder.updateSubscribe(action, safeUrl, channelId)) as HashMap<String, Any>
        }
        // Each call builds a new network base, tied to the currently tracked activity.
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.CHANNEL_SUBSCRIBE_V4, DCEnumAnnotation(14), map as HashMap<String, Any?>, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                // Reruns the whole method, including posting 1 and choosing the action again.
                updateSubscribe(enumAnnotation, listner)
            }
        }).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(successCode: Int?, successMessage: String?, data: Any?, jsonElement: String?) {
                try {
                    var channelModelObject: DCChannelBModel
                    try {

                        // Expects data to be a JSON string holding a "channel" object. If parsing
                        // fails, the inner catch swallows the error and the steps after it still
                        // run.
                        val json = JSONObject(data as String)
                        val channel = json.optJSONObject("channel")
                        channelModelObject = Gson().fromJson(channel.toString(), DCChannelBModel::class.java)

                        // Updates this instance before broadcasting. A receiver registered on this
                        // same instance would then match and copy values equal to its own.
                        updateChanneModel(channelModelObject)
                        DCLocalBroadcastManager.sendBroadcast("broadcastChannelBModel", 35, channelModelObject,channelId)
                        // A local copy gives a stable non-null value inside the lambda, because
                        // channelId is a mutable property.
                        val channelIdLocal = channelId
                        channelIdLocal?.let {
                            EventDispatcher.dispatch({
                                Event.ChannelSubscribeEvent(EventActionType.CHANNEL_B_MODEL, ChannelSubscriptionEventModel(channelId = it, isSubscribed = channelModelObject.isSubscribed, isProductView = channelModelObject.isProductView, subscribedButtonFlag = channelModelObject.subscribedButtonFlag))

                            })
                        }
                    } catch (e: Exception) {

                    }
                    // Reads the value after the update, so toast k604 shows only when the request
                    // ended subscribed. Example: isSubscribed 0 before the call and 1 in the
                    // response shows the toast.
                    when (isSubscribed) {
                        1 -> {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.instance.k604)
                        }
                        else -> {
                        }
                    }
                    // This refresh and the success callback run even when the inner response
                    // parsing failed.
                    DCGlobalDataHolder.onEDetailRefreshListener?.onRefresh()
                    listner.onSuccess(Any())
                    enumAnnotation.postValue(DCEnumAnnotation(3))
                } catch (t: Exception) {
                    // Exceptions from the toast, refresh or listener calls end here and are
                    // reported as an error state.
                    errorWork(enumAnnotation, listner)

                }
            }

            override fun onFailed(failedCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                // For codes that DCGlobalUtil accepts here, only state 3 is posted and the
                // listener is not told of an error. The popup also needs the listener held by
                // SingleInstace to be set.
                if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(failedCode as Int)) {
                    if ((failedCode == 1013 ||
                                    failedCode == 1025)) {
                        if (isProductView != null && isProductView == 0)
                            SingleInstace.getInstace().onChannelDetailAdpListner?.showSubscribePopup()
                    }
                    CallbackHelper.postEnumValue(enumAnnotation, 3)

                } else {
                    errorWork(enumAnnotation, listner)
                }

            }

            override fun onException(t: Throwable?) {

                // Any throwable from the request is treated like an unhandled failure.
                errorWork(enumAnnotation, listner)

            }
        })
    }

    /**
     * Chooses 12 when the tracked activity reports no internet connection and 7 otherwise. It
     * posts that value, then passes the listener to CallbackHelper.notifyError.
     */
    private fun errorWork(enumAnnotation: MutableLiveData<DCEnumAnnotation>, listener: OnGlobalCallListener) {
        var errorMsg = 0
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            errorMsg = 12
        } else {
            errorMsg = 7
        }
        CallbackHelper.postEnumValue(enumAnnotation, errorMsg)
        CallbackHelper.notifyError(listener)
    }


    /**
     * Copies only the three subscription fields. Every other field of this instance keeps its old
     * value.
     */
    private fun updateChanneModel(channelModelObject: DCChannelBModel) {
        isSubscribed = channelModelObject.isSubscribed
        isProductView = channelModelObject.isProductView
        subscribedButtonFlag = channelModelObject.subscribedButtonFlag

    }

    /**
     * Declared without override, which is how Kotlin supplies a finalizer. Because the receiver
     * holds this model only weakly, collection can happen while the receiver is still registered,
     * and this unregisters it. Errors are ignored.
     */
    fun finalize() {
        try {
            if (receiver != null) {
                LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
            }
        } catch (e: Exception) {

        }
    }
}
