/*
 * Takes an updated list of therapeutic items and builds two things from it: their ids and one
 * comma-separated string of their titles. It then passes the list, the ids and the titles to
 * DCGlobalUtil.openTncDialog.
 */
package com.qualetro.util

import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import com.qualetro.obfuscated.CompositeCallbackAdapter
import com.qualetro.obfuscated.CountTextConcat
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter

class EdetailingFlowDataListener : OnGlobalDataUpdatedLisnter {
    override fun onDataUpdated(data: Any?) {
        if (data != null && data is MutableList<*>) {
            val id_array: ArrayList<Int> = arrayListOf()
            var tags: String? = ""
            // The cast is unchecked, so any element that is not a DCTherapeuticBModel fails inside
            // this loop, and a null id throws at the !! below.
            for (x in data as MutableList<DCTherapeuticBModel>) {
                id_array.add(x.id!!)
                // The first title starts the string and each later one is appended after ", ", so
                // titles A then B give "A, B"; an empty list passes empty text.
                tags = if (DCValidation.isInputPurelyEmpty(tags)) {
                    x.title
                } else {
                    CountTextConcat.concatThree(tags, ", ", x.title)
                }

            }
            DCGlobalUtil.openTncDialog(data, id_array, tags)
        }
    }
}
