/*
 * Builds the requests and parsing for association verification. Two methods turn raw JSON strings
 * into success-dialog and upload-document models, and four methods call endpoints through
 * DCNetworkRequest and pass parsed models to the caller's listener. Each network method first
 * posts 1 to the optional enumAnnotation LiveData and posts 3 once an outcome is handled, except
 * getAssocations, which posts 3 only when its parsing throws. The three calls set up with
 * updateServiceForMagistrate pass a retry callback that re-runs the same method with the same
 * arguments; getUserAssociations sets an API version header instead and has no retry.
 */
package com.qualetro.mychat.ui.verify.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCInfoBModel
import com.qualetro.model.DCPaggerDataBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.dialog.model.DCSuccessDialogBModel
import com.qualetro.mychat.ui.grandround.model.DcButtonTargetBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUploadDocumentBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUploadHeaderBModel
import com.qualetro.mychat.ui.onboarding.bModel.DcPreDocumentCardBModel
import com.qualetro.mychat.ui.post.model.DCRepost
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationVerificationBModel
import com.qualetro.mychat.ui.verify.bModel.DcAssociationMainBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.DCValidation
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * enumAnnotation is optional; when it is null, every status post in the methods below is skipped
 * and only the listeners are told of outcomes.
 */
class DCAssociationRepository(var enumAnnotation: MutableLiveData<DCEnumAnnotation>? = null) {
    /**
     * Reads title, description and image URL from the nested pending_document object, but
     * sectionType from the top level. The input is expected to contain pending_document, because
     * its fields are read without a null check.
     */
    fun parseSuccessData(data: String?): DCSuccessDialogBModel {
        val jsonObject = JSONObject(data)
        val jsonObjectPendingData = jsonObject.optJSONObject("pending_document")
        val model = DCSuccessDialogBModel()
        model.title = jsonObjectPendingData.optString("message_title")
        model.description = jsonObjectPendingData.optString("message_description")
        model.imageUrl = jsonObjectPendingData.optString("message_url")
        model.sectionType = jsonObject.optString("section_type")
        return model
    }

    val TAG:String = "DCAssociationRepository"


