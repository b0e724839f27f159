package com.qualetro.feature.composite.grandround.extensions

import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.core.model.base.TextUiModel

/**
 * Converts a list of [GRSpecialityDataModel] to displayable [FilterItemUiModel] list.
 *
 * Rules:
 * - isSelected == 1 → uiIsSelected = true
 * - Maps speciality name and logo URL from useCase specialityList via code matching
 * - Falls back to API-provided logo if no matching speciality found in use case list
 * - Returns only a collapsed list by default (isForDetail=false)
 * - If isForDetail=true, all items are returned
 * - If isForDetail=false:
 *   - 0 items → empty
 *   - 1 item → that item
 *   - 2+ items → first item + "N more" chip
 */
fun List<GRSpecialityDataModel>?.getSpecialityData(
    useCaseSpecialityList: List<SpecialityDataModel>,
    isForDetail: Boolean = false
): List<FilterItemUiModel> {
    // A null receiver gives an empty list and null entries are dropped, so callers never see
    // nulls. Input order is kept.
    val allSpecItems = this?.filterNotNull()?.map { item ->
        // Match API item code with useCase list to get the actual name and logo
        val matchedSpec = useCaseSpecialityList.find { it.code == item.specialityCode }

        // Use logo URL from useCase matched item
        val mappedLogo: String? = if (matchedSpec != null) {
            // Both parts must be non-blank before joining. For example, base "B/" with logo
            // "a.png" gives "B/a.png". A blank part falls back to the API logo instead of a
            // half-built path.
            val baseUrl = matchedSpec.specialityBaseurl?.takeIf { it.isNotBlank() } ?: ""
            val logoUrl = matchedSpec.logoUrl?.takeIf { it.isNotBlank() } ?: ""
            if (baseUrl.isNotBlank() && logoUrl.isNotBlank()) baseUrl + logoUrl else item.getFallbackLogoUrl()
        } else {
            item.getFallbackLogoUrl()
        }

        // Use name from useCase matched item, fallback to item's specialityName
        val mappedName = matchedSpec?.name?.takeIf { it.isNotBlank() }
            ?: item.specialityName
            ?: ""

        // A null specialityId gives an empty id, so several such items can share the same id.
        FilterItemUiModel(
            id = item.specialityId?.toString() ?: "",
            code = item.specialityCode ?: "",
            legacyId = item.specialityId,                          // Store actual speciality ID in legacyId
            title = TextUiModel(mappedName),                       // Use name from useCase speciality list
            isSelected = item.isSelected == 1,                     // isSelected 1 = show checked
            image = mappedLogo,                                    // Logo from useCase speciality list, or the API fallback
        )
    } ?: emptyList()

    if (isForDetail) {
        // Return all items, no limit
        return allSpecItems
    }

    // Logic for non-detail (collapsed) view
    return when {
        // Zero or one item is returned as is, with no chip.
        allSpecItems.size < 2 -> allSpecItems
        else -> {
            // More than 1 item (show first + "+N more" chip)
            val firstItem = allSpecItems.first()
            // For example, 4 items give the first item plus a "+3 more" chip. The chip has no
            // code, legacy id or image.
            val remaining = allSpecItems.size - 1
            val moreItem = FilterItemUiModel(
                id = "more_specialities",
                title = TextUiModel("+$remaining more"),
                image = null,
                isViewMore = true
            )
            listOf(firstItem, moreItem)
        }
    }
}

// API-provided logo: base URL + logo when both are present, else the raw logo value
private fun GRSpecialityDataModel.getFallbackLogoUrl(): String? {
    val baseUrl = specialityBaseurl?.takeIf { it.isNotBlank() } ?: ""
    val logoPath = logo?.takeIf { it.isNotBlank() } ?: ""
    // If either part is blank, the raw logo is returned, which may itself be null or blank.
    return if (baseUrl.isNotBlank() && logoPath.isNotBlank()) baseUrl + logoPath else logo
}
