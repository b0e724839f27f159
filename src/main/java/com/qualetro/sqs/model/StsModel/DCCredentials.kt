/*
 * Four mutable string fields, each defaulting to empty, so an instance exists before any value is
 * set.
 */
package com.qualetro.sqs.model.StsModel

data class DCCredentials(
    var AccessKeyId: String="",
    var Expiration: String="",
    var SecretAccessKey: String="",
    var SessionToken: String=""
) {
    override fun toString(): String {
        return "DCCredentials(AccessKeyId=$AccessKeyId, Expiration=$Expiration, SecretAccessKey=$SecretAccessKey, SessionToken=$SessionToken)"
    }
}
