/*
 * Appends banner items to the parent's listData and keeps the analytics object it is given.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DcBannerPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DcBannerVM : DcBannerPVM() {

    init {
        TAG = "DcBannerVM"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * A null or empty list adds nothing. Items are appended rather than replacing the list, so
     * repeated calls accumulate, and a null listData adds nothing.
     */
    override fun initData(list: List<Any>?) {
        try {
            if (list != null && !list.isEmpty()) {
                listData?.addAll(list)
            }
        } catch (e: Exception) {
            // Banner data that cannot be added is ignored
        }
    }

    override fun initAnalytic(analytic: Any?) {
        this.analytic = analytic
    }

}
