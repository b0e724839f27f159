package com.qualetro.mychat.ui.verify.viewModel

import kotlin.jvm.internal.Ref
import src.dcapputils.listener.OnPermissionListener

/**
 * Forwards only the first permission result to the upload view model; later results are ignored.
 */
class OpenGalleryPermissionListener(private val flag: Ref.BooleanRef, private val viewModel: DCUploadAssociationVM) : OnPermissionListener {

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (flag.element)
            return
        flag.element = true
        viewModel.onRequestPermissionsResultVM(requestCode, permissions, grantResults)
    }
}
