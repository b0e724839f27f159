/*
 * The shared BaseResponse envelope typed to webinar records, with Any? as its second type
 * argument.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.qualetro.data.network.model.response.BaseResponse

class WebinarRecordsResponse : BaseResponse<WebinarRecordsDataResponse,Any?>()
