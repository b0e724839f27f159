/*
 * Pairs a required numeric id with its comment text.
 */
package com.qualetro.domain.composite.grandround.model

data class GRAutoCommentModel (

    val id: Int,
    val comment: String

)
