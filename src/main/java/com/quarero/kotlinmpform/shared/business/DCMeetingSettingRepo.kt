/*
 * Wraps the meeting-setting network calls in static helpers. Each public method builds a
 * KNNetworkRequest with the MRConnect base request, sets the method, path and params, and passes
 * the parsed result to a caller-supplied block from inside makeRequest's callback. When
 * DCMRConnectModel.isMockData is true, each request empties its base URL, switches to a fixed mock
 * address, clears its params and, for POSTs, becomes a GET. getMeetingSettingData joins two
 * private GETs into one model, and updateMeetingSetting serializes the edited settings with
 * getJsonStrForUpdateMeetingSetting and posts them as the data param.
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
 * Marked serializable even though it holds no fields; all of its behaviour lives in the companion
 * object.
 */
@Serializable
class DCMeetingSettingRepo {
    companion object {
        /**
         * Builds the request body for updateMeetingSetting by mapping UI models onto
         * DCPostMeetingSetting and encoding it with kotlinx Json. Each organizer keeps only its
         * organizer id and the selection state of each therapeutic. The communication list passes
         * through unchanged. The preferred slot gets an integer slot time and the labels of the
         * selected days.
         */
        private fun getJsonStrForUpdateMeetingSetting(
            notificationOrganizerStatus: MutableList<DCSettingOrganization>,
            communication: MutableList<DCCommunication>,
            slotTime: DCSlotTime,
            days: MutableList<DCDay>
        ): String {
            val postMeetingSetting = DCPostMeetingSetting()

            val dcNotificationOrganizerStatus = mutableListOf<NotificationOrganizerStatus>()
            // Walks the organizers by index, so the result list keeps the same order and length as
            // the input.
            notificationOrganizerStatus.forEachIndexed { index, dcSettingOrganization ->
                val notificationOrganizerStatusObj = NotificationOrganizerStatus()
                notificationOrganizerStatusObj.organizerId =
                    notificationOrganizerStatus[index].organizer.id

                val therapeuticList = mutableListOf<Therapeutic>()
                // Each therapeutic element is cast to DCTheropatics. An element of any other type
                // throws ClassCastException and aborts building the body.
                notificationOrganizerStatus[index].therapeutic.forEachIndexed { _, any ->
                    val theropatic= Therapeutic()
                    theropatic.isSelected = (any as DCTheropatics).isSelected
                    theropatic.therapeuticId = any.id
                    therapeuticList.add(theropatic)
                }
                notificationOrganizerStatusObj.therapeutic = therapeuticList

                dcNotificationOrganizerStatus.add(notificationOrganizerStatusObj)
            }
            postMeetingSetting.notificationOrganizerStatus = dcNotificationOrganizerStatus

            postMeetingSetting.communication = communication

            val slot = PreferredSlot()
            // The slot time is converted by Utils.convertToInteger before it goes into the body.
            slot.slotTime = Utils.convertToInteger(slotTime.slotTime)
            val day = mutableListOf<String>()
            // Only days whose isSelected equals 1 are sent, and they are sent by label. For
            // example, Mon=1, Tue=0, Wed=1 yields ["Mon","Wed"]. If no day is selected, the list
            // is sent empty rather than left out.
            days.forEachIndexed { _, dcDay ->
                if (dcDay.isSelected == 1) {
                    day.add(dcDay.label)
                }
            }
            slot.day = day
            postMeetingSetting.preferredSlot = slot

            // The encoded JSON is written to the platform log before it is returned, so the full
            // body shows up in logs.
            val string =   Json.encodeToString(postMeetingSetting)
            KNPlatformUtil().log("${string}")
            return string
        }

        /**
         * Fetches the stored meeting setting. The block runs on every makeRequest callback. It
         * receives a default DCMeetingSetting when the response has no data or no usable
         * meetingSetting entry.
         */
        private fun getMeetingSetting(block: (KNNetworkResponse, DCMeetingSetting) -> Unit) {
            val params: HashMap<String, Any> = HashMap()

            val mRequest = KNNetworkRequest()
            mRequest.BASE_REQUEST =
                AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnect)
            mRequest.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            mRequest.API_URL = DCApiUrls.meetingSetting
            mRequest.PARAMS = params
            // In mock mode the base URL is emptied so the full mock address in API_URL is used as
            // is, and the params are dropped.
            if (DCMRConnectModel.isMockData) {
                mRequest.BASE_REQUEST!!.BASE_URL = ""
                mRequest.API_URL = "https://run.mocky.io/v3/a76f0e0b-0911-4b77-b63c-3449969fee39"
                mRequest.PARAMS.clear()
            }
            // Starts as an empty model so the block still gets a non-null value when parsing is
            // skipped.
            var meetingSetting: DCMeetingSetting = DCMeetingSetting()
            mRequest.makeRequest { response ->
                if (response.RESPONCE_DATA != null) {
                    val data = response.RESPONCE_DATA as Map<String, Any>
                    // Comparing the toString result treats a missing key and a null value the same
                    // way, because Kotlin renders null as "null".
                    if (data["meetingSetting"].toString() != "null") {
                        val meetingSettingMap =
                            data["meetingSetting"] as Map<String, Any>
                        meetingSetting = DCMeetingSetting.getModelFromGson(meetingSettingMap)
                    }

                }
                block(response, meetingSetting)
                // The lambda's last expression is 1, which becomes its return value to
                // makeRequest.
                1
            }

        }

