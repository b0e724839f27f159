/*
 * Converts between the network request parameter and a Serializable wrapper that holds the same
 * three strings, field for field, in both directions.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.data.composite.cme.network.model.request.ResponseItemRequestParam
import java.io.Serializable

data class CmeResponseDataWrapper(
    val optionCode: String,
    val textValue: String,
    val textValueType: String,
) : Serializable{
    companion object{
        fun fromResponseItemRequestParam(param: ResponseItemRequestParam): CmeResponseDataWrapper{
            return CmeResponseDataWrapper(optionCode = param.optionCode, textValue = param.textValue, textValueType = param.textValueType)
        }
        fun toResponseItemRequestParam(wrapper: CmeResponseDataWrapper): ResponseItemRequestParam {
            // Arguments are passed by position, so this relies on the constructor order being
            // optionCode, textValue, textValueType.
            return ResponseItemRequestParam(wrapper.optionCode, wrapper.textValue, wrapper.textValueType)
        }
    }
}
