/*
 * Immutable error record; unlike its siblings, every field must be supplied.
 */
package com.qualetro.sqs.model.StsModel

data class DCError(
    val code: Int,
    val data: Any,
    val msg: String
){
    override fun toString(): String {
        return "DCError(code=$code, data=$data, msg=$msg)"
    }
}
