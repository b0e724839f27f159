/*
 * Asks the host to toggle a button and load two images by URL.
 */
package com.qualetro.listener

interface OnSampleAdapterListner {
    fun buttonState(isEnable:Boolean)
    fun loadLogoImage(url: String?)
    fun loadDrugImage(url: String?)
}
