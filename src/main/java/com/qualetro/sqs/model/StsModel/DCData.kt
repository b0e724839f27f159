/*
 * Wraps a DCSts with an int seconds count, defaulting to zero.
 */
package com.qualetro.sqs.model.StsModel

data class DCData(
    var expireTimeInSecond:Int=0,
    var sts:DCSts= DCSts()



) {
    override fun toString(): String {
        return "DCData(expireTimeInSecond=$expireTimeInSecond, sts=$sts)"
    }
}