        /**
         * Fetches the organizer list used by getMeetingSettingData. The block receives an empty
         * list when the response lacks data or lacks notificationOrganizerStatus.
         */
        private fun getSettingOrganization(block: (KNNetworkResponse, MutableList<DCSettingOrganization>) -> Unit) {
            val params: HashMap<String, Any> = HashMap()

            val mRequest = KNNetworkRequest()
            mRequest.BASE_REQUEST =
                AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnect)
            mRequest.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            mRequest.API_URL = DCApiUrls.settingOrganization
            mRequest.PARAMS = params
            if (DCMRConnectModel.isMockData) {
                mRequest.BASE_REQUEST!!.BASE_URL = ""
                mRequest.API_URL = "https://run.mocky.io/v3/72049235-35e2-4d2b-afa5-270616067051"
                mRequest.PARAMS.clear()
            }
            var list = mutableListOf<DCSettingOrganization>()
            mRequest.makeRequest { response ->
                if (response.RESPONCE_DATA != null) {
                    val responseDataCommuUnicationMapResult =
                        response.RESPONCE_DATA as Map<String, Any>
                    if (responseDataCommuUnicationMapResult.get("notificationOrganizerStatus") != null) {
                        // The array is cast to a list of maps and turned into models by
                        // DCSettingOrganization.getSettingOrganizationList.
                        val stringDcCommunicationArrayMap =
                            responseDataCommuUnicationMapResult.get("notificationOrganizerStatus") as MutableList<Map<String, Any>>
                        list =
                            DCSettingOrganization.getSettingOrganizationList(
                                (stringDcCommunicationArrayMap)
                            )
                    }

                }
                block(response, list)
                1
            }
        }

        /**
         * Posts mrId with action "blocked" to the block/unblock endpoint that unBlockMr also uses.
         * isSuccess is true only when IS_SUCCESS equals 1. In both branches msg comes from
         * RESPONCE_SUCCESS_MSG.
         */
        fun blockMr(
            mrId: Int,
            block: (KNNetworkResponse, Boolean, String) -> Unit
        ) {
            val params: HashMap<String, Any> = HashMap()
            params["mrId"] = mrId
            params["action"] = "blocked"

            val mRequest = KNNetworkRequest()
            mRequest.BASE_REQUEST =
                AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnect)
            mRequest.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.POST
            mRequest.API_URL = DCApiUrls.blockUnBlock
            mRequest.PARAMS = params
            if (DCMRConnectModel.isMockData) {
                // In mock mode the POST becomes a GET and carries no params.
                mRequest.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
                mRequest.BASE_REQUEST!!.BASE_URL = ""
                mRequest.API_URL = "https://run.mocky.io/v3/940869b2-d53c-4354-8cf1-3aa2701d32d3"
                mRequest.PARAMS.clear()
            }
            var isSuccess = false
            var msg = ""
            mRequest.makeRequest { response ->
                if (response.IS_SUCCESS == 1) {
                    isSuccess = true
                    msg = response.RESPONCE_SUCCESS_MSG
                } else {
                    isSuccess = false
                    msg = response.RESPONCE_SUCCESS_MSG
                }
                block(response, isSuccess, msg)
                1
            }
        }

        /**
         * Fetches one page of blocked entries starting at offset. The whole RESPONCE_DATA map is
         * parsed by DCBlockedMr.getModelFromGson, and an empty DCBlockedMr is passed on when there
         * is no data.
         */
        fun getBlockedMrList(offset: Int, block: (KNNetworkResponse, DCBlockedMr) -> Unit) {
            val params: HashMap<String, Any> = HashMap()
            params["offset"] = offset

            val mRequest = KNNetworkRequest()
            mRequest.BASE_REQUEST =
                AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnect)
            mRequest.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            mRequest.API_URL = DCApiUrls.blockedMr
            mRequest.PARAMS = params
            if (DCMRConnectModel.isMockData) {
                mRequest.BASE_REQUEST!!.BASE_URL = ""
                mRequest.API_URL = "https://run.mocky.io/v3/e4703017-f37a-4345-aecc-828bf3f7b38f"
                mRequest.PARAMS.clear()
            }
            var list = DCBlockedMr()
            mRequest.makeRequest { response ->
               if (response.RESPONCE_DATA!=null){
                   val dataMap = response.RESPONCE_DATA as Map<String,Any>
                   list =
                       DCBlockedMr.getModelFromGson(
                           (dataMap)
                       )
               }
                block(response, list)
                1
            }
        }

        /**
         * Combines the meeting setting and the organizer list into one DCMeetingSetting.
         * Communication and preferred slots come from getMeetingSetting, and organizers come from
         * getSettingOrganization. The caller receives both raw responses so it can check each
         * one's status on its own.
         */
        fun getMeetingSettingData(
            block: (response: KNNetworkResponse,
                responseOrg: KNNetworkResponse,
                meetingSettingClassObject: DCMeetingSetting)
            -> Unit) {
            val obj = DCMeetingSetting()
            // Both response holders start as blank KNNetworkResponse objects and are replaced as
            // each callback arrives.
            var response1 = KNNetworkResponse()
            var response2 = KNNetworkResponse()
            // Both requests run in parallel; the callback fires once both have answered.
            var count = 0
            // count is shared by both callbacks. Whichever callback raises it to 2 calls the
            // block, so the block runs once, after both results have been copied into obj. Either
            // order works: if the organizations answer first, count becomes 1, and the setting
            // callback then makes it 2 and fires the block.
            getMeetingSetting { response, meetingSetting ->
                obj.dcCommunicationList = meetingSetting.dcCommunicationList
                obj.dcPreferredSlots = meetingSetting.dcPreferredSlots
                response1 = response
                count++
                if (count==2)
                    block(response1,response2,obj)
            }
            getSettingOrganization { response, list ->
                obj.dcSettingOrganizationList = list
                response2 = response
                count++
                if (count==2)
                    block(response1,response2,obj)
            }
        }

        /**
         * Same as blockMr but with action "unblocked": it uses the same endpoint and the same mock
         * handling, and it builds the same success flag and message.
         */
        fun unBlockMr(
            mrId: Int,
            block: (KNNetworkResponse, Boolean, String) -> Unit
        ) {
            val params: HashMap<String, Any> = HashMap()
            params["mrId"] = mrId
            params["action"] = "unblocked"

            val mRequest = KNNetworkRequest()
            mRequest.BASE_REQUEST =
                AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnect)
            mRequest.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.POST
            mRequest.API_URL = DCApiUrls.blockUnBlock
            mRequest.PARAMS = params
            if (DCMRConnectModel.isMockData) {
                mRequest.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
                mRequest.BASE_REQUEST!!.BASE_URL = ""
                mRequest.API_URL = "https://run.mocky.io/v3/940869b2-d53c-4354-8cf1-3aa2701d32d3"
                mRequest.PARAMS.clear()
            }
            var isSuccess = false
            var msg = ""
            mRequest.makeRequest { response ->
                if (response.IS_SUCCESS == 1) {
                    isSuccess = true
                    msg = response.RESPONCE_SUCCESS_MSG
                } else {
                    isSuccess = false
                    msg = response.RESPONCE_SUCCESS_MSG
                }
                block(response, isSuccess, msg)
                1
            }
        }

        /**
         * Sends the edited settings. The four inputs become one JSON string under the single param
         * data, which is posted to the meetingSetting path that getMeetingSetting reads with GET.
         */
        fun updateMeetingSetting(
            notificationOrganizerStatus: MutableList<DCSettingOrganization>,
            communication: MutableList<DCCommunication>,
            slotTime: DCSlotTime,
            days: MutableList<DCDay>,
            block: (KNNetworkResponse, Boolean, String) -> Unit
        ) {
            val params: HashMap<String, Any> = HashMap()
            // The body is built before the request is created, so a cast failure inside
            // getJsonStrForUpdateMeetingSetting throws here and no request is made.
            params["data"] = getJsonStrForUpdateMeetingSetting(
                notificationOrganizerStatus,
                communication,
                slotTime,
                days
            )

            val mRequest = KNNetworkRequest()
            mRequest.BASE_REQUEST =
                AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnect)
            mRequest.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.POST
            mRequest.API_URL = DCApiUrls.meetingSetting
            mRequest.PARAMS = params
            // Mock mode clears the data param, so the built JSON is only logged and never sent.
            if (DCMRConnectModel.isMockData) {
                mRequest.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
                mRequest.BASE_REQUEST!!.BASE_URL = ""
                mRequest.API_URL = "https://run.mocky.io/v3/940869b2-d53c-4354-8cf1-3aa2701d32d3"
                mRequest.PARAMS.clear()
            }
            var isSuccess = false
            var msg = ""
            mRequest.makeRequest { response ->
                if (response.IS_SUCCESS == 1) {
                    isSuccess = true
                    msg = response.RESPONCE_SUCCESS_MSG
                } else {
                    isSuccess = false
                    msg = response.RESPONCE_SUCCESS_MSG
                }
                block(response, isSuccess, msg)
                1
            }
        }

    }
}
