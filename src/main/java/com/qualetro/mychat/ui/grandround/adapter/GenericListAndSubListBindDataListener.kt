/*
 * Turns any item selection from the filter-speciality listener into a viewAllClick on the parent
 * view model, ignoring the position and data passed in.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM

class GenericListAndSubListBindDataListener(private val pvm:DCGenericListAndSubListGRAdapterPVM) : OnFilterSpecialityClickListener {
    override fun onItemSelected(pos: Int?, mData: Any?) {
            pvm.viewAllClick()
    }

}
