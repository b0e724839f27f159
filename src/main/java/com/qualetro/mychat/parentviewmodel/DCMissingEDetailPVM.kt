/*
 * Abstract toolbar view model for a form that asks for speciality, email and workplace. Boolean
 * flags choose which sections show, and string fields hold the headings, hints and entered values.
 * Subclasses implement setup, text listening, selection, submission and activity results.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCMissingEDetailPVM :DCToolBarPVM(){
    abstract fun init(listener: Any?)

    var isToShowSpecialitySection:Boolean = false
    var isToShowEmailSection:Boolean = false
    var isToShowWorkPlaceSection:Boolean = false
    var textHeading:String? = ""
    var textSpecialityTitle:String? = ""
    var textSpecialityInputHint:String? = ""
    var textEmailTitle:String? = ""
    var textEmailInputHint:String? = ""
    var textWorkPlaceTitle:String? = ""
    var textWorkPlaceInputHint:String? = ""
    var textNextButton:String? = ""
    var textNote:String? = ""
    var selectedSpeciality: Any? = null
    var selectedWorkPlace: Any? = null
    var textSpeciality:String ? = ""
    var textEmail:String ? = ""
    var textWorkPlace:String ? = ""
    /**
     * The list starts as an empty ArrayList rather than null, though its type still allows null.
     */
    var listEditText:MutableList<DCEditText>? = ArrayList()

    abstract fun initEditTextForChangeListener(vararg editText: DCEditText)
    abstract fun onTextChanged(text: CharSequence)
    abstract fun selectSpeciality()
    abstract fun selectSource()
    abstract fun submitData()
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
