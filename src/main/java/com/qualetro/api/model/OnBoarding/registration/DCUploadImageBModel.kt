package com.qualetro.api.model.OnBoarding.registration

import android.net.Uri

import java.io.Serializable

class DCUploadImageBModel : Serializable {

    var mLocalId: Long = 0
    // Uri is not Serializable, so it is left out when the model is serialized.
    @Transient
    var mUri: Uri? = null
    var mcanDelete: Boolean = false
    var mImagePath: String? = ""
    var mImageUrl: String? = ""
    var mPreviewUrl : String? = ""
    var caption : String? = ""
    var misSelected : Boolean = false


    /**
     * The no-argument constructor leaves every field at its default until it is set.
     */
    constructor() {}


}
