/*
 * Fetches event data from the backend and turns each reply into one DCEventsRepo. Each companion
 * method builds a parameter map and sets up a fresh KNNetworkRequest with a base request, the GET
 * type, an endpoint from DCApiUrls and the params, then calls makeRequest. The callback passes
 * RESPONCE_DATA, when present, through getModelFromGson and hands the result to the caller's block
 * along with the raw response. getModelFromGson fills only the fields whose keys appear in the
 * map, so one model class carries whichever section a given endpoint returns and leaves the rest
 * at their defaults.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import com.quarero.kotlinmpform.shared.KNPlatformUtil
import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Parsed result of any of the event endpoints; an instance has only the fields set whose keys were
 * in the reply, and the others keep the empty defaults declared at the bottom.
 */
@Serializable
class DCEventsRepo{

    /**
     * Every request method here follows the same build, send and parse steps, so a change to
     * request setup or reply handling has to be repeated in each one.
     */
    companion object {
        var isMockData = false
        /**
         * Requests one page of events for list_type starting at offset. Example: list_type "A"
         * with offset 20 sends {list_type=A, offset=20}; a reply {event_list=[...], offset=40}
         * yields a repo whose eventListing holds the parsed events and whose offset is 40, read
         * back from the reply.
         */
        fun getEventList(list_type: String, offset: Int, block: (KNNetworkResponse, DCEventsRepo?) -> Unit) {
            val parms: HashMap<String, Any> = HashMap()
            parms["list_type"] = list_type
            parms["offset"] = offset

            val network = KNNetworkRequest()

            // The base request, method, URL and params must all be assigned before makeRequest,
            // which is the call that sends them.
            network.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.EVENT);
            network.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            network.API_URL = DCApiUrls.eventListing
            network.PARAMS = parms
            // value starts as an empty repo, so block never receives null even though its type
            // allows it; when RESPONCE_DATA is null the caller gets this empty instance and must
            // inspect the response itself.
            var value = DCEventsRepo()
            network.makeRequest { it ->
                if (it.RESPONCE_DATA != null) {
                    // Unchecked cast: a payload that is not a map throws ClassCastException here,
                    // inside the callback, and block is then never called.
                    val responceData = it.RESPONCE_DATA as Map<String, Any>
                    value = DCEventsRepo.getModelFromGson(responceData)
                }
                block(it, value)
                // The lambda's last expression, 1, is the value returned to makeRequest; block has
                // already run by this point.
                1
            }
        }

