/*
 * Fetches calendar dot entries for a date and groups them into per-day lists of coloured product
 * dots. getCalenderDots builds a GET request, which mock mode can redirect. On response it calls
 * getModelFromGson to fill the raw calenderDots, then sortCalenderDots to build calenderDotList,
 * and finally passes the response and the repo to the caller's block. Grouping only ever merges
 * into the most recently added day, so entries for one day are combined only when they arrive one
 * after another.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import com.quarero.kotlinmpform.shared.KNPlatformUtil
import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCCalenderDotsRepo {
    /**
     * Raw entries as parsed from the response; calenderDotList holds the grouped per-day result
     * built from them by sortCalenderDots.
     */
    internal var calenderDots: MutableList<DCCalenderDotsModel> = mutableListOf()
    var calenderDotList: MutableList<DCCalenderDots> = mutableListOf()

    companion object {

        // Scans the whole list without stopping early and returns true if any entry shares the
        // product type; colour is not compared.
        private fun isSameProductAvailable(item: MutableList<DCDotitem>, dotItem:DCDotitem):Boolean{
            var isExist = false
            for(i in item.indices){
                if(dotItem.productType == item[i].productType){
                    isExist = true
                }
            }
            return isExist
        }

        private fun addItemWithDate(
            calenderDotList: MutableList<DCCalenderDots>,
            dots: MutableList<DCDotitem>
        ) {

        }

        // The result reflects the last entry of the list, the one sortCalenderDots merges into.
        private fun getIsExistInCalenderList(
            calenderDotList: List<DCCalenderDots>,
            dateEvent: DCDateEvent
        ): Boolean {
            var isExist = false
            // An empty list yields false, so the first parsed entry always starts a new day.
            if (calenderDotList.size != 0)
                for (i in calenderDotList.indices) {
                    val dots: DCCalenderDots = calenderDotList[i]
                    val date: DCDateEvent = dots.date
                    isExist = (date.day == dateEvent.day &&
                            date.month == dateEvent.month && date.year == dateEvent.year)
                }

            return isExist
        }

        internal fun sortCalenderDots(
            calenderdots: MutableList<DCCalenderDotsModel>,
            block: (MutableList<DCCalenderDots>) -> Unit
        ) {
            val calenderDotList = mutableListOf<DCCalenderDots>()

            if (calenderdots.size > 0) {
                KNPlatformUtil().log("dots size->" + calenderdots.size)
            }

            for (i in calenderdots.indices) {
                KNPlatformUtil().log("DOT timestamp:" + calenderdots[i].date)
                val date = KNPlatformUtil().getDate(calenderdots[i].date)
                KNPlatformUtil().log("DATE->" + date)
                val dots = DCCalenderDots()
                // The formatted date is read as month/day/year; a date without at least three
                // "/"-separated parts is skipped. The month stays a string,
                // while day and year become integers.
                val dateArray = date.split("/")
                if (dateArray.size < 3) continue
                val dateEvent = DCDateEvent()
                // For a formatted date of "03/14/2024", month becomes "03", day 14 and year 2024.
                dateEvent.day = Utils.convertToInteger(dateArray[1])
                dateEvent.month = dateArray[0]
                // Keeps the original timestamp alongside the split parts.
                dateEvent.monthInLong = calenderdots[i].date
                dateEvent.year = Utils.convertToInteger(dateArray[2])
                dots.date = dateEvent
                val dotItemList = mutableListOf<DCDotitem>()
                val dotItem = DCDotitem()
                dotItem.color = calenderdots[i].color
                dotItem.productType = calenderdots[i].productType
                dotItemList.add(dotItem)
                dots.item = dotItemList
                // Only a match against the last day counts. For example, consecutive day-5 entries
                // red A, blue B and red A give one day holding A and B, while a day-6 entry
                // followed by another day-5 entry starts a second day-5 item.
                val isExist = getIsExistInCalenderList(calenderDotList, dateEvent)
                KNPlatformUtil().log(isExist)
                if (!isExist) {
                    calenderDotList.add(dots)
                } else {
                    // Merging goes into the last day. A product type already present there is
                    // dropped, so a merged day holds each product type once.
                    val lastDot = calenderDotList[calenderDotList.size-1]
                    if(!isSameProductAvailable(lastDot.item, dotItem)) {
                        lastDot.item.addAll(dotItemList)
                        calenderDotList[calenderDotList.size - 1] = lastDot
                    }
                }
            }

            // The grouped list is delivered synchronously and exactly once per call, even when it
            // is empty.
            block(calenderDotList)
        }

        fun getCalenderDots(
            date: Long,
            mockUrl:String,
            block: (KNNetworkResponse, DCCalenderDotsRepo) -> Unit
        ) {
            val request = KNNetworkRequest()
            request.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(
                AFKNBaseRequest.RequestType.NEW,
                DCApiUrls.Product.MRConnect
            )
            request.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            request.API_URL = DCApiUrls.calenderDots
            val params = hashMapOf<String, Any>()
            params["date"] = date
            request.PARAMS = params

            //Mock Values:
            if(DCMRConnectModel.isMockData){
                request.BASE_REQUEST.BASE_URL =""
                if(mockUrl==""){
                    request.API_URL = "https://run.mocky.io/v3/a24afa2e-d3d8-4dd1-8d97-773c3654ca29"
                }else{
                    request.API_URL = mockUrl
                }
                request.PARAMS.clear()
            }

            // Starts as an empty repo, so the block still receives a repo with empty lists when
            // the response carries no data.
            var repo = DCCalenderDotsRepo()
            request.makeRequest {
                if (it.RESPONCE_DATA != null) {
                    val dict =
                        it.RESPONCE_DATA as Map<String, Any>
                    // The response data is cast to a map without a check, so a payload of another
                    // shape fails here.
                    repo = getModelFromGson(dict)
                    sortCalenderDots(repo.calenderDots) {
                        repo.calenderDotList = it
                    }
                }
                block(it, repo)
                1
            }
        }

        // A missing "calenderDots" key leaves the raw list empty. This only parses, and
        // calenderDotList stays empty until sortCalenderDots runs.
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCCalenderDotsRepo {
            val gson = DCCalenderDotsRepo()
            if (resposneHashMap["calenderDots"] != null)
                gson.calenderDots = DCCalenderDotsModel.getCalenderDotsList(
                    resposneHashMap["calenderDots"] as MutableList<Map<String, Any>>
                )
            return gson
        }
    }
}
