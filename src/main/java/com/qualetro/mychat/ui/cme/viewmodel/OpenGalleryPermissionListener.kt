package com.qualetro.mychat.ui.cme.viewmodel

import kotlin.jvm.internal.Ref
import src.dcapputils.listener.OnPermissionListener

/**
 * Forwards only the first permission result to the view model; later results are ignored.
 */
class OpenGalleryPermissionListener constructor(private val flag: Ref.BooleanRef, private val viewModel: DCAddSkpPointVM) : OnPermissionListener {

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The shared flag is set before forwarding, so any later result through the same ref is
        // dropped.
        if(flag.element)
            return
        flag.element = true
        viewModel.onRequestPermissionsResultVM(requestCode, permissions, grantResults)
    }
}
