/*
 * Callbacks that pass address parts as nullable text, plus dismissal with data and a permission
 * request.
 */
package com.qualetro.listener

interface OnProfileLocationListner {
    fun updateFullAddress(text: String?)
    fun updatePostalCode(text: String?)
    fun updateCity(text: String?)
    fun updateState(text: String?)
    fun updateCountry(text: String?)
    fun dismissListner(data:Any?)
    fun requestPermission(requested: Array<String>)
}
