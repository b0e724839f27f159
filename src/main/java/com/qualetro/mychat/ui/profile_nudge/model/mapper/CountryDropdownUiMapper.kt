/*
 * Turns country data into dropdown entries, one per listed country, each carrying the name, the
 * code as text, a flag image path and the id as text.
 */
package com.qualetro.mychat.ui.profile_nudge.model.mapper

import com.qualetro.util.core.mapper.Mapper
import com.qualetro.mychat.ui.profile_nudge.model.CountryDropdownUiModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.api.model.country.DCCountryDataBModel

class CountryDropdownUiMapper : Mapper<DCCountryDataBModel, List<CountryDropdownUiModel>> {
    override fun convert(from: DCCountryDataBModel): List<CountryDropdownUiModel> {
        // A null country list yields an empty list rather than null.
        return from.countryList?.let { model ->
                model.mapNotNull {
                    // The flag path comes from MiscHelpers.concatStrings applied to the image base
                    // path and the flag url, with any null taken as empty.
                    CountryDropdownUiModel(it.country,it.countryCode.toString(),MiscHelpers.concatStrings(from.imageBasePath.orEmpty(),it.flagUrl.orEmpty()),
                        it.id.toString())
                }.toList()
            } ?: kotlin.run { mutableListOf() }
    }

}
