/*
 * Reads the speciality data that SharedPrefManager holds as a JSON string and exposes it from
 * start as a cold Flow of SpecialityDataModel. Each collection reads the preference again and
 * emits once.
 */
package com.qualetro.domain.composite.cme

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSpecialityListUseCase @Inject constructor(private val sharedPrefManager: SharedPrefManager) : QueryUseCase<Unit, List<SpecialityDataModel>>() {
    // Emits the speciality list cached in preferences, or an empty list when nothing is cached.
    override fun start(param: Unit): Flow<List<SpecialityDataModel>> {
        return flow {
            if(!sharedPrefManager.specialityData.isEmptyOrNull()) {
                // The anonymous TypeToken keeps the nested generic type at runtime so Gson can
                // build the list; malformed JSON makes fromJson throw inside the flow.
                var response = Gson().fromJson<BasePurpleResponse<List<SpecialityDataModel>>>(sharedPrefManager.specialityData, object : TypeToken<BasePurpleResponse<List<SpecialityDataModel>>>(){}.type)
                // A null lc emits an empty list.
                emit(response.lc ?: emptyList())
            }
            else {
                emit(emptyList())
            }
        }
    }
}
