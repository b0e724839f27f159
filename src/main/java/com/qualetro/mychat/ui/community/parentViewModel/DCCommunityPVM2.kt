/*
 * Declares the shared state and abstract setup steps for a set of community screens; subclasses
 * supply initData, the title setter and checkForPastCommunity. backPress is an empty hook. The
 * label strings all start empty, and onMenuChanged and onTitleChanged are LiveData through which
 * subclasses send menu and title text to observers.
 */
package com.qualetro.mychat.ui.community.parentViewModel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCCommunityPVM2 : DCToolBarPVM() {
    /**
     * Starts at 0, and no range check is applied here.
     */
    var screenTypeForFragment = 0
    abstract fun initData(iCommunityCreationListener :  Any?, data : Any?, title :   String?)
    abstract fun setCommunityScreenTitle(title :  String?)
    abstract fun checkForPastCommunity( iCardClickListener : Any?)
    open fun backPress( ) {

    }

    var textCommunity :  String = ""
    var textPastCommunity :  String = ""
    var textCreateNewCommunity :  String = ""
    var textEditCommunity :  String = ""
    var textAddSpeciality :  String = ""
    var textAddCommunityMembers :  String = ""
    var textExistingMembers :  String = ""
    var textPublicCommunity :  String = ""
    var textAdvanceSettings :  String = ""
    var textPastInactiveCommunity :  String = ""
    var textInactiveCommunity :  String = ""
    var textRemoveCommunityMembers :  String = ""
    var textAddMembers :  String = ""
    var textReviewRemoveMembers :  String = ""
    var textReviewAdditionMembers :  String = ""
    var deleteButtonTextMember :  String = ""
    var onMenuChanged : MutableLiveData<String> = MutableLiveData()
    var onTitleChanged : MutableLiveData<String> = MutableLiveData()

}
