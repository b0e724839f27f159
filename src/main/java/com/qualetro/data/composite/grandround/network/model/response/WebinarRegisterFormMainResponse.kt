/*
 * Binds BaseResponse's two type arguments to WebinarRegisterFormResponse and Any.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.qualetro.data.network.model.response.BaseResponse

class WebinarRegisterFormMainResponse : BaseResponse<WebinarRegisterFormResponse,Any>()
