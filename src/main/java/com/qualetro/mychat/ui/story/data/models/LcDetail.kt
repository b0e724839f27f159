/*
 * Holds an owner's identity, file and speciality fields plus a nullable list of Story items; every
 * field may be null, and the mapping in LcDetailKt supplies the defaults.
 */
package com.qualetro.mychat.ui.story.data.models

public data class LcDetail(
    public val uuid: String?,
    public val type: String?,
    public val customId: String?,
    public val fullName: String?,
    public val fileCode: String?,
    public val fileUrl: String?,
    public val speciality: String?,
    public val list: List<Story>?,
    public val channelId: Int?
) {
    /**
     * Builds the text field by field in declaration order; a null field appears as the word null,
     * and list prints through the List's own toString, so two stories show as [a, b].
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("LcDetail(uuid=")
        sb.append(uuid)
        sb.append(", type=")
        sb.append(type)
        sb.append(", customId=")
        sb.append(customId)
        sb.append(", fullName=")
        sb.append(fullName)
        sb.append(", fileCode=")
        sb.append(fileCode)
        sb.append(", fileUrl=")
        sb.append(fileUrl)
        sb.append(", speciality=")
        sb.append(speciality)
        sb.append(", list=")
        sb.append(list)
        sb.append(", channelId=")
        sb.append(channelId)
        sb.append(")")
        return sb.toString()
    }
}
