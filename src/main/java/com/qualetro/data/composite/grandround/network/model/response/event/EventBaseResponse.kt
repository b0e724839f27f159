/*
 * Fixes BaseResponse's type arguments to EventDataResponse and Any.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.qualetro.data.network.model.response.BaseResponse

class EventBaseResponse : BaseResponse<EventDataResponse, Any>()
