/*
 * Pairs an integer offset with a nullable list of GRMixListUiModel items.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class GRUIModel(val offset: Int, val list: List<GRMixListUiModel>?)
