/*
 * Response wrapping the template list lc with two strings, m and mc.
 */
package com.qualetro.mychat.ui.story.data.models

data class TemplateListRes(
    val m: String,
    val mc: String,
    val lc: List<TemplateModel>
)
