/*
 * Response model whose error list is optional and defaults to null.
 */
package com.qualetro.mychat.ui.story.data.models

data class ViewedRes(
    val err: List<Any>? = null,
    val m: String,
    val mc: String
)
