/*
 * Base view model for the chat image editing screen. It keeps the original and latest image paths
 * and the label texts for crop, caption, brush, opacity and the discard alert. Subclasses
 * implement the editing actions (emoji, crop, undo, redo, brush, save, filter) and the permission
 * and activity-result callbacks.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent

import src.dcapputils.viewmodel.DCParentVM

abstract class DCChatEditImageFragmentPVM : DCParentVM() {
    var  imagePathOriginal:String?=""
    var  imagePathLatest:String?=""
    /**
     * mData starts as a plain non-null Any object, not null.
     */
    var mData:Any?=Any()
    var doneButtonCrop:String?=""
    var doneButtonImage:String?=""
    var cancelButtonCrop:String?=""
    var addACaptionHint:String?=""
    var opacityText:String?=""
    var brushText:String?=""
    var alertTitle:String?=""
    var alertDiscard:String?=""
    var alertCancel:String?=""
    var alertSave:String?=""

    abstract fun initData(dataModel: Any?,listener : Any?)
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun accessPermission():Boolean
    abstract fun onRequestPermissionsResultVM(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    abstract fun emojiClick()
    abstract fun cropClick()
    abstract fun hideCropView()
    abstract fun undoClick()
    abstract fun redoClick()
    abstract fun burshClick()
    abstract fun saveClick()
    abstract fun hideFilter()
}
