/*
 * Fetches the suggestion list over the network and turns the JSON reply into display models for a
 * suggestion adapter. getSuggestionList builds the request body, sets the header API version on a
 * DCNetworkBase, calls initializeService, and then fires DCNetworkRequest with an anonymous
 * IOnResponse callback. onSuccess reads an optional "suggestion_list" object and an optional
 * "drug_list" array, and picks one of four branches depending on which of them has content.
 * Results reach the caller through listner.onSuccess as an ArrayList<Any>, while request failures,
 * exceptions and replies that are not a JSON string go to listner.onError with a plain Any().
 */
package com.qualetro.mychat.ui.suggestion

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCNetworkRequestBuilder
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Holds no per-call state, so one instance can serve repeated calls; each call builds its own
 * request and callback.
 */
class DCSuggestionRepo {

    private val TAG = "DCSuggestionRepo"

    /**
     * Asynchronous: it returns at once, and the outcome arrives later through listner from the
     * response callback rather than as a return value.
     */
    fun getSuggestionList(offset:Int,product_type:Int,product_type_id:Int,keyword:String?,listner: OnGlobalCallListener){
        // The builder takes product_type_id before product_type, which is the reverse of this
        // method's parameter order.
        val  bodyRequest = DCNetworkRequestBuilder.getSuggestionList(offset,product_type_id,product_type,keyword)
        val responseRequest : DCNetworkBase =
            DCNetworkBase(DCEnumAnnotation(55),
                ApplicationLifecycleManager.mActivity)
        responseRequest.requestHeader.apiVersion = "4.3"

        // The header version is set before initializeService, and the service is initialised
        // before DCNetworkRequest receives responseRequest.
        responseRequest.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, responseRequest,
            RetrofitUrlPathUtil.SUGGESTION_LIST_4_0, DCEnumAnnotation(1),bodyRequest,
            false,null,0)
            .callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    var suggestion_list_jasonobject: JSONObject? = null
                    var  productListType : Type? = null
                    var drug_list: JSONArray? = null
                    try
                    {
                        // data must be the raw JSON string; any other type or malformed JSON
                        // throws here, which reports onError and returns. The opt* calls return
                        // null instead of throwing when a key is missing or has another type, so
                        // absent sections fall through to the branch checks below.
                        val mainJsonObject = JSONObject(data as String)
                       suggestion_list_jasonobject = mainJsonObject.optJSONObject("suggestion_list")

                         // The anonymous TypeToken subclass keeps the generic List<DCDrugBModel?>
                         // type at runtime, so Gson can build typed drug items from the array.
                         productListType = object : TypeToken<List<DCDrugBModel?>?>() {}.type
                        drug_list = mainJsonObject.optJSONArray("drug_list")

                    }
                    catch (e:Exception) {
                        e.printStackTrace()
                        listner.onError(Any())
                        return
                    }

