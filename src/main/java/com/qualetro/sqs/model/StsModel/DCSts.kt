/*
 * Groups the three nested records; each defaults to a new empty instance, so none are null.
 */
package com.qualetro.sqs.model.StsModel

data class DCSts(
    var AssumedRoleUser: DCAssumedRoleUser = DCAssumedRoleUser(),
    var Credentials: DCCredentials = DCCredentials(),
    var ResponseMetadata: DCResponseMetadata = DCResponseMetadata()
) {
    /**
     * Nested values print through their own toString.
     */
    override fun toString(): String {
        return "DCSts(AssumedRoleUser=$AssumedRoleUser, Credentials=$Credentials, ResponseMetadata=$ResponseMetadata)"
    }
}
