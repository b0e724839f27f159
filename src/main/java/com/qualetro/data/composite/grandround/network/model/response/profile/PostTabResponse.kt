/*
 * Fixes BaseResponse's first type argument to PostTabDataResponse and its second to Any.
 */
package com.qualetro.data.composite.grandround.network.model.response.profile

import com.qualetro.data.network.model.response.BaseResponse

class PostTabResponse: BaseResponse<PostTabDataResponse,Any>()
