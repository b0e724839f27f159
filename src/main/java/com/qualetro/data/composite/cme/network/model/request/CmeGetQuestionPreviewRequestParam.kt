/*
 * Holds a code, a section code and a preview flag, and its toString prints all three in the same
 * form a data class would generate.
 */
package com.qualetro.data.composite.cme.network.model.request

data class CmeGetQuestionPreviewRequestParam(val code: String, val sectionCode: String, val preview: Boolean){
    override fun toString(): String {
        return "CmeGetQuestionPreviewRequestParam(code=$code, sectionCode=$sectionCode, preview=$preview)"
    }
}
