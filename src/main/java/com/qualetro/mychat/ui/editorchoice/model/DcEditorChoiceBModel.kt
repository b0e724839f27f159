/*
 * Holds one editor's-choice item parsed from JSON, sends bookmark add or delete requests, and
 * keeps its bookmark flag in sync with local broadcasts. parseEditorChoiceData fills the fields in
 * place and hands the nested products to parseEditorChoiceListData. bookmarkApi reads is_bookmark
 * after the caller has already toggled it, and flips it back when the request fails or throws.
 * Broadcasts can change is_bookmark, and reach the listener set by registerUpdateCallBackListener,
 * only after initReceiver has run; finalize removes that receiver.
 */
package com.qualetro.mychat.ui.editorchoice.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import java.io.Serializable
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DcEditorChoiceBModel : Serializable {
    val TAG = DcEditorChoiceBModel::class.java.simpleName
    var title = ""
    var description = ""
    var designation = ""
    var date_of_creation: Long = 0
    var date_of_updation: Long = 0
    var product_type = - 1
    var product_type_id = - 1
    /**
     * Transient keeps the receiver out of serialization, so a deserialized copy has a null
     * receiver until initReceiver runs again.
     */
    @Transient
    private var receiver: BroadcastReceiver? = null
    var is_bookmark : Int? = 0
    var user_profile = DCAppUserBModel()
    var specialities: List<DCSpecialtyNewBModel> = ArrayList()
    var header = DcEditorChoiceDataHeaderModel()
    var ec_products: List<DcGrandRoundBModel>? = ArrayList()
    var currentScreenName: Int? = null

    @Throws(JSONException::class)
    fun parseEditorChoiceData(data: String?, header: DcGrandRoundHeader): DcEditorChoiceBModel {
        val json = JSONObject(data)
        date_of_creation = json.optLong("date_of_creation")
        date_of_updation = json.optLong("date_of_updation")
        description = json.optString("description")
        designation = json.optString("designation")
        title = json.optString("title")
        product_type = json.optInt("product_type")
        product_type_id = json.optInt("product_type_id")
        // The JSON key here is "is_bookmarked"; if it is absent, the flag becomes 0.
        is_bookmark = json.optInt("is_bookmarked")
        val gson = Gson()
        this.header = gson.fromJson(json.getJSONObject("headers").toString(), DcEditorChoiceDataHeaderModel::class.java)
        specialities = DCSpecialtyNewBModel.parseSpecialtyList(json.optJSONArray("specialities"))
        user_profile = gson.fromJson(json.getJSONObject("user_profile").toString(), DCAppUserBModel::class.java)
        ec_products = parseEditorChoiceListData(json.optJSONArray("ec_products"))

        return this
    }

    @Throws(JSONException::class)
    private fun parseEditorChoiceListData(dataList: JSONArray?): List<DcGrandRoundBModel> {
        // A null array and an empty array both give a fresh empty list, so ec_products is non-null
        // after parsing.
        if (dataList == null || dataList.length() == 0) {
            return ArrayList()
        }
        val editorChoiceBModelList = ArrayList<DcGrandRoundBModel>()
        val len = dataList.length()
        var i = 0
        while (i < len) {
            // Each element is turned back into a string and parsed by its own new
            // DcGrandRoundBModel.
            val data = dataList.get(i).toString()
            val editorChoiceBModel = DcGrandRoundBModel()
            editorChoiceBModelList.add( editorChoiceBModel.parseEditorChoiceProductsModel(data) )
            i++
        }
        return editorChoiceBModelList
    }

    /**
     * is_bookmark should already hold the wanted state. After a toggle from 1 to 0 the request
     * type is "delete", and after a toggle from 0 to 1 it is "add"; a null flag also sends "add".
     * The result arrives asynchronously through listener.
     */
    fun bookmarkApi(mProgressState: MutableLiveData <DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?) {
        var type: String
        if (is_bookmark != null && 0 == is_bookmark) {
            type = "delete"
        } else {
            type = "add"
        }
        val request = DCNetworkRequestBuilder.addBookmark(46, product_type_id, type)
        val network = DCNetworkBase(
                DCEnumAnnotation(21),
                ApplicationLifecycleManager.mActivity
        )
        network.initializeService()
        val response = object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // On success the listener receives this model in place of the response data.
                    // If the listener throws, it then gets onFailed with the original data, and
                    // the flag is not reverted.
                    listener?.onSuccess(code, message, this@DcEditorChoiceBModel, rawResponse)
                } catch (e: Throwable) {
                    listener?.onFailed(code, message, data, rawResponse)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Revert the optimistic bookmark toggle
                if (is_bookmark == 1) {
                    is_bookmark = 0
                } else {
                    is_bookmark = 1
                }
                listener?.onFailed(code, message, data, rawResponse)
            }

            override fun onException(throwable: Throwable?) {
                // Revert the optimistic bookmark toggle
                if (is_bookmark == 1) {
                    is_bookmark = 0
                } else {
                    is_bookmark = 1
                }
                listener?.onException(throwable)
            }
        }
        val requestManager = DCNetworkRequest(ApplicationLifecycleManager.mActivity,
                network, RetrofitUrlPathUtil.ADD_BOOKMARK, DCEnumAnnotation(2), request)
        requestManager.callService(response)
    }

    private var callBackListener: OnValueUpdateViaBroadcastListener?=null

    fun registerUpdateCallBackListener(listener: OnValueUpdateViaBroadcastListener?) {
        callBackListener = listener
    }

    fun initReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing extra reads as 0, so an intent without an ID matches only when
                // product_type_id is 0.
                val action = intent?.getIntExtra("broadcastForKey", 0)
                val id = intent?.getIntExtra("broadcastForID", 0)
                if (null != id && id == product_type_id) {
                    // Action 1 carries a bookmark state update
                    if (null != action && action == 1) {
                        // If the intent lacks broadcastKeyValue, the current flag is kept. The
                        // listener is still notified, with that unchanged value.
                        val broadcast_keyValue: Int = intent!!.getIntExtra("broadcastKeyValue", is_bookmark!!)
                        this@DcEditorChoiceBModel.is_bookmark = broadcast_keyValue
                        callBackListener?.valueUpdated(action,broadcast_keyValue)
                    }
                }
            }
        }

        val localBroadcastManager: LocalBroadcastManager =
                LocalBroadcastManager.getInstance(DocApplication.getContext())
        // Hands the receiver, the action string "broadcastEditorChoiceBModel" and the app-wide
        // LocalBroadcastManager to CallbackHelper. A second call to initReceiver replaces the
        // receiver field, and finalize then sees only the newest receiver.
        CallbackHelper.registerReceiver(receiver!!,
                "broadcastEditorChoiceBModel", localBroadcastManager, receiver!!
        )
    }

    /**
     * Unregisters the receiver from the local broadcast manager. Every exception is swallowed,
     * including the one thrown by receiver!! when initReceiver never ran.
     */
    fun finalize(){
        try {
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        } catch (e: Exception) {
        }
    }

}
