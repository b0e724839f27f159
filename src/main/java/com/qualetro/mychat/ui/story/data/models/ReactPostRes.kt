/*
 * Carries a response with an err list and the strings m and mc, each defaulting to null so any of
 * them may be omitted.
 */
package com.qualetro.mychat.ui.story.data.models

public data class ReactPostRes(
    public val err: List<Any>? = null,
    public val m: String? = null,
    public val mc: String? = null
) {
    /**
     * Prints each field in declaration order, with a null field shown as the word null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ReactPostRes(err=")
        sb.append(err)
        sb.append(", m=")
        sb.append(m)
        sb.append(", mc=")
        sb.append(mc)
        sb.append(")")
        return sb.toString()
    }
}
