/*
 * Carries a code and an id, both defaulted so the class can be built with no arguments.
 */
package com.qualetro.data.composite.cme.network.model.request

data class CmeGetDetailRequestParam(
    val code: String = "",
    val id: Int = -1
){
    override fun toString(): String {
        return "CmeGetDetailRequestParam(code=$code, id=$id)"
    }
}
