/*
 * Callback contract delivering selected filters as an untyped, possibly null value.
 */
package com.qualetro.mychat.ui.community.listener

interface FilterListener {
    fun selectedFilters(data: Any?)
}
