/*
 * Callback passing a nullable image URL and user name; implementers must handle null.
 */
package com.app.agorautil.interfaces

interface OnChatMessageAdapterListener {
    fun loadProfileImage(imageUrl: String?, userName:String?)
}
