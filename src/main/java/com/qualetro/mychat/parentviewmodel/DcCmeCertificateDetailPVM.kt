/*
 * Abstract base for a certificate detail screen view model that extends DCToolBarPVM. It holds the
 * texts, dates, score and attempt fields, image reference and visibility flags that the screen
 * reads. Subclasses fill these fields in initData. They also implement downloading, sharing,
 * previewing and the permission checks that the download and share paths use.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcCmeCertificateDetailPVM: DCToolBarPVM() {

    var bModel: Any? = null
    var id: Int = 0
    var isToShowProgressText : Boolean = false
    var parentBModel: Any? = null
    var certificateImage: String? = ""
    var textTitle: String? = ""
    var textCreditPoints: String? = ""
    var creditPoint: Double? = 0.0
    var textCreditHeading: String? = ""
    var textTitleHeading: String? = ""
    var textCertificateHeading: String? = ""
    var textStartDateHeading: String? = ""
    var textStartDate: String? = ""
    var textEndDateHeading: String? = ""
    var textEndDate: String? = ""
    var textSourceHeading: String? = ""
    var textSource: String? = ""
    var textDownloadButton: String? = ""
    var textShareButton: String? = ""
    var certificateLocalUri: String? = ""
    var permissionChkObj: Any = Any()
    /**
     * The default is an array holding one empty string, not an empty array, so its size is 1 until
     * a subclass assigns real permission names.
     */
    var requiredPermissions: Array<String> = arrayOf("")

    /**
     * These visibility flags are nullable. By default the share button, download layout, source,
     * dates and points are shown, while the certificate, download button and edit option are
     * hidden.
     */
    var isToShowCertificate : Boolean? = false
    var isToShowDownloadButton : Boolean? = false
    var isToShowShareButton : Boolean? = true
    var isToShowDownloadLayout : Boolean? = true
    var isToShowSource : Boolean? = true
    var isToShowDateLayout : Boolean? = true
    var isToShowEditOption : Boolean? = false
    var isToShowPoints : Boolean? = true

    abstract fun downloadClicked()
    abstract fun shareClicked()
    var textShareTitle: String? = ""
    var progressText: String?=""
    var textShareDescription: String? = ""
    var textCertificateButton: String? = ""
    abstract fun showCertificate()
    /**
     * productType defaults to 0. Overrides inherit this default, so callers may leave it out.
     */
    abstract fun initData(data: Any?, productType: Int = 0, listener: Any?)
    abstract fun loadPreviewOfCertificate(imageView: DCImageView?)
    abstract fun accessPermission(): Boolean

    abstract fun updatedAccessPermission(): Boolean
    abstract fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)


    /**
     * The attempt and score flags both start false, so those sections stay hidden until a subclass
     * turns them on.
     */
    var isToShowAttempts :Boolean?=false
    var textAttemptTitle: String? = ""
    var textAttemptsLeft: String? = ""
    var textScoreTitle: String? = ""
    var textScoreAchieved: String? = ""
    var isToShowScore : Boolean?=false

}
