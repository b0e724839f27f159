/*
 * Pairs a required offset with a list of GRMixListDataModel entries, which may be null.
 */
package com.qualetro.domain.composite.grandround.model

data class GRDataModel(
    val offset: Int,
    val list: List<GRMixListDataModel>?
)