        /**
         * Fetches one event by event_id; the reply's event_detail object becomes eventDetail,
         * which stays a default DCEventNewModel if the key is missing.
         */
        fun getEventDetail(event_id: Int, block: (KNNetworkResponse, DCEventsRepo?) -> Unit) {
            val parms: HashMap<String, Any> = HashMap()
            parms["event_id"] = event_id
            val network = KNNetworkRequest()

            network.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.EVENT);
            network.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            network.API_URL = DCApiUrls.eventDetail
            network.PARAMS = parms
            var value = DCEventsRepo()
            network.makeRequest { it ->
                if (it.RESPONCE_DATA != null) {
                    val responceData = it.RESPONCE_DATA as Map<String, Any>
                    // These log calls run on every reply, and value.eventDetail is logged even
                    // when it is only the default model because no data came back.
                    KNPlatformUtil().log("getEventDetailData" + responceData)
                    value = DCEventsRepo.getModelFromGson(responceData)
                }
                KNPlatformUtil().log("getEventDetailIt" + it)
                KNPlatformUtil().log("getEventDetailEventsRepo" + (value.eventDetail ))
                block(it, value)
                1
            }
        }

        // Session_shedule Program
        fun getEventScheduleProgram(list_type: String, parent_product_id: Int, filter: List<DCEventFilter>, block: (KNNetworkResponse, DCEventsRepo?) -> Unit) {
            // The filter list object is placed in PARAMS as is, whereas getEventScheduleSession
            // first encodes it to a JSON string.
            val parms: HashMap<String, Any> = HashMap()
            parms["list_type"] = list_type
            parms["parent_product_id"] = parent_product_id
            parms["filter"] = filter

            val network = KNNetworkRequest()

            network.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.EVENT);
            network.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            // A program_list key in the reply is parsed into eventSchedule by getModelFromGson.
            network.API_URL = DCApiUrls.eventSchedule
            network.PARAMS = parms
            var value = DCEventsRepo()
            network.makeRequest { it ->
                if (it.RESPONCE_DATA != null) {
                    val responceData = it.RESPONCE_DATA as Map<String, Any>
                    value = DCEventsRepo.getModelFromGson(responceData)
                }
                block(it, value)
                1
            }
        }


        // Session_shedule Session
        fun getEventScheduleSession(list_type: String,
                                    parent_product_id: Int,
                                    filter: List<DCEventFilter>,
                                    block: (KNNetworkResponse, DCEventsRepo?) -> Unit) {
            // Same parameters as getEventScheduleProgram, except that filter is sent as text.
            val parms: HashMap<String, Any> = HashMap()
            parms["list_type"] = list_type
            parms["parent_product_id"] = parent_product_id

            // Json.encodeToString needs DCEventFilter to be @Serializable; an empty filter list,
            // for example, encodes to "[]", and that string is the filter value sent.
            val fiterStrForprograme: String = Json.encodeToString(filter)
            KNPlatformUtil().log("fiterStrForprograme"+fiterStrForprograme)
            parms["filter"] =fiterStrForprograme

            val network = KNNetworkRequest()
            // This call builds its base request with Product.MRConnect rather than EVENT, while
            // sharing the eventSchedule endpoint with getEventScheduleProgram.
            network.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnect);
            network.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            network.API_URL = DCApiUrls.eventSchedule
            network.PARAMS = parms
            var value = DCEventsRepo()
            network.makeRequest { it ->
                if (it.RESPONCE_DATA != null) {
                    val responceData = it.RESPONCE_DATA as Map<String, Any>
                    value = DCEventsRepo.getModelFromGson(responceData)
                    // Logging comes after parsing, so a cast failure inside getModelFromGson stops
                    // the callback before this line.
                    KNPlatformUtil().log("getEventScheduleSession"+responceData)
                }
                block(it, value)
                1
            }
        }

        /**
         * Fetches one session by session_id; a session_detail key in the reply fills
         * sessionDetail.
         */
        fun getScheduleSessionDetail(session_id: Int, block: (KNNetworkResponse, DCEventsRepo?) -> Unit) {

            val parms: HashMap<String, Any> = HashMap()
            parms["session_id"] = session_id
            val network = KNNetworkRequest()
            network.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.EVENT);
            network.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            network.API_URL = DCApiUrls.sessionDetails
            network.PARAMS = parms
            var value = DCEventsRepo()
            network.makeRequest { it ->
                if (it.RESPONCE_DATA != null) {
                    val responceData = it.RESPONCE_DATA as Map<String, Any>
                    value = DCEventsRepo.getModelFromGson(responceData)
                }
                block(it, value)
                1
            }
        }


        /**
         * A mapped_products_list key in the reply becomes sessionSchedule; the extra "null" string
         * check in getModelFromGson applies to this key.
         */
        fun getSessionSchedule(product_id: Int, product_type: Int, block: (KNNetworkResponse, DCEventsRepo?) -> Unit) {
            val parms: HashMap<String, Any> = HashMap()
            parms["product_id"] = product_id
            parms["product_type"] = product_type

            val network = KNNetworkRequest()
            network.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.EVENT);
            network.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            network.API_URL = DCApiUrls.sessionSchedule
            network.PARAMS = parms
            var value = DCEventsRepo()
            network.makeRequest { it ->
                if (it.RESPONCE_DATA != null) {
                    val responceData = it.RESPONCE_DATA as Map<String, Any>
                    value = DCEventsRepo.getModelFromGson(responceData)
                }
                block(it, value)
                1
            }

        }

        /**
         * Parameter order is product_type then product_id, the reverse of getSessionSchedule and
         * getCertificateDetailList, so positional callers must follow each signature.
         */
        fun getSpeakerList(product_type: Int, product_id: Int, block: (KNNetworkResponse, DCEventsRepo?) -> Unit) {
            val parms: HashMap<String, Any> = HashMap()
            parms["product_type"] = product_type
            parms["product_id"] = product_id

            val network = KNNetworkRequest()
            network.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.EVENT);
            network.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            network.API_URL = DCApiUrls.speakerListing
            network.PARAMS = parms
            var value = DCEventsRepo()
            network.makeRequest { it ->
                if (it.RESPONCE_DATA != null) {
                    val responceData = it.RESPONCE_DATA as Map<String, Any>
                    value = DCEventsRepo.getModelFromGson(responceData)
                }
                block(it, value)
                1
            }
        }

        /**
         * A certificate_detail key in the reply is parsed into user_certificate.
         */
        fun getCertificateDetailList(product_id: Int, product_type: Int, block: (KNNetworkResponse, DCEventsRepo?) -> Unit) {
            val parms: HashMap<String, Any> = HashMap()
            parms["product_id"] = product_id
            parms["product_type"] = product_type

            val network = KNNetworkRequest()
            network.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.EVENT);
            network.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            network.API_URL = DCApiUrls.certificateDetail
            network.PARAMS = parms
            var value = DCEventsRepo()
            network.makeRequest { it ->
                if (it.RESPONCE_DATA != null) {
                    val responceData = it.RESPONCE_DATA as Map<String, Any>
                    value = DCEventsRepo.getModelFromGson(responceData)
                }
                block(it, value)
                1
            }

        }

        /**
         * Adds event_type to the product pair; an activity key in the reply fills activitySection.
         */
        fun getActivitySectionList(product_type: Int, product_id: Int, event_type: Int, block: (KNNetworkResponse, DCEventsRepo?) -> Unit) {
            val parms: HashMap<String, Any> = HashMap()
            parms["product_type"] = product_type
            parms["product_id"] = product_id
            parms["event_type"] = event_type

            val network = KNNetworkRequest()
            network.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.EVENT);
            network.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            network.API_URL = DCApiUrls.activitySection
            network.PARAMS = parms
            var value = DCEventsRepo()
            network.makeRequest { it ->
                if (it.RESPONCE_DATA != null) {
                    val responceData = it.RESPONCE_DATA as Map<String, Any>
                    value = DCEventsRepo.getModelFromGson(responceData)
                }
                block(it, value)
                1
            }

        }

        /**
         * Each key is checked on its own, so one reply can fill several fields, and an absent or
         * null key leaves its field at the default. Every cast assumes the server's shape: a list
         * where a map is expected, for example, throws ClassCastException and aborts parsing of
         * the whole map.
         */
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCEventsRepo {
            val DCEventsRepoModal = DCEventsRepo()
            if (resposneHashMap["event_list"] != null) {
                DCEventsRepoModal.eventListing =
                        DCEventNewModel.getEventDetailList(resposneHashMap["event_list"] as MutableList<Map<String, Any>>)
            }
            if (resposneHashMap["offset"] != null) {
                // offset goes through Utils.convertToInteger instead of a direct cast to Int.
                DCEventsRepoModal.offset = Utils.convertToInteger(resposneHashMap["offset"])
            }
            if (resposneHashMap["event_detail"] != null) {
                DCEventsRepoModal.eventDetail = DCEventNewModel.getModelFromGson(resposneHashMap["event_detail"] as Map<String, Any>)
            }
            if (resposneHashMap["speaker_list"] != null) {
                DCEventsRepoModal.speakerList =
                        DCSpeakerEventList.getEventSpeakerList(resposneHashMap["speaker_list"] as MutableList<Map<String, Any>>)
            }
            // Unlike the other list keys, this one is cast to a list whose element maps may be
            // null before it is passed to getActivityList.
            if (resposneHashMap["activity"] != null) {
                DCEventsRepoModal.activitySection =
                        DCActivitySectionList.getActivityList(resposneHashMap["activity"] as MutableList<MutableMap<String, Any>?>)
            }
            if (resposneHashMap["certificate_detail"] != null) {
                DCEventsRepoModal.user_certificate = DCCertificateDetailModel.getModelFromGson(resposneHashMap["certificate_detail"] as Map<String, Any>)
            }
            // Besides the null check, a value whose toString() is "null" is skipped, so only a
            // value with other text reaches the list cast.
            if (resposneHashMap["mapped_products_list"] != null && resposneHashMap["mapped_products_list"].toString() != "null") {
                DCEventsRepoModal.sessionSchedule =
                        DCMappedProductList.getMappedProductList(resposneHashMap["mapped_products_list"] as MutableList<Map<String, Any>>)
            }
            if (resposneHashMap["session_detail"] != null) {
                DCEventsRepoModal.sessionDetail =
                        DCSessionDetailModel.getModelFromGson(resposneHashMap["session_detail"] as Map<String, Any>)
            }

            // program_list is parsed into eventSchedule.
            if (resposneHashMap["program_list"] != null) {
                DCEventsRepoModal.eventSchedule =
                        DCEventScheduleModel.getEventScheduleList(resposneHashMap["program_list"] as MutableList<Map<String, Any>>)
            }
            if (resposneHashMap["program_list"] != null) {
                DCEventsRepoModal.eventSchedule =
                        DCEventScheduleModel.getEventScheduleList(resposneHashMap["program_list"] as MutableList<Map<String, Any>>)
            }
            // The returned model is always a new instance, so callers can mutate it without
            // touching another reply's result.
            return DCEventsRepoModal
        }
    }



    /**
     * These defaults are what callers see for any section a reply did not contain: empty lists,
     * offset 0 and freshly constructed models.
     */
    @Serializable
    var  eventListing: MutableList<DCEventNewModel> = mutableListOf()
    @Serializable
    var  offset: Int = 0
    @Serializable
    var  eventDetail: DCEventNewModel = DCEventNewModel()
    @Serializable
    var  speakerList: MutableList<DCSpeakerEventList> = mutableListOf()
    @Serializable
    var  activitySection: MutableList<DCActivitySectionList> = mutableListOf()
    @Serializable
    var  user_certificate: DCCertificateDetailModel = DCCertificateDetailModel()
    @Serializable
    var  sessionSchedule: MutableList<DCMappedProductList> = mutableListOf()
    @Serializable
    var  sessionDetail: DCSessionDetailModel = DCSessionDetailModel()
    @Serializable
    var  eventSchedule: MutableList<DCEventScheduleModel> = mutableListOf()


}
