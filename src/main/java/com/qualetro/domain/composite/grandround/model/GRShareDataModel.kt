/*
 * Holds optional email title, email body and other share text.
 */
package com.qualetro.domain.composite.grandround.model

data class GRShareDataModel(
    val emailTitle: String?,
    val emailContent: String?,
    val otherContent: String?,
) {

}
