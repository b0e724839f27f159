/*
 * Concrete response type that binds BaseResponse's two type parameters to GRDataResponse and Any.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.qualetro.data.network.model.response.BaseResponse

class GRResponse : BaseResponse<GRDataResponse, Any>()
