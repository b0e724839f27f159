/*
 * Nine non-null URL strings in default_ and optimize_ groups; optimize has both doc and document
 * entries.
 */
package src.dcapputils.model.appconfig

data class MediaUrls(
    val default_document: String,
    val default_icon: String,
    val default_image: String,
    val default_video: String,
    val optimize_doc: String,
    val optimize_document: String,
    val optimize_icon: String,
    val optimize_image: String,
    val optimize_video: String
)
