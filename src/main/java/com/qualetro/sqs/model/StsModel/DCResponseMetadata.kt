/*
 * Single mutable string defaulting to empty, allowing no-argument construction.
 */
package com.qualetro.sqs.model.StsModel

data class DCResponseMetadata(
    var RequestId:String = ""
) {
    override fun toString(): String {
        return "DCResponseMetadata(RequestId=$RequestId)"
    }
}
