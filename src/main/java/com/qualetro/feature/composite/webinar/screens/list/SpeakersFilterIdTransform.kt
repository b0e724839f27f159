package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.feature.composite.cme.model.FilterItemUiModel

/**
 * Maps a filter item to its id, with the shape of a CharSequence transform such as joinToString
 * takes.
 */
internal object SpeakersFilterIdTransform : (FilterItemUiModel) -> CharSequence {
    override fun invoke(f: FilterItemUiModel): CharSequence = f.id
}
