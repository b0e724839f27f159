/*
 * Holds the texts, the consent model and the progress value for a clinic consent and data-transfer
 * dialog built on DCDialogToolbarPVM. Subclasses implement the cancel, transfer-start and status
 * calls. They report the transfer state as one of the companion's Int codes.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualetro.model.ConsentModel

abstract class DCDialogQuareroClinicPVM :DCDialogToolbarPVM(){
    var consentModel:ConsentModel? = null
    var quareroClinicText = ""
    var aboutText        = ""
    var aboutParaText    = ""
    var benefitsText     = ""
    var prescriptionText = ""
    var teleconsultationText     = ""
    var patientText = ""
    var agreeText = ""
    var cancelText = ""
    var setUpDigitalClinicText = ""
    var progressSuccessHeaderText = ""
    var progressSuccessDescriptionText = ""
    var progress:Int = 0

    /**
     * Carries the DATA_TRANSFER_* codes below. It starts empty, so there is no status until a
     * subclass posts one.
     */
    var dataTransferAPIStatus: MutableLiveData<Int> = MutableLiveData()

    abstract fun onConsentFormCancelCLick()

    abstract fun startDataTransfer()

    abstract fun getDataTransferLiveData(): LiveData<Int>
    abstract fun getDataTransferStatus()


    companion object {
        const val DATA_TRANSFER_FAILED = 0
        const val DATA_TRANSFER_SUCCESS = 1
        const val DATA_TRANSFER_IN_PROGRESS = 2
    }
}
