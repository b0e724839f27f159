/*
 * Turns one DCEventAttedanceBModel punch record into display text: a localized label chosen by
 * punch status and the punch time formatted as a date and time.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpSubChildPVM
import com.qualetro.mychat.ui.event.model.DCEventAttedanceBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DateUtil
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventHistoryAdpSubChildVM:DCEventHistoryAdpSubChildPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }
    override fun initData(data: Any?, pos: Int, listner: Any?) {
        when (data) {
            is DCEventAttedanceBModel -> {
                TAG?.logd(data.punchStatus.toString())

                // Status 1 and status 2 each pick their own localized label, and any other status
                // leaves punchText as it was.
                if(data.punchStatus!! ==1){
                    punchText=DCLocale.getInstance().k708
                }else if(data.punchStatus ==2){
                    punchText=DCLocale.getInstance().k709
                }
                if(data.punchTime !=null) {
                    // punchTime is multiplied by 1000, so it is read as seconds and passed on as
                    // milliseconds; for example, 90 becomes 90000. The pattern gives the day,
                    // short month and year, then the 12-hour time with an AM/PM marker.
                    punchValue =
                        DateUtil.getTimeWithFormat(data.punchTime!! * 1000, "dd MMM yyyy, hh:mm aa")
                }

            }

        }
    }

}
