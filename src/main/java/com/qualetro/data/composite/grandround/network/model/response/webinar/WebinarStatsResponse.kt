/*
 * Envelope type that binds the payload of BaseResponse to WebinarStatsDataResponse, with Any as
 * its second type argument.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.qualetro.data.network.model.response.BaseResponse

class WebinarStatsResponse : BaseResponse<WebinarStatsDataResponse, Any>()
