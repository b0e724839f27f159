/*
 * Gson-mapped user record whose JSON keys differ from the Kotlin property names, so
 * @SerializedName maps custom_id, full_name and profile_pic, while speciality is a list of
 * id-and-name entries rather than one string.
 */
package com.qualetro.feature.composite.comment.autocomplete.models

import com.google.gson.annotations.SerializedName

data class DQCommentUserModel(
    @SerializedName("custom_id") val customID: String,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("profile_pic") val profilePic: String,
    @SerializedName("speciality") val speciality: List<DQCommentUserSpecialityModel>
) {
    companion object {
        /**
         * Builds five fixed sample records on each call, each with a single speciality whose id
         * matches the leading digit of its customID.
         */
        fun dummyList(): List<DQCommentUserModel> = listOf(
            DQCommentUserModel("1A", "Alice Johnson", "https://example.com/alice.jpg",
                listOf(DQCommentUserSpecialityModel(1, "Cardiologist"))),
            DQCommentUserModel("2B", "Bob Smith", "https://example.com/bob.jpg",
                listOf(DQCommentUserSpecialityModel(2, "Dermatologist"))),
            DQCommentUserModel("3C", "Charlie Brown", "https://example.com/charlie.jpg",
                listOf(DQCommentUserSpecialityModel(3, "Neurologist"))),
            DQCommentUserModel("4G", "Diana Prince", "https://example.com/diana.jpg",
                listOf(DQCommentUserSpecialityModel(4, "Pediatrician"))),
            DQCommentUserModel("5H", "Ethan Hunt", "https://example.com/ethan.jpg",
                listOf(DQCommentUserSpecialityModel(5, "Orthopedic Surgeon")))
        )
    }
}
