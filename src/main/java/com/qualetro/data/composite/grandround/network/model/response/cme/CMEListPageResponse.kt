/*
 * Binds BaseResponse to this page's data type, with Any as its second type argument.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.qualetro.data.network.model.response.BaseResponse

class CMEListPageResponse : BaseResponse<CMEListPageDataResponse, Any>()
