/*
 * Builds request parameter maps: each function takes plain values, request bodies or JSON pieces
 * and returns a new HashMap<String, Any?> keyed by the field names the server reads. No call reads
 * or changes state left by another, so the builders can be called in any order and callers may
 * change the returned map freely. Values go into the map in one of three forms: raw Kotlin values
 * (often null), okhttp RequestBody parts, or org.json arrays and objects, stored either as objects
 * or as their JSON text. Some builders drop or swap keys on sentinel inputs such as -1, 0, 2 or an
 * empty string, and several ask DCValidation whether an optional key is sent.
 */
package com.qualetro.utilres

import com.google.gson.JsonArray
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Stateless singleton. Every builder allocates its own map, so calls made from different threads
 * never share a map.
 */
object DCNetworkRequestBuilder {

    private val TAG = "DCNetworkRequestBuilder"

    /**
     * Copies the chat ids into a JSON array and stores the array's text, not the array, under
     * chat_ids. For ids {4, 9} the value is the string "[4,9]", in the set's iteration order; an
     * empty set gives "[]".
     */
    fun publicProfile(chatIds: Set<Int>): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        val array = JSONArray()
        chatIds.forEach {
            array.put(it)
        }
        data["chat_ids"] = array.toString()
        return data
    }

    /**
     * Returns an empty map, so the request carries no parameters of its own. specialityAPI, logOut
     * and emptyRequest build the same empty map.
     */
    fun masterAPI(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
        }
    }



    fun specialityAPI(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
        }
    }

    /**
     * profile_data is stringified with toString before it is stored, so a JSONObject arrives as
     * its JSON text and a null argument arrives as the text "null" rather than a null value.
     * is_inapp_submit stays an Int.
     */
    fun updateProfile(profile_data: Any?, isInappSubmit: Int): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        data["profile_data"] = profile_data.toString()
        data["is_inapp_submit"] = isInappSubmit
        return data
    }

    /**
     * Unlike updateProfile, profile_data is stored as given, without toString, so null stays null
     * and objects keep their type.
     */
    fun updateEDetailProfile(profile_data: Any?): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        data["profile_data"] = profile_data
        return data
    }

    /**
     * A null id is not dropped. HashMap keeps the key with a null value, and the same holds for
     * every nullable argument put into a map in this object.
     */
    fun textToSpeech(product_type : Int?,product_id: Int?): HashMap<String, Any?>{
            val data = HashMap<String, Any?>()
            data["product_type"] = product_type
            data["product_id"] = product_id
            return data
    }

    /**
     * Both ids are nullable and are sent as given, null included.
     */
    fun submitFeedPoll(feedId: Int?, optionId: Int?): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        data["feed_id"] = feedId
        data["option_id"] = optionId

        return data
    }

    /**
     * Wraps a ready-made body under the literal key requestBody. The body is passed through
     * unchanged and may be null.
     */
    fun requestBody(requestBody: RequestBody?): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        data["requestBody"] = requestBody

        return data
    }
    /**
     * Same shape as requestBody, but the body goes under card_records.
     */
    fun feedCardRecords(requestBody: RequestBody?): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        data["card_records"] = requestBody

        return data
    }



    /**
     * Takes a non-null body, unlike feedCardRecords. postFeed builds an identical post_feed map.
     */
    fun editFeed(requestBody: RequestBody): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        data["post_feed"] = requestBody
        return data
    }


    /**
     * Holds the body under community. livePoll does the same under livepoll, and both accept a
     * null body.
     */
    fun community(requestBody: RequestBody?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("community", requestBody)
        }
    }

    fun livePoll(requestBody: RequestBody?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("livepoll", requestBody)
        }
    }

    /**
     * Builds a one-element JSON array holding a single object and stores the array's text under
     * user_input. org.json removes a key when put is given null, so a null identifier,
     * documentUrl, value or logId leaves that field out of the object. With all four null the
     * result is "[{}]".
     */
    @Throws(JSONException::class)
    fun uploadDocument(
        identifier: String?,
        documentUrl: String?,
        value: String?,
        logId: Int?
    ): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()

        val array = JSONArray()

        array.put(
            JSONObject().apply {
                put("key", identifier)
                put("document_url", documentUrl)
                put("value", value)
                put("log_id", logId)
            }
        )

        data["user_input"] = array.toString()

        return data
    }


    fun logOut(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
        }
    }

    /**
     * advertising_id is sent even when null, as a key with a null value.
     */
    fun appIniit(advertisingId: String?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("advertising_id", advertisingId)
    }

    /**
     * Produces the same single-key map as doItLaterTnc for the same id.
     */
    fun getTnc(parentId: Int?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("ed_phrm_id", parentId)
    }

    fun doItLaterTnc(parentId: Int?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("ed_phrm_id", parentId)
    }

    /**
     * Both id collections are stored as JSONArray objects, not as JSON text. therapeutic_ids is
     * always present, and a null or empty selectedTherapeutic gives an empty array. Example: ids
     * {2, 5} with selectedTherapeutic null send option_ids [2,5] and therapeutic_ids [].
     */
    fun addTnc(productType: Int, productId: Int,ids: Set<Int>,selectedTherapeutic: List<Int>?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        val array = JSONArray()


        ids.forEach {
            array.put(it)
        }
        val array2 = JSONArray()
        if(!selectedTherapeutic.isNullOrEmpty()){
            selectedTherapeutic.forEach {
                array2.put(it)
            }
        }

        put("therapeutic_ids", array2)
        put("option_ids", array)
        put("product_type", productType)
        put("product_id", productId)
    }
    /**
     * The set is copied into a JSONArray object and kept as an object. An empty set gives [].
     */
    fun addTherapeutic(ids: Set<Int>): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        val array = JSONArray()
       ids.forEach {
            array.put(it)
       }
        put("therapeutic_ids", array)
    }

    /**
     * etpm_ids is added only for a non-empty list, as a JSONArray object, so a null or empty list
     * sends just ed_phrm_id and offset. offset defaults to 1, and an explicit null is kept as a
     * null entry.
     */
    fun getTherapeuticList(parentId: Int?, therapeuticList: List<Int>?, offset: Int? = 1): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("ed_phrm_id", parentId)
        if(therapeuticList != null && therapeuticList.isNotEmpty()){
            val array = JSONArray()
            therapeuticList.forEach {
                array.put(it)
            }
            put("etpm_ids", array)
        }
        put("offset", offset)
    }
    /**
     * filter is the caller's own JSONArray object, stored by reference. Changes the caller makes
     * to that array later are visible through the map.
     */
    fun getDrugList(parentId: Int?, filter: JSONArray?, offset: Int? = 1): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("filter", filter)
        put("ed_phrm_id", parentId)
        put("offset", offset)
    }
    /**
     * etpm_id defaults to 0 and is always sent, even when the caller passes nothing.
     */
    fun getDrugDetail(drug_id: Int?, etpmId : Int? = 0): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("drug_id", drug_id)
        put("etpm_id", etpmId)
    }
    /**
     * Takes no input. identifier_type is a fixed literal.
     */
    fun updateTnc(): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("identifier_type", "tncupdate")
    }
    /**
     * Overload with only a product type. The two-argument form below also sends the parent id,
     * under et_phrm_id.
     */
    fun getFilterList(productType: Int?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("product_type", productType)
    }
    fun getFilterList(productType: Int?, parentId: Int?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("product_type", productType)
        put("et_phrm_id", parentId)
    }
    /**
     * type is a String here, while getCertificateDetail takes an Int type under the same key.
     * offset is passed through unchanged.
     */
    fun getCertificate(type: String?, offset: Int?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("type", type)
        put("offset", offset)
    }
    fun getCertificateDetail(type: Int?, id: Int?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("type", type)
        put("type_id", id)
    }
    /**
     * getCmeCertificate, getCmeDetail and getCmeModuleDetail all send the id under lesson_id;
     * getCmeDetail also adds a String type.
     */
    fun getCmeCertificate(id: Int?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("lesson_id", id)
    }
    fun getCmeDetail(id: Int?,type: String?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("lesson_id", id)
        put("type", type)
    }
    fun getCmeModuleDetail(id: Int?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("lesson_id", id)
    }
    /**
     * id is typed Any? and stored unchanged, so an Int or a String id reaches product_id in the
     * type it was passed.
     */
    fun getCmeNextStepDetail(id: Any?, type: Int?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("product_type", type)
        put("product_id", id)
    }
    /**
     * Stores the token under the header-style key x-api-key, whereas requestWithAuthToken uses
     * token_id.
     */
    fun requestWithSTSToken(tokenId: String?): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        data["x-api-key"] = tokenId
        return data
    }

    fun requestWithAuthToken(tokenId: String?): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        data["token_id"] = tokenId
        return data
    }

    fun emptyRequest(): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
        }
    }

    /**
     * specialityJson is stored as given, without parsing or checking, next to type and offset.
     */
    fun getClinicalResourcesList(type: String?, offset: Int?, specialityJson: String?): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        data["type"] = type
        data["offset"] = offset
        data["speciality"] = specialityJson
        return data
    }


    /**
     * -1 means no ec_id. With the default only journal_id is sent; any other value, 0 included,
     * adds ec_id. Example: (12, 3) sends journal_id 12 and ec_id 3.
     */
    fun getClinicalResourcesDetailFromId(id: Int?, ec_id: Int = -1): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("journal_id", id)
            if (ec_id != -1) {
                put("ec_id", ec_id)
            }
        }
    }
    fun getClinicalResourcesDetailFromSafeUrl(safeUrl: String?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("safe_url", safeUrl)
        }
    }
    /**
     * A null safeUrl is replaced by an empty string, so safe_url is never null. action and
     * channel_id are passed through even when null.
     */
    fun updateSubscribe(action: String?, safeUrl: String?, channelId: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("action", action)
            put("safe_url", safeUrl ?: "")
            put("channel_id", channelId)
        }
    }

    /**
     * associationIds must not be null: the !! throws a NullPointerException before any key is
     * added. The ids go under type_ids as JSON text, so [1, 4] becomes "[1,4]" and an empty list
     * becomes "[]". section_type defaults to "none" and is_edit to 0.
     */
    fun requestPostAssociations(
        associationIds: List<Int>?,
        countryId: String?,
        type: String?,
        sectionType : String? = "none",
        isEdit : Int? = 0
    ): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            val array = JSONArray()
            associationIds!!.forEach {
                array.put(it)
            }

            put("type_ids", array.toString())
            put("type", type)
            put("country_id", countryId)
            put("section_type", sectionType)
            put("is_edit", isEdit)
        }
    }

    /**
     * All three arguments are non-null Strings, so offset is sent as text rather than as a number.
     */
    fun countryList(search_key: String, offset: String, list_type: String): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("search_key", search_key)
            put("offset", offset)
            put("list_type", list_type)
        }
    }

    fun requestGetAssociations(countryId: String?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("country_id", countryId)
        }
    }

    /**
     * The pharma id goes under phm_id next to offset.
     */
    fun getChannelistBasedOnPharma(pharmaId: Int?, offset: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("phm_id", pharmaId)
            put("offset", offset)
        }
    }

    /**
     * Every field is sent even when null. schedule_id is the only non-nullable argument.
     */
    fun orderSampleRequest(
        drugId: Int?,
        name: String?,
        mobile: String?,
        email: String?,
        address: String?,
        postcode: String?,
        comment: String?,
        order_date: String?,
        schedule_id: Int,
    ): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("drug_id", drugId)
            put("name", name)
            put("mobile", mobile)
            put("email", email)
            put("address", address)
            put("comment", comment)
            put("postcode", postcode)
            put("order_date", order_date)
            put("schedule_id", schedule_id)
        }


    }

    fun getBookmarkHomeList(productType: Int?, offset: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("offset", offset)
            put("product_type", productType)
        }
    }


    /**
     * filter is stored as the JSONArray object itself, not its text. is_ordered and offset stay
     * nullable Ints.
     */
    fun getSampleList(isOrdered: Int?, offset: Int?, filter: JSONArray?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("is_ordered", isOrdered)
            put("offset", offset)
            put("filter", filter)
        }
    }

    fun getEPharmaDetail(offset: Int?, id: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("ed_phrm_id", id)
        }
    }
    /**
     * categoryId defaults to 0. All fields except the two dates are passed through unchanged, and
     * the dates are normalised below.
     */
    fun addOfflineCme(
        action: String?,
        id: Int?,
        title: String?,
        point: String?,
        fileUrl: String?,
        sourceId: Int?,
        issueDate: Long?,
        endDate: Long?,
        categoryId: Int? = 0
    ): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("id", id)
            put("action", action)
            put("title", title)
            put("points", point)
            put("file_url", fileUrl)
            put("source_id", sourceId)

            // Timestamps with more than 10 digits are in milliseconds and are sent as seconds
            if (issueDate != null && issueDate > 0) {
                // The length is measured on the decimal text. 12345678901 (11 digits) becomes
                // 12345678 after integer division by 1000, which also drops the sub-second
                // remainder; a value of 10 digits or fewer is sent unchanged.
                if (issueDate.toString().length > 10) {
                    put("issue_date", issueDate / 1000)
                } else {
                    put("issue_date", issueDate)
                }
            } else {
                // Null, zero and negative dates skip the length check and are sent exactly as
                // received, null included.
                put("issue_date", issueDate)
            }
            // endDate follows the same rule as issueDate.
            if (endDate != null && endDate > 0) {
                if (endDate.toString().length > 10) {
                    put("end_date", endDate / 1000)
                } else {
                    put("end_date", endDate)
                }
            } else {
                put("end_date", endDate)
            }

            put("category_id", categoryId)

        }
    }

    /**
     * Sends only id and action, under the same keys that addOfflineCme uses.
     */
    fun removeOfflineCME(action: String?, id: Int?,): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("id", id)
            put("action", action)

        }
    }
    /**
     * ncpList pages with offset. ncpSubType sends only the sub-type id.
     */
    fun ncpList(id: Int?, offset: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("ncp_id", id)
            put("offset", offset)
        }
    }

    fun ncpSubType(id: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("ncp_subtype_id", id)
        }
    }

    /**
     * Both arguments are non-null Strings, so article_id is sent as text.
     */
    fun journalDetails(id: String, safe_url: String): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("safe_url", safe_url)
            put("article_id", id)
        }
    }


    fun checkInviteCode(code: String): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("code", code)

        }
    }

    /**
     * referral_data must be non-null. The other three fields may be null and are then kept as null
     * entries.
     */
    fun setRefralCampaign(track_id: String?,session_id: String?,referral_data: String,action : String?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("track_id", track_id)
            put("session_id", session_id)
            put("referral_data", referral_data)
            put("action", action)
        }
    }



    /**
     * Both ids arrive as Strings and are stored as text.
     */
    fun buildJournal(product_type: String, product_id: String): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("product_type", product_type)
            put("produt_id", product_id)
        }
    }

    /**
     * offset defaults to 1 when the caller omits it.
     */
    fun getNotificationList(offset: Int? = 1): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("offset", offset)
        }
    }
    /**
     * timestamp is stored as the Long it arrives as. Unlike addOfflineCme, no
     * millisecond-to-second adjustment is applied.
     */
    fun deleteAccountRequest(profileToken: String,timeStamp: Long,deleteReason: String): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("profile_token", profileToken)
            put("timestamp", timeStamp)
            put("delete_reason", deleteReason)
        }
    }

    fun setNotificationStatus(notification_status: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("notification_status", notification_status)
        }
    }

    /**
     * Uses camelCase keys, unlike most builders here. All four values are non-null.
     */
    fun buildCallStateParams(
        channelID: String,
        callState: String,
        commType: Int,
        callDuration: Int
    ): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("channelId", channelID)
            put("callState", callState)
            put("commType", commType)
            put("callDuration", callDuration)
        }
    }

    /**
     * customIds becomes a JSONArray object of strings, and an empty list still sends an empty
     * array. callType and commType fall back to 101 and 1101 when omitted.
     */
    fun buildInitiateCallParams(
        customIds: List<String>,
        callType: Int = 101,
        commType: Int = 1101
    ): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            val array = JSONArray()
            customIds.forEach {
                array.put(it)
            }
            put("customIds", array)
            put("callType", callType)
            put("commType", commType)
        }
    }

    fun getCallHistory(offset: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("offset", offset)
        }
    }




    /**
     * action is turned into text, so 2 becomes "2" and null becomes "null". Exactly one identity
     * key is sent.
     */
    fun updateUserConnection(
        requesteeCustomId: String?,
        action: Int?,
        action_type: String?,
        requesteeUuid: String? = ""
    ): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("action", action.toString())
            // requestee_custom_id wins when the custom id is non-null and non-empty; otherwise
            // requestee_uuid is sent, defaulting to an empty string. Example: custom id "" with
            // uuid "u-1" sends only requestee_uuid "u-1".
            if (requesteeCustomId != null && requesteeCustomId.isNotEmpty()) {
                put("requestee_custom_id", requesteeCustomId)
            } else {
                put("requestee_uuid", requesteeUuid)
            }

            put("action_type", action_type)

        }
        return requestHashMap
    }

    /**
     * Makes the same identity choice as updateUserConnection: a non-empty custom id wins,
     * otherwise the uuid is sent, which may be empty or null.
     */
    fun updateUserBlock(
        requesteeCustomId: String?,
        type: String?,
        requestee_uuid: String? = ""
    ): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            if (requesteeCustomId != null && requesteeCustomId.isNotEmpty()) {
                put("requestee_custom_id", requesteeCustomId)
            } else {
                put("requestee_uuid", requestee_uuid)
            }
            put("type", type)

        }
        return requestHashMap
    }

    /**
     * token_id and action_type are always sent. The rest depends on the action type.
     */
    fun initiateInviteRequest(
        claimCode: String? = "",
        actionType: String?,
        claimDataValue: String? = "",
        tokenId: String?,
        claimCodeKey: String? = ""

    ): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("action_type", actionType)
            put("token_id", tokenId)
            // Only the action type "invite_process_submit" sends claim_data, as the JSON text of
            // an object with key and value. Every other action type, null included, sends
            // claim_code instead. org.json leaves a null key or value out of claim_data, so both
            // null give "{}".
            if(actionType == "invite_process_submit"){
                put("claim_data", JSONObject().apply {
                    put("key", claimCodeKey)
                    put("value", claimDataValue)
                }.toString())
            }else{
                put("claim_code", claimCode)
            }
        }

        return requestHashMap
    }

    /**
     * The filter is a one-element JSONArray object holding {key, value}. It is added only when
     * DCValidation.isInputPurelyEmpty reports neither key nor value as empty; otherwise only
     * offset is sent. offset has no default, while key and value default to empty strings.
     */
    fun getSurveys(key: String? = "", value: String? = "", offset: Int?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            if (!DCValidation.isInputPurelyEmpty(key) && !DCValidation.isInputPurelyEmpty(value)) {
                put("filter", JSONArray().apply {
                    put(JSONObject().apply {
                        put("key", key)
                        put("value", value)
                    })
                })
            }
            put("offset", offset)

        }

        return requestHashMap
    }

    /**
     * The key is spelled safeurl, with no underscore.
     */
    fun getSurveyDetail(safeUrl: String?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("safeurl", safeUrl)
        }

        return requestHashMap
    }

    /**
     * Keys are camelCase, and productTypeId goes under productId. offset defaults to 1.
     */
    fun getBotHistory(offset: Int? = 1, productType: Int?, productTypeId: Int?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("offset", offset)
            put("productType", productType)
            put("productId", productTypeId)

        }

        return requestHashMap
    }

    /**
     * sessionId is non-nullable, so session_id always holds a number.
     */
    fun getScheduleSessionDetail(sessionId: Int): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("session_id", sessionId)

        }

        return requestHashMap
    }

    /**
     * Sends only the product type, under product_type.
     */
    fun getReportReasonList(productType: Int?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("product_type", productType)
        }
        return requestHashMap
    }

    /**
     * The product type and id go under type and type_id. productTypeId is Any? and stored
     * unchanged.
     */
    fun report(productType: Int?, productTypeId: Any?, reportReasonId: Int?, description: String?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("type", productType)
            put("type_id", productTypeId)
            put("reason_id", reportReasonId)
            put("description", description)
        }
        return requestHashMap
    }

    fun getEPharmaList(offset: Int?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("offset", offset)
        }

        return requestHashMap
    }

    fun getWebinarStatsListRequest(
        offset: Int?
    ): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("offset", offset)

        }
        return requestHashMap
    }

    /**
     * offset is non-null. The viewed user's id goes under custom_id and may be null.
     */
    fun profileViewsList(offset: Int, id: String?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("custom_id", id)
            put("offset", offset)
        }
    }

    /**
     * Builds one step of a multi-step registration. The map gets token_id plus user_input_json,
     * the JSON text of a one-element array whose object has key set to identifier and a value
     * shaped by that identifier. Arguments unused by the chosen step are ignored, and an
     * identifier matching no branch gives an object with only key.
     */
    fun registerRequest(
        identifier: String?,
        professionId: Int? = 0,
        firstName: String? = "",
        middleName: String? = "",
        lastName: String? = "",
        email: String? = "",
        universityId: Int? = 0,
        universityName: String? = "",
        collegeIdFilePath: String? = "",
        registrationNumber: String? = "",
        documentUrl: String? = "",
        specialityId: Int? = 0,
        interestID: List<Int>? = ArrayList<Int>(),
        tokenId: String?,
        isSkipScreen: Int? = 0

        ): HashMap<String, Any?> {

        // The map@ label lets the nested JSONObject.apply blocks reach the outer HashMap. Without
        // this@map, put would write is_skip_screen into the JSONObject instead of the map.
        val requestHashMap = HashMap<String, Any?>().apply map@{
            put("token_id", tokenId)

            val array = JSONArray()

            array.put(
                JSONObject().apply {
                    put("key", identifier)
                    when (identifier) {
                        "select_profession" -> {
                            put("value", JSONObject().apply {
                                put("user_type_id", professionId)
                            })
                        }
                        "select_speciality" -> {
                            val arr = JSONArray()
                            // The single speciality id is wrapped in an array, so 8 becomes
                            // {"speciality_id":[8]}.
                            arr.put(specialityId)

                            put("value", JSONObject().apply {
                                put("speciality_id", arr)
                            })
                        }
                        "select_interest" -> {
                            put("value", JSONObject().apply {

                                val arr = JSONArray()
                                // interestID must not be null for this step, because the !! throws
                                // before the array is built. An empty list gives an empty
                                // interest_id array.
                                interestID!!.forEach {
                                    arr.put(it)
                                }

                                put("interest_id", arr)
                            })
                        }
                        "select_university" -> {
                            // With isSkipScreen 0 the university details are sent. Any other
                            // value, null included, leaves out value, and is_skip_screen marks the
                            // skip as text such as "1" or "null".
                            if(isSkipScreen == 0 ) {
                                put("value", JSONObject().apply {
                                    put("university_id", universityId)
                                    put("university_name", universityName)
                                    put("college_id", collegeIdFilePath)
                                })
                            }
                            this@map.put("is_skip_screen", isSkipScreen.toString())
                        }
                        "verify_user" -> {
                            // Applies the same skip rule as select_university, here to the
                            // registration number and document URL.
                            if(isSkipScreen == 0 ) {
                                put("value", JSONObject().apply {
                                    put("mrn", registrationNumber)
                                    put("document_url", documentUrl)
                                })
                            }
                            this@map.put("is_skip_screen", isSkipScreen.toString())
                        }
                        "personal_information"-> {
                            // All four name and email fields default to empty strings. A null one
                            // is left out of the value object by org.json.
                            put("value", JSONObject().apply {
                                put("first_name", firstName)
                                put("middle_name", middleName)
                                put("last_name", lastName)
                                put("email", email)
                            })
                        }
                    }
                }
            )

            put("user_input_json", array.toString())

        }

        return requestHashMap
    }

    /**
     * productId goes under product_type_id. pageType is required.
     */
    fun notifyMe(productType: Int?, productId: Int?, pageType: String): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("product_type", productType)
            put("product_type_id", productId)
            put("page_type", pageType)
        }
        return requestHashMap
    }

    /**
     * formData is added only for a non-null body, so calling with no argument returns an empty
     * map.
     */
    fun notifyMeExplicit(requestBody: RequestBody? = null): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            requestBody?.let {
                put("formData", it)


            }
        }
        return requestHashMap
    }

    /**
     * device_info is the JSON text {"devicetype":"android"}, not an object. tokenId defaults to an
     * empty string, and the captcha token goes under catpcha_token as spelled.
     */
    fun validateCaptchaRequest(

        mobile: String?,
        tokenId: String? = "",
        countryCode: String?,
        countryId: String?,
        token: String?

    ): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("mobile", mobile)
            put("catpcha_token", token)
            put("country_code", countryCode)
            put("country_id", countryId)
            put("token_id", tokenId)
            put("device_info", JSONObject().apply {
                put("devicetype", "android")
            }.toString())

        }

        return requestHashMap
    }
    /**
     * productId goes under product_type_id.
     */
    fun getTokenOfAgora(productId: Int?, productType: Int?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("product_type", productType)
            put("product_type_id", productId)
        }

        return requestHashMap
    }
    /**
     * uId is a non-null Long sent under udid, and partner may be null.
     */
    fun getTypeOfAgoraLayer(productId: Int?, productType: Int?, partner : String? , uId : Long): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("product_type", productType)
            put("product_type_id", productId)
            put("patner",partner)
            put("udid",uId)
        }

        return requestHashMap
    }



    /**
     * Overload that sends one prepared string under encrptparam and builds no device_info.
     */
    fun validateCaptchaRequest(data: String?): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("encrptparam", data)

        }

        return requestHashMap
    }

    /**
     * Nests the header values in a JSONObject under headers and keeps url at the top level.
     * devicetype is fixed. org.json drops any null header, so a null authorization means no
     * Authorization field.
     */
    fun validateCaptchaHeaderRequest(

        authorization: String?,
        appVersion: String?,
        lang: String?,
        udid: String?,
        ver: String?,
        releaseVersion: String?,
        url: String?

    ): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {

            put("headers", JSONObject().apply {
                put("Authorization", authorization)
                put("appversion", appVersion)
                put("devicetype", "android")
                put("lang", lang)
                put("udid", udid)
                put("ver", ver)
                put("releaseVersion", releaseVersion)

            })
            put("url", url)
        }

        return requestHashMap
    }

    /**
     * The entered code goes under confirm_code, and device_info is JSON text. referral_id defaults
     * to an empty string and is always sent.
     */
    fun verifyRequest(
        mobileNumber: String?,
        countryCode: String?,
        countryId: String?,
        tokenId: String?,
        otp: String?,
        referralId: String? = ""

    ): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("mobile", mobileNumber)
            put("country_code", countryCode)
            put("country_id", countryId)
            put("token_id", tokenId)
            put("device_info", JSONObject().apply {
                put("devicetype", "Android")
            }.toString())
            put("confirm_code", otp)
            put("referral_id", referralId)

        }

        return requestHashMap
    }

    /**
     * Sends the same device_info text as verifyRequest, without token or code.
     */
    @Throws(JSONException::class)
    fun otpRequest(mobileNumber: String?, countryCode: String?, countryId: String?): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("mobile", mobileNumber)
            put("country_code", countryCode)
            put("country_id", countryId)
            put("device_info", JSONObject().apply {
                put("devicetype", "Android")
            }.toString())

        }

        return requestHashMap
    }
    /**
     * device_info is stored here as the JSONObject itself rather than as its text.
     */
    fun registerCaptchaRequest(

        mobile: String?,
        countryCode: String?,
        countryId: String?,
        email : String?

    ): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("mobile", mobile)
            put("email", email)
            put("country_code", countryCode)
            put("country_id", countryId)
            put("device_info", JSONObject().apply {
                put("devicetype", "android")

            })

        }

        return requestHashMap
    }
    /**
     * Sends only the number, country and token, with no device_info.
     */
    fun resendOtpRequest(
        mobileNumber: String?,
        countryCode: String?,
        countryId: String?,
        tokenId: String?

    ): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("mobile", mobileNumber)
            put("country_code", countryCode)
            put("country_id", countryId)
            put("token_id", tokenId)

        }

        return requestHashMap
    }

    /**
     * The post id goes under feed_id.
     */
    fun deletePost(productId: Int?): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("feed_id", productId)
        }



        return requestHashMap
    }


    /**
     * The game id goes under game_id and is paged by offset. gameDetail uses the plain key id.
     */
    fun gameLeaderboard(id: Int?, offset: Int?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("game_id", id)
            put("offset", offset)
        }

        return requestHashMap
    }


    fun gameDetail(id: Int?): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("id", id)
        }

        return requestHashMap
    }


    /**
     * product_type and product_id are sent together. Both go in when
     * DCValidation.isInputPurelyEmpty does not report product_type as empty; otherwise neither
     * does and the map is empty. In the first case productById is sent even when empty.
     */
    fun getPollApi(product_type: String?="", productById: String? = ""): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            if (!DCValidation.isInputPurelyEmpty(product_type)) {
                put("product_type", product_type)
                put("product_id", productById)
            }

        }


        return requestHashMap
    }

    /**
     * productId goes under product_type_id next to the poll and option ids.
     */
    fun submitWebinarPoll(pollId: Int?, optionId: Int?, productType : Int?, productId : Int?): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("poll_id", pollId)
            put("option_id", optionId)
            put("product_type", productType)
            put("product_type_id", productId)
        }


        return requestHashMap
    }

    /**
     * type goes under tooltip_type, and offset defaults to 1.
     */
    fun getNudgeTootlip(offset: Int? = 1, type: String?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("offset", offset)
            put("tooltip_type", type)
        }
        return requestHashMap
    }



    /**
     * The body is stored unchanged under custom_ids.
     */
    fun chatOtherUserInfo(requestBody: RequestBody?): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("custom_ids", requestBody)
        }
        return requestHashMap
    }


    /**
     * offset is turned into text, so 3 becomes "3"; type and typeId are already Strings.
     */
    fun chatHistory(type: String?, typeId: String?, offset: Int): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("type", type)
            put("type_id", typeId)
            put("offset", offset.toString())
        }
        return requestHashMap
    }

    /**
     * offset is always the text "1", so every call asks for the same first offset. keyword and
     * tokenId may be null.
     */
    fun searchInstituteList(keyword: String?, tokenId: String?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {

            put("token_id", tokenId)
            put("offset", "1")
            put("keyword", keyword)
        }
        return requestHashMap
    }
    fun getProfileTimelineList(offset: Int? = 1, customId: String?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("offset", offset)
            put("custom_id", customId)
        }
        return requestHashMap
    }

    /**
     * action is stringified as in updateUserConnection. The id goes under requester_custom_id, not
     * requestee.
     */
    fun updateChatConnection(action: Int?, customId: String?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("action", action.toString())
            put("requester_custom_id", customId)

        }
        return requestHashMap
    }

    fun saveSearchKeyword(keyword: String?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("keyword", keyword)
        }
        return requestHashMap
    }

    /**
     * productType is non-nullable. termKeyword may be null.
     */
    fun getSearchTerm(termKeyword: String?, productType: Int): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("term_keyword", termKeyword)
            put("product_type", productType)
        }
        return requestHashMap
    }
    /**
     * section_key and speciality_id are sent together only when DCValidation.isInputPurelyEmpty
     * does not report sectionKey as empty. offset, default 1, is always sent, and speciality_id
     * defaults to 0.
     */
    fun getWebinarkListRequest(
        sectionKey: String? = "",
        offset: Int? = 1,
        productById: Int? = 0

    ): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            if (!DCValidation.isInputPurelyEmpty(sectionKey)) {
                put("section_key", sectionKey)
                put("speciality_id", productById)
            }
            put("offset", offset)

        }
        return requestHashMap
    }

    /**
     * Every key is sent except filter_value, which is left out only when it equals 0, the default.
     * A null filterValue is not 0, so it is sent as a null entry. Example: filterValue 5 sends
     * filter_value 5, while filterValue 0 sends filter_name alone.
     */
    fun getDocTalkListRequest(
        sectionKey: String? = "",
        offset: Int? = 1,
        productBy: String? = "",
        productById: Int? = 0,
        filterValue: Int? = 0,
        filterName: String? = ""
    ): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("section_key", sectionKey)
            put("offset", offset)
            put("product_by", productBy)
            put("product_by_id", productById)
            if (filterValue != 0) {
                put("filter_value", filterValue)
            }
            put("filter_name", filterName)
        }
        return requestHashMap
    }

    /**
     * section_key is fixed to live_webinar.
     */
    fun getWebinarLiveList(offset: Int? = 1): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("section_key", "live_webinar")
            put("offset", offset)
        }
        return requestHashMap
    }

    fun getWebinarPopupRequest(webinar_id: Int?): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("webinar_id", webinar_id)
        }
        return requestHashMap
    }

    /**
     * onlyLabels is passed through as a nullable Int with the form type and product ids.
     */
    fun getWebinarRegistrationForm(productId: Int?, formType: String?, productType: Int?, onlyLabels: Int?): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("product_type", productType)
            put("form_type", formType)
            put("product_id", productId)
            put("only_labels", onlyLabels)
        }
        return requestHashMap
    }

    /**
     * productId goes under webinar_id.
     */
    fun getStatusForVideo(productId: Int?): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("webinar_id", productId)
        }
        return requestHashMap
    }

    // Doctalk types (24, 36) and webinars (27) use different id keys; anything else is sent as type 0
    fun getDetailForVideo(productType: Int?, productId: Int?, resumeOn: Int? = 0): HashMap<String, Any?> {

        // resume_on is sent only for type 27. In the fallback branch productId is not sent, and a
        // null productType also lands there and sends product_type 0.
        val requestHashMap = HashMap<String, Any?>().apply {
            when (productType) {
                24, 36 -> {
                    put("doctalks_id", productId)
                    put("product_type", productType)
                }
                27 -> {
                    put("webinar_id", productId)
                    put("resume_on", resumeOn)
                    put("product_type", 27)
                }
                else -> {
                    put("product_type", 0)
                }
            }
        }
        return requestHashMap
    }

    /**
     * specialityIds must not be null, because the !! throws before the map is filled.
     */
    fun getCmeData(offset: Int?, specialityIds: ArrayList<Int>?, isPaid: Int? = 2): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            val speciality2 = JSONArray()

            specialityIds!!.forEach {
                speciality2.put(it)
            }

            val filterArray = JSONArray()

            // A speciality filter object is added only when at least one id was given.
            if (speciality2.length() > 0) {
                filterArray.put(
                    JSONObject().apply {
                        put("key", "speciality")
                        put("value", speciality2)
                    }
                )
            }
            // 2, the default, adds no is_paid filter. Example: ids [5] with isPaid 1 give
            // [{"key":"speciality","value":[5]},{"key":"is_paid","value":[1]}], and an empty list
            // with isPaid 2 gives [].
            if(isPaid!=2)
            {
                filterArray.put(
                    JSONObject().apply {
                        put("key","is_paid")
                        put("value",JSONArray().apply {
                            put(isPaid)
                        })
                    }
                )
            }

            // filters is stored as the JSONArray object, so an empty array is still sent.
            put("filters", filterArray)
            put("offset", offset)
        }
        return requestHashMap
    }




    fun getSearchTrending(productType: Int?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("product_type", productType)
        }
        return requestHashMap
    }

    /**
     * filter is a String sent under filters as given.
     */
    fun getGrandRoundList(offset: Int? = 1, filter: String?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
            put("filters", filter)
        }
    }

    /**
     * getHospitalList, getDegreeList and getUniversityList share this shape: offset defaults to 1
     * and keyword may be null.
     */
    fun getHospitalList(offset: Int? = 1, keyword: String?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
            put("keyword", keyword)
        }
    }

    fun getDegreeList(offset: Int? = 1, keyword: String?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
            put("keyword", keyword)
        }
    }

    fun getUniversityList(offset: Int? = 1, keyword: String?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
            put("keyword", keyword)
        }
    }

    /**
     * url goes under meta_url and the auth key under user_auth_key. All five values may be null.
     */
    fun getMeta(userAuthKey: String?, url: String?, typeFor: String?, lang: String?, appVersion: String?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("user_auth_key", userAuthKey)
            put("meta_url", url)
            put("type_for", typeFor)
            put("lang", lang)
            put("app_version", appVersion)
        }
    }

    fun getEditorChoiceListDetail(ec_id: Int?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("ec_id", ec_id)

        }
    }
    /**
     * mycommunity is left out when myCommunity is -1, the default. null is not -1 and is sent as a
     * null entry.
     */
    fun getSearchGlobalList(
        offset: Int? = 1,
        keyword: String?,
        productType: Int?,
        responseType: String?,
        myCommunity: Int? = -1
    ): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
            put("keyword", keyword)
            put("product_type", productType)
            put("response_type", responseType)
            if (myCommunity != -1) {
                put("mycommunity", myCommunity)
            }
        }
    }

    /**
     * day, month and year are sent as separate Ints without conversion.
     */
    fun getCalenderEvents(day: Int?, month: Int?, year: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("day", day)
            put("month", month)
            put("year", year)
        }
    }

    /**
     * date is a Long passed through without unit conversion.
     */
    fun getCalenderDots(date: Long?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("date", date)
        }
    }

    /**
     * All six values are non-null, and the keys are camelCase.
     */
    fun getCalenderMeetingList(startDate: Long, endDate: Long, productType: Int, onwards: Int, filter: String, offset: Int): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("startDate", startDate)
            put("endDate", endDate)
            put("productType", productType)
            put("onwards", onwards)
            put("filter", filter)
            put("offset", offset)
        }
    }

    /**
     * Both values are Any? and stored unchanged. The id goes under product_type_id.
     */
    fun getShareData(product_type: Any?, product_id: Any?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("product_type", product_type)
            put("product_type_id", product_id)
        }
    }

    fun getRelatedItemList(productType: Int?, productId: Int?, relatedKey: String?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("product_type", productType)
            put("product_type_id", productId)
            put("related_key", relatedKey)
        }
    }


    /**
     * Sends the same keys as getOnlineEventList. filter is a required JSONArray object.
     */
    fun getEventList(listType: String?, offset: Int?, filter: JSONArray): HashMap<String, Any?> {


        return HashMap<String, Any?>().apply {
            put("offset", offset)
            put("list_type", listType)
            put("filter", filter)

        }
    }

    fun getOnlineEventList(listType: String?, offset: Int?, filter: JSONArray): HashMap<String, Any?> {


        return HashMap<String, Any?>().apply {
            put("offset", offset)
            put("list_type", listType)
            put("filter", filter)

        }
    }
    /**
     * filter is always a new empty JSONArray, so no filtering is sent from here.
     */
    fun getOnlineEventScheduleProgram(listType: String?, parentProductId: Int): HashMap<String, Any?> {


        return HashMap<String, Any?>().apply {
            put("list_type", listType)
            put("parent_product_id", parentProductId)
            put("filter", JSONArray())

        }
    }
   /**
    * channel_id is left out when id is 0. A null id is not 0 and is sent as a null entry. filters
    * holds the JSONArray object, which may be null.
    */
   fun getChannelDetail(safe_url: String?, id: Int?, offset: Int?,filter :JSONArray?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
            put("safe_url", safe_url)
            put("filters",filter)
            if(id!=0)
                put("channel_id", id)
        }
    }
    fun getChannelHomeList( sectionKey : String?,offset: Int?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
            put("section_key", sectionKey)

        }
    }

    fun getAttendanceHistoryList(id: Int?): HashMap<String, Any?> {


        return HashMap<String, Any?>().apply {
            put("event_id", id)
        }
    }

    /**
     * Like getAttendanceHistoryList and getOnlineEventDetail, sends the id under event_id.
     */
    fun markGoing(eventId: Int?): HashMap<String, Any?> {


        return HashMap<String, Any?>().apply {
            put("event_id", eventId)
        }
    }

    fun getPharmaDetail(id: Int?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("id", id)

        }
    }

    fun getOnlineEventDetail(id: Int?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("event_id", id)
        }
    }

    /**
     * amount is a Double stored as is, with no rounding or formatting.
     */
    fun createInvoice(productId : Int?,productType : Int?,amount : Double?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("product_id", productId)
            put("product_type", productType)
            put("amount", amount)
        }
    }

    /**
     * filter is a nullable Boolean sent under filterMedia.
     */
    fun getEventDetail(id: Int?, filter: Boolean?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("event_id", id)
            put("filterMedia", filter)
        }
    }

    fun getEventMediaList(productType: Int?, productId: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("type", productType)
            put("type_id", productId)
        }
    }
    /**
     * productId goes under parent_id.
     */
    fun getEventSessionList(productId: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("parent_id", productId)
        }
    }

    fun getUserCommentList(offset: Int? = 1): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
        }
    }

    fun getUserUpvoteList(offset: Int? = 1): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
        }
    }


    /**
     * topic_link is always 1 here.
     */
    fun communityList(type: String?, offset: Int?): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("type", type)
            put("offset", offset)
            put("topic_link", 1)
        }
    }


    /**
     * Every value except keyword is turned into text, so a null offset, filter, community id or
     * type is sent as the text "null". keyword stays as given.
     */
    fun communityMemberList(communityId : String? = "",type: String?, offset: Int?,keyword : String?,filter: String? = ""): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("offset", offset.toString())
            put("keyword", keyword)
            put("filter", filter.toString())
            put("community_id", communityId.toString())
            put("type", type.toString())
        }
    }
    fun getCommunityList(offset: Int, type: String, product_type: String?, product_id: Int?, repost_product_type: Int? = null, repost_product_id: Int? = null , actionFilter : String? = null): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("type", type)
            put("offset", offset)

            // actionFilters and topic_link are mutually exclusive: a non-null actionFilter is sent
            // as actionFilters, otherwise topic_link 1 is sent.
            if(actionFilter != null){
                put("actionFilters", actionFilter)
            }else{
                put("topic_link", 1)
            }

            // The product pair and the repost pair are each added only when both members are
            // non-null, so a lone value is dropped. Example: product_type "5" with product_id null
            // sends neither.
            if (product_type != null && product_id != null) {
                put("product_type", product_type)
                put("product_id", product_id)
            }

            if (repost_product_type != null && repost_product_id != null) {
                put("repost_product_type", repost_product_type)
                put("repost_product_id", repost_product_id)
            }

        }
    }
    fun getCommunityDetailPosts(offset: Int?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
        }

    }
    /**
     * connection_type is added only when non-null.
     */
    fun getCommunityDetailMembers(offset: Int?,connection_type : String?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset", offset)
            if(connection_type!=null) {
                put("connection_type", connection_type)
            }
        }
    }
    /**
     * Both keys are sent only when both values are given; otherwise the map is empty.
     */
    fun getUserAssociations(productType: Int? = null, productId: Int? = null): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            if (productType != null && productId != null) {
                put("product_type", productType)
                put("product_id", productId)
            }

        }
    }

    /**
     * A non-empty uuid takes precedence over the custom id, the reverse of updateUserConnection,
     * and exactly one key is sent. With the default empty uuid, custom_id is sent even if it is
     * null.
     */
    fun profileDetail(
        customId: String?,
        uuid: String? = ""
    ): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            if (uuid != null && uuid.length != 0) {
                put("uuid", uuid)
            } else {
                put("custom_id", customId)
            }

        }
    }


    fun getConnectionListOtherUser(offset: Int, id: String?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("requestee_custom_id", id)
            put("offset", offset)
        }
    }

    fun getConsentDataFromAPI(action: String, consent: String): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("action", action)
            put("consent", consent)
        }
    }

    /**
     * stopTimeInSeconds is a Long stored as is under stop_time, and isEnded goes under is_end.
     */
    fun updateWatchTime(
        productType: Int?,
        productId: Int?,
        mediaId: Int?,
        stopTimeInSeconds: Long?,
        isEnded: Int?,
    ): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("product_type", productType)
            put("product_type_id", productId)
            put("media_id", mediaId)
            put("stop_time", stopTimeInSeconds)
            put("is_end", isEnded)
        }
    }

    fun getTimeSlot(drugId: Int?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("drug_id", drugId)
        }
        return requestHashMap
    }

    fun postComment(
        comment: String?,
        productType: Int?,
        productId: Int?,
        action: String?,
        filePath: String? = null,
        fileType: String? = null,
    ): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("comment", comment)
            put("product_type", productType)
            put("product_type_id", productId)
            put("action", action)

            // file_json is added only when DCValidation.isInputPurelyEmpty does not report
            // filePath as empty. It is a one-element JSONArray object with file_type and file_url,
            // and org.json leaves out a null fileType.
            if (!DCValidation.isInputPurelyEmpty(filePath)) {
                put(
                    "file_json", JSONArray().apply {
                        put(
                            JSONObject().apply {
                                put("file_type", fileType)
                                put("file_url", filePath)
                            }
                        )
                    }
                )
            }

        }
    }


    fun postFeed(requestBody: RequestBody): HashMap<String, Any?> {

        val data = HashMap<String, Any?>()
        data["post_feed"] = requestBody

        return data
    }

    /**
     * type, type_id and offset are turned into text, so a null becomes "null".
     */
    fun getComments(feedId: Int?, type: Int?, offset: Int?, subtypeIdentifier: String? = "", subtypeTarget: String? = "", subtypeUrl: String? = ""): HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("type", type.toString())
            put("type_id", feedId.toString())
            put("offset", offset.toString())
            val isTargetEmpty: Boolean? = subtypeTarget?.isEmpty()
            // comment_id is added only when subtypeTarget is non-empty, so the default empty
            // string leaves it out.
            if (!isTargetEmpty!!) {
                put("comment_id", subtypeTarget.toString())

            }


        }
    }


    /**
     * All four arguments are non-null, and keyword is sent unmodified.
     */
    fun userSearch(productType:Int,productId: Int,keyword :String,offset : Int):HashMap<String,Any?>{

        return HashMap<String, Any?>().apply {

            put("product_type",productType)
            put("product_id",productId)
            put("keyword",keyword)
            put("offset",offset)

        }
    }


    /**
     * The key value goes under streamKey, and origin may be null.
     */
    fun getDStreamKey(dStreamKey : String, origin: String?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("streamKey", dStreamKey)
            put("origin", origin)
        }
        return requestHashMap
    }


    fun getTutorialType(tutorial_type : String): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {

            put("tutorial_type",tutorial_type)

        }
        return requestHashMap
    }

    /**
     * Uses the same three keys as postLike. The id goes under product_type_id.
     */
    fun addBookmark(productType : Int?, productId : Int?,action : String?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("product_type",productType)
            put("product_type_id",productId)
            put("action",action)
        }
        return requestHashMap
    }
    fun likeList(type:Int?,type_id:Int?,offset:Int?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("type",type)
            put("type_id",type_id)
            put("offset",offset)
        }
        return requestHashMap
    }
    /**
     * feed_id is sent as text, with null becoming "null". ec_id uses the same -1 sentinel as
     * getClinicalResourcesDetailFromId.
     */
    fun getFeedDetail(feedId: Int?,ec_id :Int = -1): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("feed_id",feedId.toString())
            if(ec_id!=-1) {
                put("ec_id",ec_id)
            }
        }
        return requestHashMap
    }
    fun getDefaultContent(productType: Int,productId :Int):HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("product_id",productId)
            put("product_type",productType)
        }
    }
    /**
     * section may be null; the other three values are non-null Ints.
     */
    fun getSuggestionList(offset : Int,product_type_id : Int,product_type : Int,section : String?):HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("offset",offset)
            put("product_type",product_type)
            put("product_type_id",product_type_id)
            put("section",section)

        }}
    /**
     * Both flags are non-null Ints sent as given.
     */
    fun getArticleSuggestion(id: Int, pType: Int,swipe_list_flag: Int,suggestions_flag: Int): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("product_type", pType)
            put("product_id", id)
            put("swipe_list_flag", swipe_list_flag)
            put("suggestions_flag", suggestions_flag)
        }

        return requestHashMap
    }
    fun getActivitySectionList(productType: Int, productId: Int, eventType: Int): HashMap<String, Any?> {

        val requestHashMap = HashMap<String, Any?>().apply {
            put("product_type", productType)
            put("product_id", productId)
            put("event_type", eventType)
        }

        return requestHashMap
    }
    fun getSessionDetail(id: Int?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("session_id",id)
        }
}
    fun getSpeakerList(productType: Int, productId: Int):HashMap<String, Any?> {

        return HashMap<String, Any?>().apply {
            put("product_type",productType)
            put("product_id", productId)
        }
    }

    /**
     * confirm_status is sent under confirm_punch. code and qr_hash may be null.
     */
    fun punchInPunchOut(code: String?, qr_hash: String?, event_type: Int, event_type_id: Int, punch_status: Int, confirm_status: Int): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("code", code)
            put("qr_hash", qr_hash)
            put("event_type", event_type)
            put("event_type_id", event_type_id)
            put("punch_status", punch_status)
            put("confirm_punch", confirm_status)
        }
        return requestHashMap
    }

    fun postLike(productType: Int?, productId: Int?,action: String?) : HashMap<String,Any?>{
        val requestHashMap = HashMap<String, Any?>().apply {
            put("product_type",productType)
            put("product_type_id",productId)
            put("action",action)
        }
        return requestHashMap

    }

    fun editGroup(action : String , dialogue_id : String , group_name : String?, group_pic : String?, custom_ids : ArrayList<String>?, participant_type : String ):HashMap<String,Any?>{
        val requestHashMap = HashMap<String, Any?>().apply {
            put("action",action)
            put("dialogue_id",dialogue_id)
            // A null group name or picture is replaced by an empty string, so both keys are always
            // present.
            if(group_name!=null) {
                put("group_name", group_name)
            } else {
                put("group_name", "")
            }
            if(group_pic!=null) {
                put("group_pic", group_pic)
            } else {
                put("group_pic", "")
            }
            // custom_ids is added only for a non-empty list, as JSON text such as ["a","b"].
            if (!custom_ids.isNullOrEmpty()) {
                val jsonCustomArr = JSONArray()
                custom_ids.forEach {
                    jsonCustomArr.put(it)
                }
                put("custom_ids", jsonCustomArr.toString())
            }
            put("participant_type",participant_type)
        }
        return requestHashMap
    }
    /**
     * dialogue is a String sent as given, with no parsing here.
     */
    fun createGroup(action : String , dialogue : String ):HashMap<String,Any?>{
        val requestHashMap = HashMap<String, Any?>().apply {
            put("action",action)
            put("dialogue",dialogue)
        }
        return requestHashMap
    }

    /**
     * Most values are turned into text, so a null number becomes "null" and a null keyword becomes
     * an empty string. connection_filter stays as given, null included.
     */
    fun searchList(  searchType : String? , associationId:Int?, specialityId:Int?, offset:Int?, keyword : String?,connectionFilter:String? = "", isSuggestion : Int? = 0,connectionSorting:String? = "" ,isGroup : Int?,filter : String? = "", communityId : String? = ""):HashMap<String,Any?>{
        val requestHashMap = HashMap<String, Any?>().apply {
            put("search_type",searchType)
            put("association_id",associationId.toString())
            put("speciality_id",specialityId.toString())
            put("offset",offset.toString())
            put("keyword",keyword ?: "")
            put("is_suggestion",isSuggestion.toString())
            put("connection_filter",connectionFilter)
            put("is_group",isGroup.toString())
            put("filter", filter.toString())
            put("community_id", communityId.toString())
            // Uses Gson's JsonArray rather than org.json. A blank or null sorting value gives
            // "[]", and "name" gives the text ["name"].
            put("connection_user_sorting",JsonArray().apply {
                if(!connectionSorting.isNullOrBlank())
                    add(connectionSorting)
            }.toString())
        }
        return requestHashMap
    }

    /**
     * Every part except the file name is a RequestBody. num_chunks, num and chunk_status are
     * required; the rest may be null.
     */
    fun uploadApi(
        filePartName: String?,
        fbody: RequestBody?,
        filename: RequestBody?,
        num_chunks: RequestBody,
        num: RequestBody,
        chunk_status: RequestBody,
        fileType: RequestBody?,
        product_type: RequestBody?
    ): HashMap<String, Any?> {
        // For a filePartName of a.pdf, the file's key is the text file"; filename="a.pdf" followed
        // by a space, so the name travels inside the key itself.
        val requestHashMap = HashMap<String, Any?>().apply {
            // Multipart part name that carries the uploaded file's name
            put("file\"; filename=\"$filePartName\" ", fbody)
            put("name", filename)
            put("num_chunks", num_chunks)
            put("num", num)
            put("chunk_status", chunk_status)
            put("file_type", fileType)
            put("product_type", product_type)
        }
        return requestHashMap
    }

    /**
     * The answers array is stored as the JSONArray object, not its text, and a null array is kept
     * as a null entry.
     */
    fun uploadCmeQuizAnswersArray(id: Int?, optionsArray: JSONArray?): HashMap<String, Any?> {
        val requestHashMap = HashMap<String, Any?>().apply {
            put("lesson_id", id)
            put("qa_json", optionsArray)
        }
        return requestHashMap
    }

}
