/*
 * Turns a country-list data model into the UI list model, with one country entry for each element
 * of the list. Each entry is marked selected when its country code equals the current country
 * stored in SharedPrefManager. The image base path is copied into every entry and also combined
 * with each flag path, while offset and base path pass through unchanged.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.CountryListDataModel
import com.qualetro.feature.composite.grandround.model.ui.CountryListUiModel
import com.qualetro.feature.composite.grandround.model.ui.CountryUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CountryListDataUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val sharedPrefManager: SharedPrefManager,
) : Mapper<CountryListDataModel, CountryListUiModel> {
    override fun convert(from: CountryListDataModel): CountryListUiModel {

        val countryUiModels = arrayListOf<CountryUiModel>()
        // A null countryList gives an empty list, not null. The preference is read once per
        // country, so several entries can be selected if they share the current code.
        from.countryList?.forEach { country ->
            countryUiModels.add(
                CountryUiModel(
                    id = country.id ?: "",
                    country = TextUiModel(title = country.country),
                    countryCode = country.countryCode,
                    isoCode = country.isoCode,
                    basePath = from.imageBasePath ?: "",
                    flagUrl = BackgroundUiModel(MiscHelpers.concatStrings(from.imageBasePath ?: "", country.flagUrl.orEmpty())),
                    isSelected = country.countryCode == sharedPrefManager.currentCountry
                )
            )
        }

        return CountryListUiModel(
            countryList = countryUiModels,
            offset = from.offset,
            imageBasePath = from.imageBasePath
        )
    }

}