    /**
     * Parses synchronously and gives one DCAssociationVerificationBModel to the listener; nothing
     * is posted to enumAnnotation. The user_doc_list and benefits arrays and each entry's
     * input_type and document objects are read with getJSON*, so a missing one throws
     * JSONException and the listener is not called.
     */
    fun parseUploadDocData(response: String?, listener: OnGlobalDataListener?) {
        val jsonObject = JSONObject(response)
        val documentList:MutableList<DCUploadDocumentBModel> = mutableListOf()
        val model = DCAssociationVerificationBModel()
        val userDocArray = jsonObject.getJSONArray("user_doc_list")
        if (userDocArray != null) {
            for (index in 0 until userDocArray.length()) {
                val userDocObj = userDocArray.getJSONObject(index)
                val documentObj = DCUploadDocumentBModel()
                // The TypeToken keeps the generic element type, so Gson builds
                // DCUploadHeaderBModel items rather than untyped maps from the document_for array.
                val listType = object : TypeToken<List<DCUploadHeaderBModel>>() {}.type
                val header = Gson().fromJson<Any>(userDocObj.optJSONArray("document_for").toString(), listType) as MutableList<DCUploadHeaderBModel>
                documentObj.header = header

                // optInt gives 0 when log_id is absent, so such entries all get docId 0.
                documentObj.docId = userDocObj.optInt("log_id")
                val requiredDetailsObj = userDocObj.optJSONObject("required_details")
                documentObj.mIdentifier = requiredDetailsObj.optString("identifier")
                // The flags arrive as integers and are converted with
                // DCGlobalUtil.getBooleanValueFromInt; a missing key reads as 0 before conversion.
                documentObj.isVerified  = requiredDetailsObj.optInt("is_verified")
                documentObj.mIsDocRequired = DCGlobalUtil.getBooleanValueFromInt(requiredDetailsObj.optInt("is_document_required"))
                documentObj.mIsInputNotRequired = DCGlobalUtil.getBooleanValueFromInt(
                    requiredDetailsObj.optInt("hide_input"))
                documentObj.mIsUploadButtonNotRequired =
                    DCGlobalUtil.getBooleanValueFromInt(
                    requiredDetailsObj.optInt("hide_upload"))
                val inputObj = requiredDetailsObj.getJSONObject("input_type")
                documentObj.mTitle = inputObj.optString("doc_name")
                documentObj.mTextInputHint = inputObj.optString("placeholder")
                // The input text and the previous input text both start as the server value, so
                // the two are equal right after parsing.
                documentObj.mInputText = inputObj.optString("value")
                documentObj.mPreviousInputText = inputObj.optString("value")

                // Only the example URL is filled in on the info model.
                val infoObj= DCInfoBModel()
                infoObj.mUrl = inputObj.optString("example_url")
                documentObj.mInfo = infoObj

                val docObj = requiredDetailsObj.getJSONObject("document")
                val imgObj = DCUploadImageBModel()
                imgObj.mImageUrl = docObj.optString("doc_url")
                // An image entry is added only when DCValidation.isInputPurelyEmpty rejects
                // doc_url. mUploadingDocs is nullable, so nothing is added when it is null.
                if(!DCValidation.isInputPurelyEmpty(imgObj.mImageUrl))
                    documentObj.mUploadingDocs?.add(imgObj)

                documentList.add(documentObj)

            }
        }
        model.uploadDocument = documentList

        // Each benefit becomes one pager entry, kept in the server's array order.
        val benefitList : MutableList<DCPaggerDataBModel> = mutableListOf()
        val benefitsArray = jsonObject.getJSONArray("benefits")
        for (index in 0 until benefitsArray.length()){
            val benefitData = DCPaggerDataBModel()
            val benefitObj = benefitsArray.getJSONObject(index)
            benefitData.mTitle = benefitObj.optString("title")
            benefitData.mImage = benefitObj.optString("image")
            benefitData.mDescription = benefitObj.optString("description")
            benefitList.add(benefitData)
        }
        model.paggerData  = benefitList

        // pre_document_card is optional; when it is absent, model.preDoc stays at whatever
        // DcPreDocumentCardBModel default the model has.
        val preCard = DcPreDocumentCardBModel()
        jsonObject.optJSONObject("pre_document_card")?.let {
            try {
                preCard.heading = it.optString("heading_text")
                preCard.description = it.optString("description_text")
                val button = DcButtonTargetBModel()
                // If the card has no button object, optJSONObject returns null and this read
                // throws. The catch below logs it, and preDoc is not set because that assignment
                // comes last in the block.
                button.text = it.optJSONObject("button").optString("text")
                preCard.button = button
                model.preDoc = preCard
            }catch (e: Throwable){
                e.printStackTrace()

            }
        }

        // The listener is called once, only after every section has parsed.
        listener?.onResponse(model)
    }

