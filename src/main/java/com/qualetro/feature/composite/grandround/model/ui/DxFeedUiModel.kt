package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.composite.dxfeed.source.SourceObject
import com.qualetro.feature.composite.webinar.adapters.model.sameCardBodyForPartialBind

/**
 * True only when comment counts and ids match, something differs, and each pair keeps the same
 * card body.
 */
internal fun inlineCommentLikeOnlyChanged(old: DxFeedUiModel, model: DxFeedUiModel): Boolean {
    val changed =
        old.comments != model.comments && old.comments.size == model.comments.size
    if (!changed) return false
    return old.comments.zip(model.comments).all { (o, m) ->
        o.id == m.id && sameCardBodyForPartialBind(o, m)
    }
}

/**
 * Drops null entries and sources whose title or url is blank; no links gives an empty list.
 */
fun DxFeedUiModel.toSourceObjectList(): List<SourceObject> {
    return sourceLinks
        ?.filterNotNull()
        ?.map { it.toSourceObject() }
        ?.filter { it.title?.isNotBlank() == true && it.url?.isNotBlank() == true }
        ?: emptyList()
}
