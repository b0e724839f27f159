/*
 * Plain data holder for a response carrying data, error, message, status and tooltips.
 */
package com.qualetro.sqs.model.StsModel

data class DCStsResponse(
    val action: Any,
    val code: Int,
    val `data`: DCData,
    val error: DCError,
    val msg: String,
    val status: Int,
    val tooltips: List<Any>
)
