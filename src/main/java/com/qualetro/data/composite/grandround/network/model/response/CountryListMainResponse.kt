/*
 * Fixes BaseResponse's first type argument to CountryListResponse and its second to Any.
 */
package com.qualetro.data.composite.grandround.network.model.response

import androidx.annotation.Keep
import com.qualetro.data.network.model.response.BaseResponse

@Keep
class CountryListMainResponse : BaseResponse<CountryListResponse, Any>()
