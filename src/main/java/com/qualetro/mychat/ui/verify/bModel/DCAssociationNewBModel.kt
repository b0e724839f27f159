/*
 * Maps one association entry from server JSON through Gson and identifies entries by their id
 * alone.
 */
package com.qualetro.mychat.ui.verify.bModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCAssociationNewBModel : Serializable {

    @SerializedName("association_id")
    @Expose
    var id: Int? = 0

    @SerializedName("association_name")
    @Expose
    var name: String? = ""

    @SerializedName("profile_pic_path")
    @Expose
    var logoUrl: String? = ""

    @SerializedName("association_pic")
    @Expose
    var associationPic: String? = ""

    @SerializedName("is_verified")
    @Expose
    var isVerified: Int? = 0

    @SerializedName("is_member")
    @Expose
    var isMember: Int? = 0

    @SerializedName("is_public")
    @Expose
    var isPublic: Int? = 0

    var isSelected: Boolean? = false

    /**
     * Two entries with equal ids are equal whatever their other fields hold, and two null ids also
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is DCAssociationNewBModel)) {
            if(other.id == this.id) return true
        }
        return false
    }

    /**
     * Hashes only the id, which keeps it consistent with equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

}
