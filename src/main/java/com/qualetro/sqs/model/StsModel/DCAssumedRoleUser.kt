/*
 * Mutable pair of strings defaulting to empty, so it constructs without arguments.
 */
package com.qualetro.sqs.model.StsModel

data class DCAssumedRoleUser(
    var Arn: String = "",
    var AssumedRoleId: String = ""
) {
    override fun toString(): String {
        return "DCAssumedRoleUser(Arn=$Arn, AssumedRoleId=$AssumedRoleId)"
    }
}
