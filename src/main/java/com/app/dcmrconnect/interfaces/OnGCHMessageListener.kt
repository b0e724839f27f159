/*
 * Requests loading a profile image; the image and the name may be null.
 */
package com.app.dcmrconnect.interfaces

interface OnGCHMessageListener {
    fun loadProfileImage(profileImage:String?,name:String?)
}
