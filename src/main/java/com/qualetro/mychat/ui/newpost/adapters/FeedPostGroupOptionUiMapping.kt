/*
 * Converts feed post group option data models into posting option UI models, one at a time or as a
 * whole list.
 */
package com.qualetro.mychat.ui.newpost.adapters

import com.qualetro.domain.composite.purple.model.FeedPostGroupOptionDataModel

/**
 * Only subValue is renamed, to subtitle; the other fields are copied under the same names.
 */
fun FeedPostGroupOptionDataModel.toPostingOptionUiModel(): DQPostingOptionUiModel {
    return DQPostingOptionUiModel(
        key = key,
        value = value,
        endpoint = endpoint,
        subtitle = subValue,
        logo = logo
    )
}

// Options whose value is blank are left out
fun List<FeedPostGroupOptionDataModel>.toPostingOptionUiModels(): ArrayList<DQPostingOptionUiModel> {
    // Each item is converted before the check, so options valued "A", " " and "B" give a two-item
    // ArrayList.
    return ArrayList(mapNotNull { item ->
        item.toPostingOptionUiModel().takeIf { it.value.isNotBlank() }
    })
}
