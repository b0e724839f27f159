package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import com.quarero.kotlinmpform.shared.KNPlatformUtil
import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCCalenderEventRepo {
    // item's (meeting list)
    internal var calenderEventsList: MutableList<DCCalenderEventModel> = mutableListOf()

    // page offset value for future pagination
    var nextoffset = 0

    // item's (meeting list with date values)
    var calenderEventDateList: MutableList<DCEventDateModel> = mutableListOf()

    // last date object value
    var lastDateStamp: Long = 0

    companion object {

        /**
         * Method is used to get calender filter meeting list with sort filter based on filter type.
         * @param startDate calender filter start date from user selection.
         * @param endDate calender filter end date from user selection.
         * @param productType product type sent with the request.
         * @param onwards onwards flag sent with the request.
         * @param filter for shortfilter type
         * @param offset for page offset
         * @param lastTimeStamp last timestamp to get and compare current and last date
         * @param mockUrl url used in mock data mode; the default mock url is used when empty.
         * @param block completion block calbacks.
         */
        fun getCalenderMeetingList(
            startDate: Long, endDate: Long, productType: Int, onwards: Int,
            filter: String, offset: Int, lastTimeStamp: Long,mockUrl:String,
            block: (KNNetworkResponse, DCCalenderEventRepo) -> Unit
        ) {
            val param: HashMap<String, Any> = hashMapOf()

            param["startDate"] = startDate
            param["endDate"] = endDate
            param["productType"] = productType
            param["onwards"] = onwards
            param["filter"] = filter
            param["offset"] = offset
            var request = KNNetworkRequest()
            request.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(
                AFKNBaseRequest.RequestType.NEW,
                DCApiUrls.Product.MRConnect
            )
            request.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            request.API_URL = DCApiUrls.calenderList
            request.PARAMS = param

            // Mock data mode.
            if (DCMRConnectModel.isMockData) {
                // With the base url blank, API_URL has to carry the full mock address.
                request.BASE_REQUEST.BASE_URL = ""
                if (mockUrl == "") {
                    request.API_URL = "https://run.mocky.io/v3/0399b3dd-0a8e-462d-ad1f-4e0e5c535bbc"
                }else{
                    request.API_URL = mockUrl
                }
                // Mock requests send no query parameters.
                request.PARAMS.clear()
            }


            var repo = DCCalenderEventRepo()
            request.makeRequest() {
                // If there is no response data, the callback still runs, with an empty repo whose
                // offset and lastDateStamp are 0.
                if (it.RESPONCE_DATA != null) {
                    repo = getModelFromGson(it.RESPONCE_DATA as Map<String, Any>)

                    sortCalenderEvent(repo.calenderEventsList, lastTimeStamp)
                    {
                        response,
                       lastTimeStamp,
                        ->
                        repo.calenderEventDateList = response
                        repo.lastDateStamp = lastTimeStamp
                    }
                }

                block(it, repo)
                // This value is the result of the makeRequest callback.
                1
            }
        }

        // Groups the events into date headers followed by their events and reports the last event's start time.
        private fun sortCalenderEvent(
            calenderEventsList: MutableList<DCCalenderEventModel>, lastTimeStamp: Long,
            block: (MutableList<DCEventDateModel>, Long) -> Unit,
        ) {

            var lastReceivedDate = ""
            // Only a positive lastTimeStamp counts as a previous date; with 0 every date gets its
            // own header.
            if (lastTimeStamp > 0) {
                lastReceivedDate = KNPlatformUtil().getDate(lastTimeStamp)
            }
            var calenderEventDateList: MutableList<DCEventDateModel> = mutableListOf()
            var dateArray = mutableListOf<String>()
            // Events without a time slot are skipped, because only timeSlots[0] is read for
            // its date.
            for (index in 0..calenderEventsList.size - 1) {
                if (calenderEventsList[index].timeSlots.isEmpty()) continue

              KNPlatformUtil().log("calnderlistdateInLong:" + calenderEventsList[index].timeSlots[0].startTime.toString())

                val calendarListDate = KNPlatformUtil().getDate( calenderEventsList[index].timeSlots[0].startTime)

                KNPlatformUtil().log("calnderlistdate:" + calendarListDate)



                // Events on the same date as lastTimeStamp get no new date header, so a later page
                // continues the date group that the previous page ended with.
                if (lastReceivedDate == calendarListDate) {
                    var model = DCEventDateModel()
                    model.type = "Event"
                    model.data = calenderEventsList[index]
                    calenderEventDateList.add(model)
                } else {
                    // dateArray makes each date header appear once, followed by every event of
                    // that date, in the order the events arrive.
                    if (!dateArray.contains(calendarListDate)) {
                        var model = DCEventDateModel()
                        // An event whose date string is "Nill" is skipped entirely, with neither a
                        // header nor an event entry.
                        if (calendarListDate != "Nill") {
                            dateArray.add(calendarListDate)
                            var slpitArray = calendarListDate.split("/")
                            if (slpitArray.size>1){
                                // The date string is read as month/day/year: the month stays a
                                // string, while the day and year become integers.
                                var date = DCDateEvent()
                                date.day = Utils.convertToInteger(slpitArray[1])
                                date.month = slpitArray[0]
                                date.year = Utils.convertToInteger(slpitArray[2])
                                model.type = "Date"
                                model.data = date
                                calenderEventDateList.add(model)

                                var _model = DCEventDateModel()
                                _model.type = "Event"
                                _model.data = calenderEventsList[index]
                                calenderEventDateList.add(_model)
                            }
                        }
                    } else {
                        var model = DCEventDateModel()
                        model.type = "Event"
                        model.data = calenderEventsList[index]
                        calenderEventDateList.add(model)
                    }
                }

            }



            // The reported timestamp is the start time of the last event with a time slot in the
            // input list, or 0 when there is none.
            if (calenderEventsList.size > 0) {
                var timestamp = calenderEventsList.lastOrNull { it.timeSlots.isNotEmpty() }?.timeSlots?.get(0)?.startTime ?: 0L
                block(calenderEventDateList, timestamp)
            } else {
                block(calenderEventDateList, 0)
            }

        }

        /**
         * Method is used to get the calender event repo from json data.
         * @param resposneHashMap Take input from backend response of hash map.
         */
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCCalenderEventRepo {
            val repo = DCCalenderEventRepo()

            if (resposneHashMap["meetingList"] != null) {
                // If meetingList is missing, the event list stays empty.
                repo.calenderEventsList = DCCalenderEventModel.getList((resposneHashMap["meetingList"]) as MutableList<Map<String, Any>>)
            }
            // The offset is converted whether or not it is present in the response.
            repo.nextoffset = Utils.convertToInteger(resposneHashMap["offset"])

            return repo

        }
         fun getPhramaList(
            block: (KNNetworkResponse, MutableList<DCOrganizationModel>) -> Unit
        ) {

            val param: HashMap<String, Any> = hashMapOf()

            // The suggestion list is always requested with offset 1.
            param["offset"] = 1
            var request = KNNetworkRequest()
            request.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(
                AFKNBaseRequest.RequestType.NEW,
                DCApiUrls.Product.MRConnect
            )
            request.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            request.API_URL = DCApiUrls.pharmaSuggestion
            request.PARAMS = param

            // Mock data mode.
            if (DCMRConnectModel.isMockData) {
                request.BASE_REQUEST.BASE_URL = ""
                request.API_URL = "https://run.mocky.io/v3/815a9898-91b7-4413-bfa2-b667cfbfa5c1"
                request.PARAMS.clear()
            }


            // This stays an empty list unless the response holds pharmaSuggestion, so the callback
            // gets an empty list on failure.
            var ref: MutableList<DCOrganizationModel>? = mutableListOf()
            request.makeRequest() {
                if (it.RESPONCE_DATA != null) {
                    var data = (it.RESPONCE_DATA) as Map<String, Any>
                    if (data["pharmaSuggestion"] != null) {
                        ref = (DCOrganizationModel.getOrganizationList((data["pharmaSuggestion"]) as MutableList<Map<String, Any>>))
                    }
                }
                block(it, ref!!)
                1
            }
        }
    }
}
