/*
 * Builds the fixed option lists for two posting dialogs: a three-entry discard menu and a
 * two-entry choice between posting under the user's own profile or anonymously. Each entry pairs
 * an icon, a label from DCLocale and an action key string. No state is kept, so every call returns
 * a newly built list.
 */
package com.qualetro.mychat.ui.post.c

import com.qualetro.atomdesign.theme.R as ThemeR
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.dialog.model.DCDialogBModel
import com.qualetro.mychat.ui.dialog.model.DCDialogUserTypeModel
import com.qualetro.service.DCLocale
import com.qualetro.util.SingleInstace
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCPostingFeedRepo {

    /**
     * The add order sets the display order: save as draft, continue editing, then discard. The
     * third argument is the key that identifies the chosen entry.
     */
    fun getPostingDiscardList(): ArrayList<DCDialogBModel>? {
        val dialogMenuList: ArrayList<DCDialogBModel> = ArrayList<DCDialogBModel>()
        dialogMenuList.add(DCDialogBModel(R.drawable.ic_download_v1_5, DCLocale.getInstance().k246, "save_as_draft"))
        dialogMenuList.add(DCDialogBModel(R.drawable.draw_v1_5, DCLocale.getInstance().k248, "continue_editing"))
        dialogMenuList.add(DCDialogBModel(ThemeR.drawable.ic_delete_v1_5, DCLocale.getInstance().k247, "discard"))
        return dialogMenuList

    }

    /**
     * The two entries are mutually exclusive on selection. For example, a status of 1 gives the
     * profile entry false and the anonymous entry true, while 0 gives the reverse. The profile
     * entry takes the name, speciality and image from stored user data. The anonymous entry gets
     * an empty image and a presence of -1.
     */
    fun getUserTypeList(mAnonymousStaus: Int? = 0): ArrayList<DCDialogUserTypeModel>? {
        val userTypeList = ArrayList<DCDialogUserTypeModel>()
        // Only the value 1 counts as anonymous, and any other number selects the profile. Leaving
        // the argument out uses the default of 0. An explicit null throws at the !! operator.
        val status = (mAnonymousStaus!! == 1)
        userTypeList.add(DCDialogUserTypeModel(R.drawable.default_avatar, DCGlobalDataHolder.myName,  DCSharedPrefUtils.getInstance().getFromPreferences("primary_speciality"), "myprofile_click", DCSharedPrefUtils.getInstance().getFromPreferences("pimage"), !status, SingleInstace.getInstace().myPresence))
        userTypeList.add(DCDialogUserTypeModel(R.drawable.default_avatar, DCLocale.getInstance().k243,  DCSharedPrefUtils.getInstance().getFromPreferences("primary_speciality") , "anonymous_click", "", status,-1))
        return userTypeList
    }


}
