/*
 * Identifies the entity being reposted by its type, sub-type and code; all three fields are
 * nullable and mutable.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DCRepostNew(
    @SerializedName("entity_type") var entityType: String? = null,
    @SerializedName("entity_sub_type") var entitySubType: String? = null,
    @SerializedName("entity_code") var entityCode: String? = null
):Serializable
