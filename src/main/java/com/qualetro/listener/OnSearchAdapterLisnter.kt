/*
 * Asks the host to load an image, or a profile image with a name.
 */
package com.qualetro.listener

interface OnSearchAdapterLisnter {
    fun loadImage(url:String?)
    fun loadProfileImage(url:String?,name:String?)
}
