/*
 * Converts one question's answers between this serializable form and the network
 * QuestionItemRequestParam, passing each response through CmeResponseDataWrapper's matching
 * converter in the same order.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.data.composite.cme.network.model.request.QuestionItemRequestParam
import java.io.Serializable

data class CmeQuestionDataWrapper(
    val qCode : String,
    val responses : List<CmeResponseDataWrapper>
) : Serializable {

    companion object{
        /**
         * The question code is copied unchanged, and an empty response list yields an empty one.
         */
        fun toQuestionItemRequestParam(wrapper: CmeQuestionDataWrapper) : QuestionItemRequestParam{
            return QuestionItemRequestParam(
                qCode = wrapper.qCode,
                responses = wrapper.responses.map { response ->
                    CmeResponseDataWrapper.toResponseItemRequestParam(response)
                }
            )
        }

        /**
         * Mirrors toQuestionItemRequestParam field for field.
         */
        fun fromQuestionItemRequestParam(param: QuestionItemRequestParam) : CmeQuestionDataWrapper {
            return CmeQuestionDataWrapper(
                qCode = param.qCode,
                responses = param.responses.map { response ->
                    CmeResponseDataWrapper.fromResponseItemRequestParam(response)
                }
            )
        }
    }
}
