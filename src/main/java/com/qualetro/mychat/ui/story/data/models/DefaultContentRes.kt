/*
 * Pairs a DefaultContent, held in lc, with the strings m and mc.
 */
package com.qualetro.mychat.ui.story.data.models

data class DefaultContentRes(
    val lc: DefaultContent,
    val m: String,
    val mc: String
)
