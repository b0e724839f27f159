/*
 * Plain data holder for a selectable row: image resource, name, description, key, image URL, a
 * selection flag defaulting to false, and a presence value defaulting to -1.
 */
package com.qualetro.mychat.ui.dialog.model

class DCDialogUserTypeModel(var mLocalImage: Int = 0,
                            var mName: String?="",
                            var mDesc: String?="",
                            var mKey: String?="",
                            var mImageUrl: String?="",
                            var mIsSelected: Boolean = false,
                            var mPresence: Int? =-1){
}
