/*
 * Describes one tab by key, name and integer value, unselected unless isSelected is passed.
 */
package com.qualetro.domain.composite.grandround.model

data class CmeTabItemDataModel(
    val key: String,
    val name: String,
    val value: Int,
    val isSelected: Boolean = false
)
