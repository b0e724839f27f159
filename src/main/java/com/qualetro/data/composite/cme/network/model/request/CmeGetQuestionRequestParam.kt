/*
 * Pairs a code with a previousCmp flag, and its toString prints both in data class style.
 */
package com.qualetro.data.composite.cme.network.model.request

data class CmeGetQuestionRequestParam(val code: String, val previousCmp: Boolean) {
    override fun toString(): String {
        return "CmeGetQuestionRequestParam(code=$code, previousCmp=$previousCmp)"
    }
}
