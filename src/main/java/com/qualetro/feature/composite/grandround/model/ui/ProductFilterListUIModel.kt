/*
 * Wraps the filter tabs; a null list is kept apart from an empty one.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class ProductFilterListUIModel(val filterList: List<ProductFilterUIModel>?)
