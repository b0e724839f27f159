/*
 * Holds the state of one answer option: multi-choice flag, file URL, description, hide flag and
 * selection flag. Selection, the more-text view, image display and preview are left to subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.Bindable

abstract class DCQuestionOptionAdapterPVM : DCAdapterPVM() {

    var isMultiChoiceOption: Boolean? =false

    var fileUrl : String? = ""
    var description: String? = ""

    /**
     * Starts as null, unlike the Any() defaults used in the sibling view models.
     */
    var bModel: Any? = null
    var callBackListener: Any? = null

    var isToHideSelectOption: Boolean? = false

    abstract fun initData(data: Any?, selectionMode: String?, listner: Any?)
    abstract fun onItemSelected(position: Int?)
    abstract fun addMoreToView(tv_get_more: TextView)
    abstract fun displayImage(iv_b1_q9_image: ImageView?)
    abstract fun previewImage()

    /**
     * The field target puts the data-binding annotation on the backing field, which makes the
     * selection flag a bindable property.
     */
    @field:Bindable
    var misOptionSelected: Boolean? = false


}
