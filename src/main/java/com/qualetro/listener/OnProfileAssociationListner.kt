package com.qualetro.listener

/**
 * Single callback passing a nullable logo value for an association image.
 */
interface OnProfileAssociationListner {
    fun updateImageLogo(imageLogo:String?)
}
