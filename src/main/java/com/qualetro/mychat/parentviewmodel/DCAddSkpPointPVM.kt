/*
 * Abstract toolbar view model for a form that adds or edits a certificate entry with title,
 * source, point value, start and end dates and attached documents. Label and hint strings sit
 * beside the entered values. Implementors supply the source and date pickers, gallery and PDF
 * picking, and permission and activity results, then submit the collected fields.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import android.net.Uri
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCAddSkpPointPVM : DCToolBarPVM() {
    var bModel: Any? = null

    //textview
    var textCertificateTitle: String? = ""
    var textCertificateTitleInputHint: String? = ""
    var textCertificateSource: String? = ""
    var textCertificateSourceInputHint: String? = ""
    var textCertificatePoint: String? = ""
    var textCertificatePointInputHint: String? = ""
    var textStartDate: String? = ""
    var textStartDateInputHint: String? = ""
    var textEndDate: String? = ""
    var textEndDateInputHint: String? = ""
    var textUploadCertificateButton: String? = ""
    var textSubmitButton: String? = ""

    //data
    var certificateTitle: String? = ""
    var certificatePoint: String? = ""
    var certificateSource: String? = ""
    var certificateStartDate: Long? = 0
    var certificateEndDate: Long? = 0
    var certificateFormatedStartDate: String? = ""
    var certificateFormatedEndDate: String? = ""
    var certificateSourceId: Int? = 0
    var prevCertificatePoint: Double? = 0.0
    var listEditText: MutableList<DCEditText>? = ArrayList()
    var listSources: List<Any>? = ArrayList()
    var listDocs: ArrayList<Any>? = ArrayList()
    var analytic: Any? = null

    /**
     * For implementor
     * */
    var permissionChkObj: Any = Any()
    /**
     * A val array with one element: its entries can be replaced but its size stays one.
     */
    val requiredPermissions = arrayOf("")
    var isTypeEdit: Boolean = false
    var previousPoint: Double? = 0.0
    var editId: Int? = 0
    /**
     * Sets mGalleryType to 1. mGalleryType is declared below, but property initialisers run during
     * construction, so it already holds -1 before any call.
     */
    fun setGalleryTypeToOne() {
        mGalleryType = 1
    }

    /**
     * The starting -1 matches the default argument of openGallery.
     */
    var mGalleryType: Int? = -1

    abstract fun uploadDocument()
    abstract fun pdfWork(resultUri: Uri)
    abstract fun accessPermission(): Boolean
    /**
     * The -1 default applies only when a caller omits the argument. Overrides inherit it and
     * cannot declare their own default.
     */
    abstract fun openGallery(mValue: Int = -1)
    abstract fun selectSource()
    abstract fun selectStartDate()
    abstract fun selectEndDate()
    /**
     * position is nullable, so overrides must handle a null index.
     */
    abstract fun removeUploadingDoc(position: Int?)
    abstract fun submitData()
    abstract fun init(typeAnyClassMdl: Any?, objCallback: Any?)

    abstract fun onTextChanged(editable: CharSequence)
    abstract fun initEditTextForChangeListener(vararg editArray: DCEditText?)
    /**
     * Matches the parameters of the Activity permission callback so a host can pass its arguments
     * straight through.
     */
    abstract fun onRequestPermissionsResultVM(requestCode: Int,
                                              permissions: Array<String>,
                                              grantResults: IntArray)

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
