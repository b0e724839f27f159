/*
 * Holds label strings and the chosen join type for an advanced-settings screen; subclasses must
 * implement initData, and the selection and done hooks do nothing by default.
 */
package com.qualetro.mychat.ui.community.parentViewModel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCCommunityAdvanceSettingsPVM : DCToolBarPVM() {

    var textPublicCommunityJoinLabel: String? = ""
    var textAutomaticDetail: String? = ""
    var textApprovalDetail: String? = ""
    var textDone: String? = ""
    var checkJointTypeValue: Int = 1

    abstract fun initData(data: Any?)
    open fun onJoinTypeSelected(type:Int)
    {

    }

    open fun doneAdvanceSettings()
    {
    }
}
