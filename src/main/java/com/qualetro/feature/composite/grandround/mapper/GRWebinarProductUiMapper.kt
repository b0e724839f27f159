/*
 * Maps a webinar content item to a list UI model marked as coming from grand rounds, with the
 * speciality records whose codes the item lists. The lookup runs inside runBlocking, so convert
 * holds the calling thread until the use case's flow emits its first list.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class GRWebinarProductUiMapper @Inject constructor(
    private val getSpecialityListUseCase: GetSpecialityListUseCase
) : Mapper<WebinarContentItemDataModel, WebinarListItemUiModel> {

    private fun resolveSpecialityData(
        from: WebinarContentItemDataModel
    ): List<SpecialityDataModel> {
        // Nulls are dropped and duplicates collapse, so two equal codes and a null give a one-code
        // set.
        val targetCodes = from.specialties
            .orEmpty()
            .filterNotNull()
            .toSet()

        // With no codes the use case is never called and nothing blocks.
        if (targetCodes.isEmpty()) return emptyList()

        // Blocks until the first speciality list is emitted, then keeps the ones this webinar lists
        return runBlocking {
            getSpecialityListUseCase.execute(Unit)
                .first()
                .filter { it.code in targetCodes }
        }
    }

    override fun convert(from: WebinarContentItemDataModel): WebinarListItemUiModel {
        val specialityDataList = resolveSpecialityData(from = from)

        return WebinarListItemUiModel.fromDomainModel(
            contentItem = from,
            specialityData = specialityDataList,
            isFromGR = true
        )
    }
}
