/*
 * Abstract toolbar view-model for a punch screen, holding label and tutorial strings plus two
 * LiveData flags for observers. Subclasses implement the hooks for QR scanning, code entry, text
 * changes, hiding the tutorial, the API call, activity results and runtime permission results. A
 * ViewModel does not receive these results from the framework, so the screen must forward them.
 * accessPermission returns false unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventPunchFragmnentPVM : DCToolBarPVM() {
     var id: Int?=0
    var productType: Int=0
    var punchType: Int=0
      var headerText:String?=""
      var inputHint:String?=""
      var buttonText:String?=""
     var orText:String?=""
     var scanQRCode:String?=""
     var scanQRCodeText:String?=""
     var enterCode:String?= ""
      /**
       * Created with no value, so observers receive nothing until a subclass sets one.
       */
      var showTutorial: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var modelData: Any? = Any()
    var confirmPunch:Int=0
    /**
     * Also created without a value, so the button state stays unset until a subclass posts one.
     */
    var enterToCodeEventButtonState: MutableLiveData<Boolean> = MutableLiveData()
       var tutotorailTitle:String?=""
       var tutotorailStep1Title:String?=""
       var tutotorailStep2Title:String?=""
       var tutotorailStep3Title:String?=""

       var tutotorailStep1Desc:String?=""
       var tutotorailStep2Desc:String?=""
       var tutotorailStep3Desc:String?=""
       var tutotorailOrText:String?=""
       var tutotorailButtonText:String?=""
    var permissionChkObj=Any()
    var requiredPermissions= arrayOf("")
    var isScanQRButtonClickable=true

    abstract fun initData(type: Int, data: Any?, listner: Any)
    abstract fun scanQRCodeClick()
    open fun accessPermission():Boolean
    {return false}
    abstract fun editTextClicked()
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun hideTutorailView()
    abstract fun onTextChangeListner(charSequence: CharSequence)
    abstract fun enterCodeClick()
    abstract fun callApi()
    abstract  fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )
}
