/*
 * Base view-model state for a profile-deletion screen: a list of deletion reasons published
 * through LiveData, plus plain text fields for the heading, description, impact list, continue
 * button and deep link that a subclass fills in through initData.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.settings.deleteprofile.DeletionReason
import com.qualetro.mychat.ui.settings.deleteprofile.ProfileHashToken
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCDeleteProfileFragmentPVM : DCToolBarPVM() {

    val mutableReasonListLiveData: MutableLiveData<ArrayList<DeletionReason>> = MutableLiveData()
    /**
     * Read-only view of the same LiveData object, so observers see every value set on
     * mutableReasonListLiveData.
     */
    val reasonListLiveData: LiveData<ArrayList<DeletionReason>>
        get() = mutableReasonListLiveData

    var continueButtonText: String = ""
    var screenHeading: String = ""
    var description: String = ""
    var impactListText: String = ""
    var deepLink : String? = ""

    private var profileToken : ProfileHashToken?= null

    abstract fun initData(title: String?, deepLink : String?)


}
