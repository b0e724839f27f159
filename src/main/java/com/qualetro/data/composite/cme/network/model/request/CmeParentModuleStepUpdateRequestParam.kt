/*
 * Describes a status update for one sub-entity of a parent module step. The SerializedName
 * annotations make Gson write the fields under snake_case keys such as sub_entity_type.
 */
package com.qualetro.data.composite.cme.network.model.request

import com.google.gson.annotations.SerializedName

data class CmeParentModuleStepUpdateRequestParam(
    @SerializedName("sub_entity_type")
    val subEntityType: String,
    @SerializedName("sub_entity_code")
    val subEntityCode: String,
    @SerializedName("datetime")
    val datetime: Long,
    @SerializedName("status")
    val status: String
){
    override fun toString(): String {
        return "CmeParentModuleStepUpdateRequestParam(subEntityType=$subEntityType, subEntityCode=$subEntityCode, datetime=$datetime, status=$status)"
    }
}
