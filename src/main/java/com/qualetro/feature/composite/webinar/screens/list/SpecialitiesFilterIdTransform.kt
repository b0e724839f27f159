package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.feature.composite.cme.model.FilterItemUiModel

/**
 * Maps a filter item to its id for use as a CharSequence transform, the same mapping as the
 * speakers variant.
 */
internal object SpecialitiesFilterIdTransform : (FilterItemUiModel) -> CharSequence {
    override fun invoke(f: FilterItemUiModel): CharSequence = f.id
}
