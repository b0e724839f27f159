package com.qualetro.mychat.ui.newpost.viewmodel

import android.content.Intent

/**
 * Declares the media operations and state a post handler exposes: camera, permission requests,
 * activity results, clearing the meta layout.
 */
interface DQPostMediaHandlerVM {
    val mediaListSize: Int
    fun openCamera()
    fun requestPermission(permissions: Array<String>)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun clearMetaLayoutOnly()

    var maxToastMessage: String?
    var currrentClick:Int
    var data: Any?
}
