/*
 * Bundles an optional country list, offset and image base path, each defaulting to null.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class CountryListUiModel(
        val countryList: List<CountryUiModel>? = null,
        val offset: Int? = null,
        val imageBasePath: String? = null)
