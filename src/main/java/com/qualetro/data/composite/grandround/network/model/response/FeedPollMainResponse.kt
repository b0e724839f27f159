/*
 * Specializes BaseResponse for poll payloads, pairing PollResponse data with an ErrorResponse of
 * any type argument.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.data.network.model.response.ErrorResponse

class FeedPollMainResponse : BaseResponse<PollResponse, ErrorResponse<*>>()
