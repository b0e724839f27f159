/*
 * Fixes BaseResponse's two type arguments as OnlineEventDataResponse and Any, so Gson has a
 * concrete class to read them from.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.qualetro.data.network.model.response.BaseResponse

class OnlineEventBaseResponse : BaseResponse<OnlineEventDataResponse, Any>()