    /**
     * Sends an empty body to CHECK_STATUS. On success it reads the dialog fields from the top
     * level of data, unlike parseSuccessData, which reads them from pending_document.
     */
    fun checkStatus(listener: DCNetworkRequest.IOnResponse?) {
        enumAnnotation?.let { CallbackHelper.postEnumValue(it, 1) }

        val request: HashMap<String, Any?> = HashMap()

        // initializeService runs before updateServiceForMagistrate, the same order used by the
        // other retryable calls.
        val request1 = DCNetworkBase(
            DCEnumAnnotation(56),
            ApplicationLifecycleManager.mActivity
        ).apply {
            initializeService()
            updateServiceForMagistrate()
        }

        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            request1,
            RetrofitUrlPathUtil.CHECK_STATUS,
            DCEnumAnnotation(1),
            request,
            retryCallback = object : MagistrateRetryCallback {
                // The retry re-enters checkStatus with the same listener, so status 1 is posted
                // again and a fresh DCNetworkBase and request are built.
                override fun onRetry() {
                    checkStatus(listener)
                }
            }).callService(object : DCNetworkRequest.IOnResponse {

            override fun onSuccess(code: Int?, message: String?, data: Any?, response: String?) {
                try {
                    // If data is not a String or not valid JSON, the exception is caught below:
                    // status 3 is posted, but the listener hears nothing.
                    val json = JSONObject(data as String)
                    val model = DCSuccessDialogBModel()
                    model.title = json.optString("message_title")
                    model.description = json.optString("message_description")
                    model.imageUrl = json.optString("message_url")
                    listener?.onSuccess(code, message, model, response)
                    // Status 3 is posted after the listener has been given the model.
                    enumAnnotation?.postValue(DCEnumAnnotation(3))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                }

            }


            // The raw failure data is forwarded unchanged; nothing is parsed here.
            override fun onFailed(code: Int?, message: String?, data: Any?, response: String?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener?.onFailed(code, message, data, response)
            }

            override fun onException(t: Throwable?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener?.onException(t)
            }
        })
    }
    /**
     * Submits the chosen association ids and text to ASSIGNED_ASSOCIATIONS. The body comes from
     * requestPostAssociations with the fixed type "association". The source and sourceId arguments
     * default to "none" and 0 when the caller omits them.
     */
    fun processSubmition(ids:List<Int>?, text:String?,source :String? ="none",sourceId : Int? = 0,listener: DCNetworkRequest.IOnResponse?){
        enumAnnotation?.let { CallbackHelper.postEnumValue(it, 1) }

        val request: HashMap<String, Any?> = DCNetworkRequestBuilder.requestPostAssociations(ids,text,"association",source,sourceId)


        val request1 = DCNetworkBase(
            DCEnumAnnotation(43),
            ApplicationLifecycleManager.mActivity
        ).apply {
            initializeService()
            updateServiceForMagistrate()
        }

        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            request1,
            RetrofitUrlPathUtil.ASSIGNED_ASSOCIATIONS,
            DCEnumAnnotation(14),
            request,
            retryCallback = object : MagistrateRetryCallback {
                override fun onRetry() {
                    // All five arguments, including the listener, are reused, so a retried
                    // submission sends the same body.
                    processSubmition(ids, text,source,sourceId,listener)
                }
            }).callService(object : DCNetworkRequest.IOnResponse {

            override fun onSuccess(code: Int?, message: String?, data: Any?, response: String?) {
                try {
                    // The success parsing matches checkStatus: the message_title,
                    // message_description and message_url fields fill a DCSuccessDialogBModel.
                    val json = JSONObject(data as String)
                    val model = DCSuccessDialogBModel()
                    model.title = json.optString("message_title")
                    model.description = json.optString("message_description")
                    model.imageUrl = json.optString("message_url")
                    listener?.onSuccess(code, message, model, response)
                    enumAnnotation?.postValue(DCEnumAnnotation(3))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                }

            }


            override fun onFailed(code: Int?, message: String?, data: Any?, response: String?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener?.onFailed(code, message, data, response)
            }

            override fun onException(t: Throwable?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener?.onException(t)
            }
        })
    }
    /**
     * Fetches ASSOCIATIONS_LIST for the query and returns a DcAssociationMainBModel. This method
     * posts status 1 at the start, but it posts 3 only when success parsing throws; neither
     * onFailed nor onException posts a status here.
     */
    fun getAssocations(query:String?,listener: DCNetworkRequest.IOnResponse?) {
        enumAnnotation?.let { CallbackHelper.postEnumValue(it, 1) }
    val request: HashMap<String, Any?> = DCNetworkRequestBuilder.requestGetAssociations(query)

    val request1 = DCNetworkBase(
        DCEnumAnnotation(43),
        ApplicationLifecycleManager.mActivity as Context
    ).apply {
        initializeService()
        updateServiceForMagistrate()
    }

    DCNetworkRequest(
        ApplicationLifecycleManager.mActivity,
        request1,
        RetrofitUrlPathUtil.ASSOCIATIONS_LIST,
        DCEnumAnnotation(1),
        request,
        retryCallback = object : MagistrateRetryCallback {
            override fun onRetry() {
                getAssocations(query, listener)
            }
        }).callService(object : DCNetworkRequest.IOnResponse {

        override fun onSuccess(code: Int?, message: String?, data: Any?, response: String?) {
            try {
                val json = JSONObject(data as String)
                val list : MutableList<DCAssociationNewBModel> = ArrayList()
                val selectedList : MutableList<DCAssociationNewBModel> = ArrayList()
                val allSelectedList : MutableList<DCAssociationNewBModel> = ArrayList()
                val result = DcAssociationMainBModel()
                val array = json.getJSONArray("association_list")
                array?.let {
                    for (i in 0 until array.length()) {
                        val obj : JSONObject = array.getJSONObject(i)
                        val model = DCAssociationNewBModel()
                        // The id, name and profile_pic_path fields are read with getInt and
                        // getString, so one entry without them throws. The catch at the end then
                        // drops the whole result, and the listener is not called.
                        model.id = obj.getInt("association_id")
                        model.name = obj.getString("association_name")
                        model.logoUrl = obj.getString("profile_pic_path")
                        model.isPublic = obj.optInt("is_public")
                        model.isMember = obj.optInt("is_member")
                        model.isVerified  = obj.optInt("is_verified")
                        // Members and verified associations start selected; private ones are also tracked separately
                        if(model.isMember == 1 || model.isVerified == 1) {
                            model.isSelected = true
                            if (model.isPublic == 0) {
                                selectedList.add(model)
                            }
                            allSelectedList.add(model)
                        }
                        list.add(model)
                    }
                }
                // Worked example: A is a public member, B is a verified private association, and C
                // is neither. Then completeList is A, B, C; allSelectedList is A, B; selectedList
                // is B; and selectedCount is 1, so the count covers only private selections.
                result.completeList = list
                result.selectedList = selectedList
                result.allSelectedList = allSelectedList
                result.selectedCount = selectedList.size
                listener?.onSuccess(code, message, result, response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
            }

        }


        // Unlike the other network methods, this one forwards failures without posting a status
        // value.
        override fun onFailed(code: Int?, message: String?, data: Any?, response: String?) {
            listener?.onFailed(code, message, data, response)
        }

        override fun onException(t: Throwable?) {
            listener?.onException(t)
        }
    })
}
/**
 * Loads USER_ASSOCIATIONS_LIST and returns a plain list of DCAssociationNewBModel, not a wrapper.
 * The request carries the repost's productType and productId, which are null when no repost is
 * given. There is no retry callback for this call.
 */
fun getUserAssociations(repost: DCRepost? = null,communityList: MutableList<DCCommunityInfo>? = null,selectedAssociationList: MutableList<DCAssociationNewBModel>?,listener: DCNetworkRequest.IOnResponse?) {
    enumAnnotation?.let { CallbackHelper.postEnumValue(it, 1) }
    val request: HashMap<String, Any?> = DCNetworkRequestBuilder.getUserAssociations(repost?.productType,repost?.productId)
    val request1 = DCNetworkBase(
        DCEnumAnnotation(43),
        ApplicationLifecycleManager.mActivity
    ).apply {
        initializeService()
        // The API version header is set to "5.2" here instead of calling
        // updateServiceForMagistrate.
        requestHeader.apply {
            this.apiVersion = "5.2"
        }
    }

    DCNetworkRequest(
        ApplicationLifecycleManager.mActivity,
        request1,
        RetrofitUrlPathUtil.USER_ASSOCIATIONS_LIST,
        DCEnumAnnotation(1),
        request
    ).callService(object : DCNetworkRequest.IOnResponse {

        override fun onSuccess(code: Int?, message: String?, data: Any?, response: String?) {
            try {
                val json = JSONObject(data as String)
                val list : MutableList<DCAssociationNewBModel> = ArrayList()
                val array = json.getJSONArray("user_association_list")
                array?.let {
                    for (i in 0 until array.length()) {
                        val obj : JSONObject = array.getJSONObject(i)
                        val model = DCAssociationNewBModel()
                        model.id = obj.getInt("association_id")
                        model.name = obj.getString("association_name")
                        model.logoUrl = obj.getString("profile_pic_path")
                        model.isPublic = obj.optInt("is_public")
                        model.isMember = obj.optInt("is_member")
                        model.isVerified  = obj.optInt("is_verified")
                        // Preselect from the given selection, a repost, or public associations when no community is set
                        if(!(selectedAssociationList.isNullOrEmpty())){
                            for (index in selectedAssociationList.indices) {
                                if(model.id == selectedAssociationList[index].id){
                                    model.isSelected = true
                                    break
                                }else{
                                    model.isSelected = false

                                }
                            }
                            if(repost != null)
                                model.isSelected = true
                        }else if(repost != null)
                            model.isSelected = true
                        else if(communityList.isNullOrEmpty()){
                            model.isSelected = model.isPublic == 1
                        }
                        list.add(model)
                    }
                }
                // The list is delivered before status 3 is posted. Any exception thrown inside the
                // listener's onSuccess is caught below, and status 3 is then posted from the catch
                // instead.
                listener?.onSuccess(code, message, list, response)
                enumAnnotation?.postValue(DCEnumAnnotation(3))
            } catch (ex: Exception) {
                ex.printStackTrace()
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
            }

        }


        override fun onFailed(code: Int?, message: String?, data: Any?, response: String?) {
            // Failures and exceptions both post 3 before the listener is told.
            enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
            listener?.onFailed(code, message, data, response)
        }

        override fun onException(t: Throwable?) {
            enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
            listener?.onException(t)
        }
    })
}
}
