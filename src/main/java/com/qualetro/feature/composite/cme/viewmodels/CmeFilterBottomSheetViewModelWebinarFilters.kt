/*
 * Builds the webinar filter bottom sheet from the filter groups and their options, then emits the
 * result to the view state flow. Each group becomes one entry in the main list. Its options are
 * named from the cached specialities or from the speaker code, and they are marked as selected
 * using the view model's selected code sets. When no groups arrive, nothing is emitted. Otherwise
 * the secondary list is fetched and, after a 100 ms pause, both lists are emitted together as
 * FilterTypeUpdated.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.model.webinar.FilterDataModel
import com.qualetro.feature.composite.cme.model.CmeFilterBottomSheetItemUiModel
import com.qualetro.feature.composite.cme.model.CmeFilterTypeBottomSheetItemUiModel
import com.qualetro.feature.composite.cme.model.constants.CmeFilterType
import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetViewState
import kotlinx.coroutines.delay

internal suspend fun CmeFilterBottomSheetViewModel.loadWebinarFilters(
    filters: List<FilterDataModel>?,
    filterItems: Map<String, List<WebinarFilterItemResponse>>?,
) {
    // The speciality cache is read once before mapping, so each speciality option is resolved
    // against this single list instead of fetching it again.
    val specialities: List<SpecialityDataModel> = getSpecialityListFromCache()

    // A null filters list yields an empty mutable list, which makes the early return below skip
    // the emission.
    mainFilterListUiModel = filters
        ?.map { filterGroup ->
            val filterType = when (filterGroup.key) {
                "WBSPCFL" -> CmeFilterType.WEBINAR_SPECIALITY
                "WBSPKFL" -> CmeFilterType.WEBINAR_SPEAKERS
                else -> CmeFilterType.SPECIALITY // fallback
            }

            // A group with no entry in filterItems is still shown, but with no options.
            var items = filterItems?.get(filterGroup.key) ?: emptyList()

            CmeFilterBottomSheetItemUiModel(
                filterTitle = filterGroup.label ?: "",
                isSelected = filterGroup == filters.firstOrNull(),
                typesList = items.map {
                    // For example, code "CARD" matching a cached speciality uses that speciality's
                    // name. With no match, the option's own name is used, then the code, then an
                    // empty string.
                    val name = when (filterType) {
                        CmeFilterType.WEBINAR_SPECIALITY -> {
                            // Use name fallback chain
                            specialities.find { spec -> spec.code == it.code }?.name
                                ?: it.name
                                ?: it.code
                                ?: ""
                        }

                        CmeFilterType.WEBINAR_SPEAKERS -> {
                            // An empty or null name falls back to the code: "SPK12" becomes
                            // "Speaker 12", "SPEAKER7" becomes "Speaker 7", "ABC" becomes "Speaker
                            // ABC", and a null code gives "Unknown Speaker".
                            it.name?.takeIf { n ->
                                n.isNotEmpty()
                            } ?: it.code?.let { code ->
                                if (code.startsWith("SPK") || code.startsWith("SPEAKER")) {
                                    "Speaker " + code.removePrefix("SPK")
                                        .removePrefix("SPEAKER")
                                } else {
                                    "Speaker $code"
                                }
                            } ?: "Unknown Speaker"
                        }

                        else -> {
                            // Only the SPECIALITY fallback type reaches this branch, and it takes
                            // the name, then the code.
                            it.name ?: it.code ?: ""
                        }
                    }

                    // Selection is matched by code against a separate set for each type, and a
                    // null code is looked up as an empty string. Every other type is never
                    // preselected.
                    val isSelected = when (filterType) {
                        CmeFilterType.WEBINAR_SPEAKERS -> selectedCmeFilterId.contains(
                            it.code ?: "",
                        )

                        CmeFilterType.WEBINAR_SPECIALITY -> selectedSpecialityList.contains(
                            it.code ?: "",
                        )

                        else -> false
                    }

                    CmeFilterTypeBottomSheetItemUiModel(
                        code = it.code ?: "",
                        filterOption = name,
                        isSelected = isSelected,
                        filterType = filterType,
                    )
                },
                filterType = filterType,
            )
        }
        ?.toMutableList() ?: mutableListOf()
    if (mainFilterListUiModel.isNullOrEmpty()) {
        return
    }
    // A null secondary list is emitted as empty, so the state always carries a non-null list.
    val secondaryFilterListUiModel = getFilterTypeListUiModel() ?: emptyList()
    // This suspends the caller for 100 ms after the lists are built and before they are emitted.
    delay(100)
    _filterUiStates.emit(
        CmeFilterBottomSheetViewState.FilterTypeUpdated(
            filterList = mainFilterListUiModel,
            filterTypeList = secondaryFilterListUiModel,
        ),
    )
}
