/*
 * Maps hero content data to its UI model by keeping the section title and handing slide
 * construction to GRHeroSlideBundleFactory. The injected speciality-list and count-formatting use
 * cases are passed along to that factory.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRHeroContentUiModel
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import javax.inject.Inject

class GRHeroContentUiMapper
@Inject
constructor(
    private val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val formatCountUseCase: FormatCountUseCase,
) {
    // The mapper holds no state of its own, so each call builds a fresh UI model from its input.
    fun map(from: GRHeroContentDataModel): GRHeroContentUiModel =
        GRHeroContentUiModel(
            sectionTitle = from.sectionTitle,
            slides = GRHeroSlideBundleFactory.slides(
                from,
                getSpecialityListUseCase,
                formatCountUseCase,
            ),
        )
}
