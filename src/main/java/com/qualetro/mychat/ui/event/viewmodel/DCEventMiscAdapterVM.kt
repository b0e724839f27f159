/*
 * Fills a list section of an event screen from one of three detail models, taking the section
 * title from DCLocale and the rows from the matching model's list; unknown data gives an empty
 * list.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCEventMiscAdapterPVM
import com.qualetro.mychat.ui.event.model.DCEventOtherDetailData
import com.qualetro.mychat.ui.event.model.DCSponsorData
import com.qualetro.mychat.ui.event.model.DCVirtualBoothData
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventMiscAdapterVM : DCEventMiscAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any) {
        // Each matched branch sets both title and list; the else branch leaves titleText
        // unchanged, so an earlier title stays with the new empty list.
        val list: MutableList<Any>
        if (data is DCSponsorData) {
            titleText = DCLocale.getInstance().k1471
            list = data.sponsorlist as MutableList<Any>
        } else if (data is DCVirtualBoothData) {
            titleText = DCLocale.getInstance().k1472
            list = data.virtualBoothlist as MutableList<Any>
        }else if (data is DCEventOtherDetailData) {
            titleText = DCLocale.getInstance().k1464
            list = data.otherDetaillist as MutableList<Any>
        } else {
            list = ArrayList()
        }
        // Assigned after the type check, so listData is replaced whatever data arrives.
        listData = list
    }

    override fun viewMoreClick() {

    }
}
