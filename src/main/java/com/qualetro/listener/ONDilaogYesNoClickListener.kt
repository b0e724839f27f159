/*
 * Yes and no dialog callbacks, each receiving an optional payload of any type.
 */
package com.qualetro.listener

interface ONDilaogYesNoClickListener {
    fun onYesClick(data : Any?)
    fun onNoClick(data : Any?)


}
