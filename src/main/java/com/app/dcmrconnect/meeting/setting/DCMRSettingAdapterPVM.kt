/*
 * Base view model for a settings list row. It holds the texts and ids the row binds to and
 * requires initData to fill them from one item. onClick does nothing by default.
 */
package com.app.dcmrconnect.meeting.setting

import android.view.View
import com.quarero.kotlinmpform.shared.business.DCBlockedProfile
import src.dcapputils.viewmodel.DCParentVM

abstract class DCMRSettingAdapterPVM : DCParentVM() {

    var modeName: String? = ""
    var organizationName: String? = ""
    var organizationNameTag: Int? = 0
    var daysCircle: String? = ""
    var blockName: String? = ""
    var blockNameTag: Int? = 0
    var blockOrganization: String? = ""
    var blockText: String? = ""
    var unblockText: String? = ""


    abstract fun initData(data: Any?)

    open fun onClick(
        unblockBtn: View,
        blockBtn: View,
        item: DCBlockedProfile,
        flag: Boolean
    ) {
    }
}
