/*
 * Binds the generic response wrapper to the product filter payload type.
 */
package com.qualetro.data.composite.grandround.network.model.response.productFilter

import com.qualetro.data.network.model.response.BaseResponse

class ProductFilterListBaseResponse: BaseResponse<ProductFilterListDataResponse,Any>() {
}
