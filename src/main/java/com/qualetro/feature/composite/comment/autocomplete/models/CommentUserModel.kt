/*
 * Holds a user's name, id and speciality as plain strings, and Serializable lets instances go
 * through Java serialization.
 */
package com.qualetro.feature.composite.comment.autocomplete.models

import java.io.Serializable

data class CommentUserModel(
    val name: String,

    val id: String,

    val speciality: String
): Serializable {
    companion object {
        /**
         * Returns a new fixed list of five users, ids "1" to "5", on each call.
         */
        fun dummyList(): List<CommentUserModel> = listOf(
            CommentUserModel("Alice Johnson", "1", "Cardiologist"),
            CommentUserModel("Bob Smith", "2", "Dermatologist"),
            CommentUserModel("Charlie Brown", "3", "Neurologist"),
            CommentUserModel("Diana Prince", "4", "Pediatrician"),
            CommentUserModel("Ethan Hunt", "5", "Orthopedic Surgeon")
        )
    }
}
