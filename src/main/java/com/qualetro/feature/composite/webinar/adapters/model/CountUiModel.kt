/*
 * Holds six counts, each as display text and as a raw Int, with every field nullable and null by
 * default, packaged as one delegate adapter item.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * Every instance reports the same id; its content is the counts it holds.
 */
data class CountUiModel(
    val commentCount: TextUiModel? = null,
    val likeCount: TextUiModel? = null,
    val notifyCount: TextUiModel? = null,
    val viewsCount: TextUiModel? = null,
    val watchCount: TextUiModel? = null,
    val repostCount: TextUiModel? = null,
    val commentCountVal: Int? = null,
    val likeCountVal: Int? = null,
    val notifyCountVal: Int? = null,
    val viewsCountVal: Int? = null,
    val watchCountVal: Int? = null,
    val repostCountVal: Int? = null):
    DelegateAdapterItem {
    override fun id(): Any {
        return "count"
    }

    /**
     * Returning the data class itself makes content equality span all twelve fields, so two
     * instances differing only in likeCountVal, 3 versus 4, are unequal.
     */
    override fun content(): Any {
        return this
    }
}
