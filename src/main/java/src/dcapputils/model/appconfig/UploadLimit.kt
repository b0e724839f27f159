/*
 * Holds one integer upload limit each for chat, comment, post and deafult.
 */
package src.dcapputils.model.appconfig

data class UploadLimit(
    val chat: Int,
    val comment: Int,
    val deafult: Int,
    val post: Int
)
