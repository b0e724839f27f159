/*
 * Abstract view-model base for one certificate item in an adapter list, extending DCAdapterPVM. It
 * exposes the item's texts and visibility flags as mutable fields, and leaves setup, click
 * handling and teardown abstract for subclasses. Permission checks go through permissionChkObj
 * together with requiredPermissions and the abstract accessPermission. Outside code can only
 * replace permissionChkObj through setPermissionChkObj.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.utilres.MarsemallowPermission
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCCmeCertificateAdapterPVM:DCAdapterPVM() {
    var certificateImage:String? ="";
    var textTitle :String? ="";
    var textCreditPoints :String? ="";
    var textViewDetail :String? ="";
    var textViewDetailButton :String? ="";
    var bModel:Any?=null;
    var callBackListener:Any?=null
    var isToShowViewButton :Boolean? =false;
    var isOfflineCertificate :Boolean? =true;
    var isToShowDownloadOption :Boolean? =true;
    var isToShowShareTopOption :Boolean? =true;
    var isToShowViewCertificate :Boolean? =true;
    var textDownloadButton :String? ="";
    var progressText:String?="";
    var textShareButton :String? ="";
    var typeOfView:Int=0
    /**
     * Kept private behind isCmeType and setCmeType. Despite the getter's name, it holds a nullable
     * String, not a Boolean.
     */
    private var isCmeTypeValue :String ?="";
    fun isCmeType(): String? {
        return isCmeTypeValue;
    }
    fun setCmeType(isCmeType:String?){
        isCmeTypeValue=isCmeType;
    }
    var isToShowProgressText:Boolean=false;
    var isToShowQuizLayout:Boolean=true;
    var isToShowShareButton:Boolean=true;
    var textSource:String?="";
    var showCircle:Boolean= true;
    var textGeneratedDate:String?="";
    var isToGenerateCertificate:Boolean?=false;
    var creditPoint:Double?=0.0;
    var isToShowPoints:Boolean?=true;
    var isToShowSeprator:Boolean=true;
    var textScored:String?="";
    var textAttempts:String?="";
    var isToReAttempt:Boolean=false;
    var textReattemptMessage:String?="";
    var textReattemptButton:String?="";
    var textRepostButton:String?="";
    var repostButtonClickable:Boolean=true;
    var isToClosePreviousScreens:Boolean=false;
    var isToShowScore:Boolean?=false;
    abstract fun initData(data: Any?, typeOfView:Int, listener: Any?)
    abstract fun downloadClicked()
    abstract fun shareClicked()
    abstract fun viewDetailClicked()
    abstract fun viewDetailBtnClick()
    abstract fun reAttemptClick()
    abstract fun repostClicked()
    /**
     * The parameter is a MutableLiveData of DCEnumAnnotation values that is passed in from outside
     * rather than created here.
     */
    abstract fun registerParentPrgoressState(mProgressState: MutableLiveData<DCEnumAnnotation>)
    abstract fun destroyItem()
    // Only settable from outside through setPermissionChkObj(MarsemallowPermission)
    var permissionChkObj: Any = Any()
        private set
    var requiredPermissions = arrayOf<String>("")
    abstract fun accessPermission(): Boolean


    fun setPermissionChkObj(permissionChkObj: MarsemallowPermission) {
        this.permissionChkObj = permissionChkObj
    }




}
