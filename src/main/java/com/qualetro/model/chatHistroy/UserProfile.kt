/*
 * Immutable profile record nesting Speciality values; equality compares all ten fields, with
 * associations elements typed only as Any.
 */
package com.qualetro.model.chatHistroy

data class UserProfile(
        val associations: List<Any>,
        val chat_allow: Int,
        val chat_id: Int,
        val connection_status: Int,
        val custom_id: String,
        val full_name: String,
        val permission: String,
        val profile_pic: String,
        val registered_name: String,
        val specialities: List<Speciality>
)
