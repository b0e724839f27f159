/*
 * Binds two parts of a repost card: the engagement tags and the source links strip. The tag
 * container shows when either tag is present. The source strip is fully hidden and cleared first,
 * then stays hidden for a null or empty list. Otherwise it loads icons into up to three slots from
 * the entries that have a non-blank icon, and sets a singular or plural count label. It then
 * reveals as many icon slots as there are usable icons.
 */
package com.qualetro.feature.composite.grandround.extensions

import androidx.core.view.isVisible
import com.qualetro.atomdesign.component.CircularImageView
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.grandround.constants.DxFeedEngagementTags
import com.qualetro.feature.composite.grandround.model.ui.DxFeedSourceUiModel
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher

fun ItemGrRepostBinding.bindEngagementTags(
    primaryInput: DxFeedEngagementTags?,
    secondaryInput: DxFeedEngagementTags?,
    imageLoader: ImageLoader
) {
    // Each tag view is bound even when its input is null, so it can clear or hide itself.
    primaryEngTag.bind(primaryInput, imageLoader)
    secondaryEngTag.bind(secondaryInput, imageLoader)
    // The container hides only when both tags are null; for example, a primary tag with a null
    // secondary still shows it.
    engagementTagsContainer.isVisible =
        !(primaryInput == null && secondaryInput == null)
}

fun ItemGrRepostBinding.bindSourceLinks(
    imageLoader: ImageLoader,
    sourceLinks: List<DxFeedSourceUiModel?>?,
    localizationManager: LocalizationManager
) {
    val source = sourceContainerView
    val icon1: CircularImageView = source.icon1
    val icon2: CircularImageView = source.icon2
    val icon3: CircularImageView = source.icon3
    val tvCount = source.tvSourceCount

    // Everything is reset first so nothing from an earlier bind stays shown, including when the
    // early return below leaves the whole strip hidden.
    source.root.isVisible  = false
    icon1.isVisible        = false
    icon2.isVisible        = false
    icon3.isVisible        = false
    tvCount.isVisible      = false
    tvCount.text           = ""

    // The count is the raw list size, including null entries and blank icons. For example, five
    // links where two have icons show "5 sources" with two icon slots visible.
    val count = sourceLinks?.size ?: 0
    if (count == 0) return

    // Null entries and blank icons are dropped here, and their list order decides which slot each
    // icon fills.
    val valid = sourceLinks?.filterNotNull()
        ?.filter { !it.sourceIcon.isNullOrBlank() }
        ?: emptyList()

    // Slots past valid.size get no request, so a fourth or later usable icon is never loaded.
    listOf(icon1, icon2, icon3).forEachIndexed { index, imageView ->
        valid.getOrNull(index)?.let { source ->
            imageLoader.size(ImageSize(imageView))
                .requestOptions {
                    // The same drawable serves as placeholder and error image, so a slot shows the
                    // generic source icon while loading or after a failure.
                    placeholder(R.drawable.ic_sourcelink)
                    error(R.drawable.ic_sourcelink)
                }
                .fetch(source.sourceIcon ?: "")
                .into(imageView)
        }
    }

    source.root.isVisible = true
    // Only a count of exactly one uses the singular string; for example, 3 gives the number, a
    // space and the plural string.
    tvCount.text = if (count == 1)
        CalendarTextHelper.concatTwo("1 ", localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_SOURCE))
    else
        UtilityDispatcher.concatIntAndStrings(count, " ", localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_SOURCES))

    // One slot per loaded icon, at most three
    when (valid.size) {
        // With links but no usable icons, only the count label shows.
        0 -> tvCount.isVisible = true
        1 -> {
            icon1.isVisible   = true
            tvCount.isVisible = true
        }
        2 -> {
            icon1.isVisible   = true
            icon2.isVisible   = true
            tvCount.isVisible = true
        }
        else -> {
            icon1.isVisible   = true
            icon2.isVisible   = true
            icon3.isVisible   = true
            tvCount.isVisible = true
        }
    }
}
