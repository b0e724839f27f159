/*
 * Pairs a code with the question submission body it goes with.
 */
package com.qualetro.data.composite.cme.network.model.request

data class SubmitQuestionParam(val code: String, val submitQuestionRequestParam: SubmitQuestionRequestParam)
