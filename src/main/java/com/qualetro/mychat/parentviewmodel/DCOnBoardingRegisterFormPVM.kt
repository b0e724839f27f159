/*
 * Abstract toolbar view model that holds the state of a name-and-email registration form: title
 * and hint texts, progress labels, the entered names and email, and per-field flags for optional
 * and hidden fields. Subclasses must implement loading the incoming data and listener, reacting to
 * text changes, the Next click, and registering the form's EditTexts for change listening.
 */
package com.qualetro.mychat.parentviewmodel

import android.widget.EditText

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCOnBoardingRegisterFormPVM : DCToolBarPVM() {

    var isAsyncInProcess : Boolean= false
    var mTextTitle                       : String?=""
    var mTextFirstNameHint               : String?=""
    var mTextMiddleNameHint              : String?=""
    var mTextLastNameHint                : String?=""
    var mTextEmailHint                   : String?=""
    var mTextNextButton                  : String?=""
    var mFirstName                       : String?=""
    var mMiddleName                      : String?=""
    var mLastName                        : String?=""
    var mTxtProgressProfile              : String?=""
    var mTxtProgressVerification         : String?=""
    var email                            : String?=""
    var tvFirstName                      : String?=""
    var tvMiddleName                     : String?=""
    var tvLastName                       : String?=""
    var tvEmailID                        : String?=""
    var bData                            : Any?=null
    /**
     * The optional and hide flags are nullable Booleans that default to false; a null flag is
     * neither true nor false, so a check written as == true treats null like false.
     */
    var isFirstNameOptional              : Boolean?=false
    var isMiddleNameOptional             : Boolean?=false
    var isLastNameOptional               : Boolean?=false
    var isEmailOptional                  : Boolean?=false
    var isToHideFirstName                : Boolean?=false
    var isToHideEmail                    : Boolean?=false
    var isToHideMiddleName               : Boolean?=false
    var isToHideLastName                 : Boolean?=false
    var isPreviousData                   : Boolean?=false
    /**
     * Created empty rather than null even though the type is nullable; being private, subclasses
     * can only read it through getListEditText.
     */
    private var listEditText : MutableList<EditText>?= mutableListOf<EditText>()

    /**
     * Returns this same list under the read-only List type, so callers cannot add or remove
     * through this reference, though the list itself stays mutable.
     */
    fun getListEditText(): List<EditText>? {
        return listEditText
    }
    abstract fun initData(data: Any,listner: Any)
    abstract fun onNextClick()
    abstract fun onTextChanged(s: CharSequence)
    /**
     * Takes any number of EditTexts, including none, which arrive as an array.
     */
    abstract fun initEditTextForChangeListener(vararg editTextList: EditText)

}
