/*
 * Loads chat bot history over the network and turns it into display-ready message models.
 * getHistory posts a request built from limit, product type and product id, records a status on
 * enumAnnotation and reports to an OnGlobalCallWithOffsetListener. A non-empty data array goes to
 * parseHistoryList, which maps each element with Gson, attaches the bot image, fills the
 * {USER_NAME}, {DRUG_NAME} and {PHARMA_NAME} placeholders and returns the list reversed.
 */
package com.qualetro.mychat.ui.chatbot.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.chatbot.model.DCChatBotBModel
import com.qualetro.mychat.ui.chatbot.model.DCChatBotOptionBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * image is copied onto every parsed message as profileImageUrl, while myName, drugName and
 * pharmaName fill the placeholders and must be non-null before parsing.
 */
class DCChatBotRepo(
    var enumAnnotation: MutableLiveData<DCEnumAnnotation>? = null,
    var image: String? = "",
    var myName: String?,
    var drugName: String?,
    var pharmaName: String?
) {

    /**
     * Nests three replacements, innermost first: {USER_NAME} with myName, then {DRUG_NAME} with
     * drugName, then {PHARMA_NAME} with pharmaName; the text and all three names are
     * force-unwrapped, so a null in any of them throws.
     */
    private fun replaceEveryHardCodeText(message:String?):String?{
        return DCGlobalUtil.replaceFromChatBot(
                DCGlobalUtil.replaceFromChatBot(
                        DCGlobalUtil.replaceFromChatBot(
                                message!!,
                                myName!!,
                                "{USER_NAME}"
                        )!!,
                        drugName!!,
                        "{DRUG_NAME}"
                )!!,
                pharmaName!!,
                "{PHARMA_NAME}"
        )
    }
    /**
     * limit defaults to 1 and is echoed back to onError on exception and failure, whereas a parsed
     * success reports the server's offset instead.
     */
    fun getHistory(limit:Int?=1,productType:Int?,productId:Int?,listener: OnGlobalCallWithOffsetListener?){
        val mJsonHistory = DCNetworkRequestBuilder.getBotHistory(limit,productType,productId)
        // Network base created with DCEnumAnnotation(25) on the current activity and initialized
        // before the request uses it.
        val originalHistoryList =  src.dcapputils.network.DCNetworkBase(
                DCEnumAnnotation(25),
                ApplicationLifecycleManager.mActivity as Context
        )
        originalHistoryList.initializeService()

        DCNetworkRequest(
                ApplicationLifecycleManager.mActivity,
                originalHistoryList,
                RetrofitUrlPathUtil.CHAT_BOT_HISTORY, DCEnumAnnotation(1),
                mJsonHistory
        ).callService(object:DCNetworkRequest.IOnResponse{
            // Both failure paths set enumAnnotation through CallbackHelper with 3 and hand the
            // requested limit to onError; an exception sends an empty message.
            override fun onException(t: Throwable?) {
                enumAnnotation?.let{
                    CallbackHelper.setEnumValue(it,3)
                }
                listener?.onError("",limit!!)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                enumAnnotation?.let{
                    CallbackHelper.setEnumValue(it,3)
                }
                listener?.onError(message!!,limit!!)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try{
                    // The status is set before parsing, so it stays set even when parsing later
                    // fails.
                    enumAnnotation?.value = DCEnumAnnotation(3)
                    var json = JSONObject(data as String)
                    // optInt yields 0 when the response has no offset.
                    val offset  = json.optInt("offset")
                    val myArray = json.optJSONArray("data")
                    // A missing or empty data array and any exception thrown while reading the
                    // response all end in onError with 0 rather than the limit.
                    myArray?.let {
                        if(it.length()>0){
                            parseHistoryList(
                                myArray,
                                    object :
                                            OnGlobalCallListener {
                                        override fun onSuccess(value: Any) {
                                            // The offset and the raw response travel along with
                                            // the parsed list.
                                            listener?.onSuccess(value,offset,rawResponse)
                                        }
                                        override fun onError(value: Any) {
                                            listener?.onError(message!!,0)
                                        }
                                    }
                            )
                        }else{
                            listener?.onError(message!!,0)
                        }
                    }?:kotlin.run {
                        listener?.onError(message!!,0)
                    }
                }catch (t:Exception){
                    t.printStackTrace()
                    listener?.onError(message!!,0)
                }
            }
        })
    }

     /**
      * Calls onSuccess once: with an empty list for an empty array, otherwise with the built list
      * after the loop.
      */
     fun parseHistoryList(jsonArray: JSONArray,listener: OnGlobalCallListener?){
        if(jsonArray.length()==0){
            listener?.onSuccess(ArrayList<DCChatBotBModel>())
            return
        }
        val listB = ArrayList<DCChatBotBModel>()
        for(i in 0 until jsonArray.length()){
            try{
                // Each element is turned back into text and parsed by Gson; an element that fails
                // here or during replacement is printed and skipped, so the list can be shorter
                // than the array.
                val itemB = Gson().fromJson(jsonArray.optJSONObject(i).toString(),DCChatBotBModel::class.java) as DCChatBotBModel
                itemB.profileImageUrl = image
                itemB.mMessage = replaceEveryHardCodeText(itemB.mMessage)
                if(!itemB.listOption.isNullOrEmpty()){
                    val listTemp = ArrayList<DCChatBotOptionBModel>()
                    // Options are relabelled in place and collected into a fresh list that
                    // replaces the original one.
                    for(i in itemB.listOption){
                        i.label = replaceEveryHardCodeText(i.label)
                        listTemp.add(i)
                    }
                    itemB.listOption.clear()
                    itemB.listOption = listTemp
                }
                listB.add(itemB)
            }catch (e:Throwable){
                e.printStackTrace()
            }
        }
        // Reverses the server order, so an array [a, b, c] is delivered as [c, b, a].
        listB.reverse()
        listener?.onSuccess(listB)
    }
}
