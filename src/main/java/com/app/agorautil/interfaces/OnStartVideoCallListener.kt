/*
 * Preview setup gets the nullable manager and app id; mic and camera toggles arrive as booleans.
 */
package com.app.agorautil.interfaces

import com.app.agorautil.DCLVAgoraManger

interface OnStartVideoCallListener {
    fun setUpPreview(dcLVAgoraManger: DCLVAgoraManger?, appId: String?)
    fun micUpdate(isEnable: Boolean)
    fun videoCameraUpdate(isEnable: Boolean,userName:String?)
}
