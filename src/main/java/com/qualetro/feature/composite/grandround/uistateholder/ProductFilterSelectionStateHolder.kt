/*
 * Keeps one shared selection of chosen filter values, grouped by filter key, plus a cached total
 * of chosen values.
 */
package com.qualetro.feature.composite.grandround.uistateholder

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductFilterSelectionStateHolder @Inject constructor() {
    private val selectedItems: MutableMap<String, List<String>> = mutableMapOf()
    private var filterSize = 0

    fun addAll(newSelectedItems : Map<String, List<String>>){
        this.selectedItems.putAll(newSelectedItems)
        // Recounts across every key after each merge, because putAll replaces an existing key's
        // list; e.g. {a:[x,y]} then {a:[z],b:[w]} gives 2.
        filterSize = selectedItems.values.sumOf { it.size }
    }

    /**
     * Returns the backing map itself, so later addAll calls show through it.
     */
    fun getAllSelectedFilters(): Map<String, List<String>> = selectedItems

    fun getSelectedFilterSize(): Int = filterSize

    fun isSelected(filterValue: String): Boolean {
        for ((_, values) in selectedItems) {
            if (values.contains(filterValue)) {
                return true
            }
        }
        return false
    }
}
