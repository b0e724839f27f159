/*
 * Holds one drug's record as Gson parses it from server JSON, plus a few view-side fields, and the
 * network and broadcast work tied to that record. getDetail asks the server for this drug's detail
 * and hands a new, filled model, not this one, to its listener. getAddressFromCordiantes
 * reverse-geocodes a point into a DCAddressBModel through a third-party request. initReceiver
 * registers a local broadcast receiver that, for broadcasts carrying this drugId and key 26,
 * updates orderAllow's order button flag and notifies the listener set by
 * registerUpdateCallBackListener. finalize or the next initReceiver unregisters that receiver.
 */
package com.qualetro.mychat.ui.sample

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.ui.channel.model.DCPharmaFlagModel
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.profile.model.DCAddressBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.DCValidation
import java.io.Serializable
import java.util.HashMap
import java.util.Objects
import org.json.JSONObject
import sample.model.DKLocation
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCDrugBModel : Serializable {

    @Expose
    @SerializedName("drug_id")
    var drugId: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("drug_strength")
    var drugStrength: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("medicine_type")
    var medicineType: String? = null

    @Expose
    @SerializedName("pharma_name")
    var pharmaName: String? = ""

    @Expose
    @SerializedName("pharma_logo")
    var pharmaLogo: String? = null

    /**
     * Filled from the "pharma_label" key, not a key named after the property.
     */
    @Expose
    @SerializedName("pharma_label")
    var poweredBy: String? = null

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("safe_url")
    var safeUrl: String? = null

    @Expose
    @SerializedName("paid_text")
    var paidText: String? = null

    @Expose
    @SerializedName("flags")
    var flags: DCPharmaFlagModel? = null

    @Expose
    @SerializedName("order_allow")
    var orderAllow: DCDrugOrderAllow? = null

    /**
     * When the key is missing the empty list stays, since Gson builds this class through its
     * no-argument constructor.
     */
    @Expose
    @SerializedName("media")
    var listMedia: List<DCMediaBModel>? = ArrayList()

    var TAG = "DCDrugBModel"
    /**
     * Filled in getDetail from the "cover_images" array rather than from a key of the same name.
     */
    var listBanner: List<DCBannerBModel>? = ArrayList()
    var typeOfView: Int = 1

    @Expose
    @SerializedName("composition")
    var listComposition: MutableList<DCDrugComposition>? = ArrayList()

    @Expose
    @SerializedName("tnc_flag")
    var tncFlag: Int? = 0

    @Expose
    @SerializedName("is_chatbot_enable")
    var isChatbotEnable: Int? = 0

    @Expose
    @SerializedName("salt")
    var saltName: String? = ""

    @Expose
    @SerializedName("chatbot_button_name")
    var chatBotButtonName: String? = ""

    var header: DcGrandRoundHeader? = null

    /**
     * At most one receiver is registered per model, because initReceiver releases the previous one
     * first.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Receives (key, value) after a broadcast changes a field; while null, updates are still
     * applied but nobody is told.
     */
    private var callBackListener: OnValueUpdateViaBroadcastListener? = null

    /**
     * Unregisters from the app-wide LocalBroadcastManager; any exception, including the one from a
     * receiver that was never set, is swallowed.
     */
    fun finalize() {
        try {
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        } catch (e: Exception) {
        }
    }

    /**
     * Posts progress state 1 before the request, 3 on success and 7 on any failure or exception,
     * then reports the address or an error object to onGlobalDataListener.
     */
    fun getAddressFromCordiantes(mProgressState: MutableLiveData<DCEnumAnnotation>, latitude: Double, longitude: Double, onGlobalDataListener: OnGlobalCallListener) {
        val webUrl = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latitude +
                "," + longitude + "&key=" + ApplicationLifecycleManager.mActivity.getResources().getString(R.string.geo_location_key)
        mProgressState.postValue(DCEnumAnnotation(1))
        // The network base is flagged as a third-party API, so the raw geocoding JSON is read from
        // rawResponse in onSuccess.
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(
                DCEnumAnnotation(10),
                ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            this.preDefineResponse.isThirdPartyApi = true
        }, webUrl, DCEnumAnnotation(1), HashMap()).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DKLocation.TAG
                mProgressState.postValue(DCEnumAnnotation(3))
                // The raw JSON is converted to nested maps and lists so each level can be reached
                // with safe casts.
                val jsonObject1 = JSONObject(rawResponse)
                val resultJSONObject = DKLocation.toMap(jsonObject1)
                val dbAddress = DCAddressBModel()
                val resultJSONArray = resultJSONObject?.get("results") as? MutableList<Any?>
                // Only the first geocoding result is used; its formatted_address becomes
                // fullAddress.
                val entry = resultJSONArray?.get(0) as? Map<String?, Any?>
                val addresses = entry?.get("address_components") as? MutableList<Any?>
                dbAddress.fullAddress = entry?.get("formatted_address") as? String
                if (addresses != null) {
                    // Each component's long_name is stored by type. For example, components typed
                    // ["locality"] and then ["administrative_area_level_2"] both write city, so
                    // the later one in the list wins.
                    for (component in addresses) {
                        val address = component as? Map<String, Any>
                        val postCodeMap = address?.get("long_name") is String
                        val types = address?.get("types") as? MutableList<String>
                        for (type in types!!) {
                            val TAG: String = TAG
                            if (type == "administrative_area_level_2" || type == "locality") {
                                dbAddress.city = address?.get("long_name") as? String
                                val TAG: String = TAG
                                Objects.toString(address?.get("long_name"))
                            } else if (type == "administrative_area_level_1") {
                                dbAddress.state = address?.get("long_name") as? String
                                val TAG: String = TAG
                                Objects.toString(address?.get("long_name"))
                            } else if (type == "country") {
                                dbAddress.country = address?.get("long_name") as? String
                                val TAG: String = TAG
                                Objects.toString(address?.get("long_name"))
                            } else if (type == "postal_code") {
                                val TAG: String = TAG
                                Objects.toString(address?.get("long_name"))
                                dbAddress.postcode = address?.get("long_name") as? String
                            }
                        }
                    }
                }
                // The address is delivered even when some or all of its fields stayed null.
                onGlobalDataListener.onSuccess(dbAddress)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DKLocation.TAG
                mProgressState.postValue(DCEnumAnnotation(7))
                onGlobalDataListener.onError(Any())
            }

            override fun onException(t: Throwable?) {
                DKLocation.TAG
                mProgressState.postValue(DCEnumAnnotation(7))
                onGlobalDataListener.onError(Any())
            }
        })
    }

    /**
     * Builds the request from drugId plus, when present, the first theoretic list id in flags;
     * parsed results go to listener as a new DCDrugBModel.
     */
    fun getDetail(listener: DCNetworkRequest.IOnResponse) {
        val param = java.util.HashMap<String, Any>()
        val requestParams = try {
            // A null flags or id list makes the !! throw, and the catch turns that into the
            // drugId-only request.
            if (flags?.theoreticListIds?.isNotEmpty()!!) {
                DCNetworkRequestBuilder.getDrugDetail(
                        drugId,
                        flags?.theoreticListIds?.get(0)
                )
            } else DCNetworkRequestBuilder.getDrugDetail(drugId)
        } catch (t: Throwable) {
            t.printStackTrace()
            DCNetworkRequestBuilder.getDrugDetail(drugId)
        }
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(
                DCEnumAnnotation(32),
                ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        },
                RetrofitUrlPathUtil.GET_DRUG_DETAIL, DCEnumAnnotation(1),
                requestParams, false, object : MagistrateRetryCallback {
            // A retry repeats the whole call, including the parameter choice, with the same
            // listener.
            override fun onRetry() {
                getDetail(listener)
            }
        }).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // data is taken as a JSON string, and only the first entry of
                // "edetailing_drug_detail" is parsed.
                val jsonObject = JSONObject(data as String).optJSONArray("edetailing_drug_detail").getJSONObject(0)
                val dcDrugDetailBModel: DCDrugBModel = Gson().fromJson(jsonObject.toString(), DCDrugBModel::class.java)
                val imagesJsonArray = jsonObject.optJSONArray("cover_images")
                val listImages = ArrayList<DCBannerBModel>()
                // With no "cover_images" array the count is 0 and listBanner becomes an empty
                // list.
                for (i in 0 until (imagesJsonArray?.length() ?: 0)) {
                    // Each cover image is parsed as media and copied into a banner, with the media
                    // id converted to an Int.
                    val media: DCMediaBModel = CallbackHelper.parseAt(imagesJsonArray, i, Gson(), DCMediaBModel::class.java) as DCMediaBModel
                    val bannerBModel = DCBannerBModel().also {
                        it.bannerId = media.id?.toInt()
                        it.fileType = media.fileType
                        it.fileUrl = media.fileUrl
                    }
                    listImages.add(bannerBModel)
                }
                dcDrugDetailBModel.listBanner = listImages

                // The pharma website, when not empty, is appended after the parsed compositions as
                // an extra composition row marked typeWebsite.
                val pharmaURL = jsonObject.optString("pharma_website_url")
                if (!DCValidation.isInputPurelyEmpty(pharmaURL)) {
                    dcDrugDetailBModel.listComposition?.add(DCDrugComposition().also {
                        it.name = DCLocale.getInstance().k1260
                        it.description = pharmaURL
                        it.typeWebsite = true
                    })
                }

                // onFailed and onException below pass the server's values through unchanged.
                listener?.onSuccess(code, message, dcDrugDetailBModel, rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener?.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
                listener?.onException(t)
            }
        })
    }

    /**
     * Call registerUpdateCallBackListener before a broadcast is expected, or the update is applied
     * without a callback.
     */
    fun initReceiver() {
        // A row bound again to this model calls this again: the earlier receiver is released
        // first, so it is not left registered where finalize no longer reaches it.
        receiver?.let { LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(it) }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Missing extras read as 0, so only broadcasts whose broadcastForID equals this
                // drugId get past the check below.
                val keyId = intent?.getIntExtra("broadcastForKey", 0)
                var keyValue = intent?.getIntExtra("broadcastForID", 0)
                val TAG: String = TAG
                drugId
                if (keyValue == this@DCDrugBModel.drugId) {
                    if (keyId != null) {
                        when (keyId) {
                            // For example, drugId 5 with broadcastForID 5, broadcastForKey 26 and
                            // broadcastKeyValue 0 sets the order button flag to 0 and calls
                            // valueUpdated(26, 0).
                            26 -> {
                                // keyValue is already null when there is no intent
                                if (intent != null) {
                                    // Without a "broadcastKeyValue" extra the current order button
                                    // flag is kept.
                                    keyValue = if (intent.hasExtra("broadcastKeyValue")) intent.getIntExtra("broadcastKeyValue", 0) else orderAllow?.orderButtonFlag
                                }
                                // With a null orderAllow nothing is stored, but the listener is
                                // still called with the value.
                                orderAllow?.orderButtonFlag = keyValue
                                callBackListener?.valueUpdated(keyId, keyValue)
                            }
                        }
                    }
                }
            }
        }
        // Registered on the app-wide LocalBroadcastManager, so the receiver lives until finalize,
        // or the next initReceiver, unregisters it.
        CallbackHelper.registerReceiver(receiver, "broadcastSampleBModel", LocalBroadcastManager.getInstance(DocApplication.getContext()), receiver!!)
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    fun registerUpdateCallBackListener(listener: OnValueUpdateViaBroadcastListener?) {
        callBackListener = listener
    }
}
