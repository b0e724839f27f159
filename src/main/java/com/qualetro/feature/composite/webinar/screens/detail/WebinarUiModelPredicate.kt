package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel

/**
 * Predicate that is true for items of type [WebinarUiModel]; used to filter a list
 * down to its webinar UI models when checking for a user reward.
 */
internal object WebinarUiModelPredicate : (Any?) -> Boolean {
    /**
     * Null never matches, since a null value fails any `is` check.
     */
    override fun invoke(item: Any?): Boolean = item is WebinarUiModel
}
