/*
 * Callback contract for drug list updates, filter state changes and therapeutic-filter scrolling.
 */
package com.qualetro.mychat.ui.sample.listener

interface IOnDrugListListener {
    fun onItemAdded(list: MutableList<Any>)

    fun onListFetched()

    fun changeFilter(isFilterSet: Boolean, size: Int)
    fun updateTherapeuticFilterList()
    fun scrollTherapeuticFilterToPosition(position: Int)
}
