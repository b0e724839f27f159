/*
 * Holds one association record decoded from JSON by Gson, with each property bound to its JSON key
 * through a SerializedName annotation. Every constructor parameter has a default, so Kotlin emits
 * a no-argument constructor: Gson can build instances with it, and keys missing from the JSON keep
 * 0 or an empty string. Implementing Serializable lets the object pass through Java serialization.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The annotations target the backing field because Gson reads fields, not getters. The keys
 * isMember and isGlobal are camelCase while the rest are snake_case, so renaming a property must
 * leave its annotation value unchanged.
 */
data class UserAssociationModel(@field:SerializedName("association_id")
                                var associationId: Int = 0,

                                @field:SerializedName("association_abbreviation")
                                var associationAbbreviation: String = "",

                                @field:SerializedName("profile_pic_path")
                                var profilePicPath: String = "",

                                @field:SerializedName("association_name")
                                var associationName: String = "",

                                @field:SerializedName("custom_url")
                                var customUrl: String = "",

                                @field:SerializedName("invite_code_type")
                                var inviteCodeType: String = "",

                                @field:SerializedName("invite_code_example")
                                var inviteCodeExample: String = "",

                                @field:SerializedName("association_type")
                                var associationType: String = "",

                                @field:SerializedName("permission")
                                var permission: String = "",

                                @field:SerializedName("is_verified")
                                var isVerified: String = "",

                                @field:SerializedName("chat")
                                var chat: Int = 0,

                                @field:SerializedName("isMember")
                                var isMember: Int = 0,

                                @field:SerializedName("isGlobal")
                                var isGlobal: Int = 0) : Serializable {
    // This override replaces the generated data-class toString, so a new constructor property only
    // shows up here once it is added to this string by hand.
    override fun toString(): String {
        return "UserAssociationModel(associationId=$associationId, associationAbbreviation=$associationAbbreviation, profilePicPath=$profilePicPath, associationName=$associationName, customUrl=$customUrl, inviteCodeType=$inviteCodeType, inviteCodeExample=$inviteCodeExample, associationType=$associationType, permission=$permission, isVerified=$isVerified, chat=$chat, isMember=$isMember, isGlobal=$isGlobal)"
    }
}