                    try {
                        // Branch order decides the shape: a non-null suggestion_list (even an
                        // empty one) plus a non-empty drug_list lands here. A suggestion_list with
                        // keys but no usable drug_list takes the second branch, a drug_list alone
                        // takes the third, and anything else takes the fourth.
                        if (suggestion_list_jasonobject != null && drug_list != null && drug_list.length() > 0)
                        {
                            val gson = Gson()
                            val finalSuggestionList = ArrayList<Any>()
                            var suggestionBModel = DCSuggestionBModel()
                            try {
                                suggestionBModel = gson.fromJson(
                                    suggestion_list_jasonobject.toString(),
                                    DCSuggestionBModel::class.java
                                )

                            } catch (e: Exception) {
                                // keeps the empty model when the suggestions can't be parsed
                            }

                            // keyword.equals is Kotlin's null-safe String? extension, so a null
                            // keyword counts as not "explore". Explore inserts a card built from
                            // the locale text and DCGlobalDataHolder.myName at index 0 and keeps
                            // every product untrimmed. Its "post" target is what
                            // DCSuggestionAdpVM.onItemClick routes to the posting feed. If
                            // products is null, the card is dropped.
                            if (keyword.equals("explore"))
                            {
                                val productBModels = suggestionBModel.products
                                val exploreModel = DCProductBModel()
                                exploreModel.description = DCLocale.getInstance().getK783()
                                exploreModel.heading = DCGlobalDataHolder.myName
                                val mDCTargetBModel = DCTargetBModel()
                                mDCTargetBModel.setType("post")
                                exploreModel.target = mDCTargetBModel
                                if (productBModels != null) productBModels.add(
                                    0,
                                    exploreModel
                                )
                                suggestionBModel.products = productBModels
                            }
                            else
                            {
                                val productBModels = suggestionBModel.products
                                var productBModels1 = ArrayList<DCProductBModel?>()

                                if (productBModels != null) {
                                    // Copies at most the first four products. With 10 items the
                                    // loop stops on index == 3 after adding indices 0–3. With 2
                                    // items it stops on index == iterator after adding 0 and 1. An
                                    // empty list skips the loop and leaves an empty copy.
                                    var iterator: Int = productBModels.size - 1
                                    if (iterator >= 0) {
                                        var index = 0
                                        while (true) {
                                            productBModels1.add(productBModels[index])
                                            if (index == 3) break
                                            if (index == iterator) {
                                                break
                                            }
                                            index++
                                        }
                                    }
                                }
                                // The model now points at the new trimmed list rather than the
                                // parsed one.
                                suggestionBModel.products = productBModels1 as ArrayList<com.qualetro.mychat.ui.suggestion.DCProductBModel>?
                            }

                            // The suggestion model is always the first element, ahead of any drug
                            // group.
                            finalSuggestionList.add(suggestionBModel)
                            val gson1 = Gson();
                            // Reuses productListType from the first try block. A Gson failure here
                            // is caught by the outer catch and reported as onError.
                            val drugList: MutableList<DCDrugBModel> = gson1.fromJson(drug_list.toString(), productListType)
                            // The drugs are wrapped in a single DcGrandRoundBModel with a fixed
                            // productType and a localized header. It is added only when the parsed
                            // list is non-empty, so an array of nothing but unparseable content
                            // yields the suggestion model alone.
                            if (!drugList.isEmpty() && drugList.size > 0) {

                                val grandRoundBModel = DcGrandRoundBModel()
                                grandRoundBModel.productType = 106;
                                grandRoundBModel.header = DCLocale.getInstance().getK830()
                                grandRoundBModel.productList = drugList as MutableList<Any>?
                                finalSuggestionList.add(grandRoundBModel)
                            }

                           listner.onSuccess(finalSuggestionList)
                        }
                       else if (suggestion_list_jasonobject != null && suggestion_list_jasonobject!!.length()>0) {

                            val gson = Gson()
                            val finalSuggestionList = ArrayList<Any>()
                            var suggestionBModel = DCSuggestionBModel()
                            try {
                                suggestionBModel = gson.fromJson(
                                    suggestion_list_jasonobject.toString(),
                                    DCSuggestionBModel::class.java
                                )

                            } catch (e: Exception) {
                                // keeps the empty model when the suggestions can't be parsed
                            }

                            if (keyword.equals("explore"))
                            {
                                val productBModels = suggestionBModel.products
                                val exploreModel = DCProductBModel()
                                exploreModel.description = DCLocale.getInstance().getK783()
                                exploreModel.heading = DCGlobalDataHolder.myName
                                val mDCTargetBModel = DCTargetBModel()
                                mDCTargetBModel.setType("post")
                                exploreModel.target = mDCTargetBModel
                                if (productBModels != null) productBModels.add(
                                    0,
                                    exploreModel
                                )
                                suggestionBModel.products = productBModels
                            }
                            else
                            {

                                val productBModels = suggestionBModel.products
                                var productBModels1 = ArrayList<DCProductBModel?>()

                                if (productBModels != null) {
                                    var iterator: Int = productBModels.size - 1
                                    if (iterator >= 0) {
                                        var index = 0
                                        while (true) {
                                            productBModels1.add(productBModels[index])
                                            if (index == 3) break
                                            if (index == iterator) {
                                                break
                                            }
                                            index++
                                        }
                                    }
                                }
                                suggestionBModel.products = productBModels1 as ArrayList<com.qualetro.mychat.ui.suggestion.DCProductBModel>?

                            }
                            finalSuggestionList.add(suggestionBModel)
                            listner.onSuccess(finalSuggestionList)

                        }
                        else if (drug_list != null && drug_list.length()>0)
                        {
                            val gson = Gson()
                            val drugList: MutableList<DCDrugBModel> = gson.fromJson(drug_list.toString(), productListType)
                            val finalSuggestionList = ArrayList<Any>()
                            if (!drugList.isEmpty() && drugList.size > 0) {
                                val grandRoundBModel = DcGrandRoundBModel()
                                grandRoundBModel.productType = 106;
                                grandRoundBModel.header = DCLocale.getInstance().getK830()
                                grandRoundBModel.productList = drugList as MutableList<Any>?
                                finalSuggestionList.add(grandRoundBModel)
                            }

                            listner.onSuccess(finalSuggestionList);


                        }

                        else{

                            // Neither section is usable. A non-explore keyword gets an empty list.
                            // For explore, a fresh DCSuggestionBModel is added either way, and it
                            // carries the card only when its default products list is non-null.
                            val finalSuggestionList = ArrayList<Any>()
                            var suggestionBModel = DCSuggestionBModel()
                            if (keyword.equals("explore"))
                            {
                                val productBModels = suggestionBModel.products
                                val exploreModel = DCProductBModel()
                                exploreModel.description = DCLocale.getInstance().getK783()
                                exploreModel.heading = DCGlobalDataHolder.myName
                                val mDCTargetBModel = DCTargetBModel()
                                mDCTargetBModel.setType("post")
                                exploreModel.target = mDCTargetBModel
                                if (productBModels != null) productBModels.add(
                                    0,
                                    exploreModel
                                )
                                suggestionBModel.products = productBModels
                                finalSuggestionList.add(suggestionBModel)

                            }

                            listner.onSuccess(finalSuggestionList)


                        }
                    }
                    catch (e: Exception){
                        // Any exception while mapping the reply ends here.
                        e.printStackTrace()
                        listner.onError(Any())
                    }
                }

                // Failure and exception both collapse to the same onError(Any()), so the caller
                // cannot tell the causes apart.
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    listner.onError(Any())
                }

                override fun onException(t: Throwable?) {
                    listner.onError(Any())
                }
            })


    }
}
