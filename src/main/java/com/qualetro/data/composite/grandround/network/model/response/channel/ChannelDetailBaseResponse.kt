/*
 * Specializes BaseResponse with ChannelDetailDataResponse and Any as its two type arguments.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.qualetro.data.network.model.response.BaseResponse

class ChannelDetailBaseResponse: BaseResponse<ChannelDetailDataResponse, Any>()
