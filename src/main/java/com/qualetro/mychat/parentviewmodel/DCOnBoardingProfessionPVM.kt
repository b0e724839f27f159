package com.qualetro.mychat.parentviewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCOnBoardingProfessionPVM : DCToolBarPVM() {
    var mTextTitle: MutableLiveData<String>? = MutableLiveData()
    var mTextIam: MutableLiveData<String>? = MutableLiveData()
    var mTextSeprator: String? = ""
    var mTextInviteCodeTitle: String? = ""
    var mTextInviteCodeDesc: String? = ""
    var mTextInviteCode: String? = ""
    var mTextInviteCodeError: String? = ""
    var mTextInviteCodeHint: String? = ""
    var tvSubmitCode: String? = ""
    var mTextButton: String? = ""
    var bData: Any = Any()
    private var isStudentType: Boolean = false
    val isToSkipFocusPart: Boolean? = false
    /**
     * Copies isToSkipFocusPart, which is always false, so this starts as false.
     */
    var mIsToRefreshListOnBackPress: Boolean? = isToSkipFocusPart
    var mIsBackPressAllowed: Boolean? = true

    init {
        TAG = "DCOnBoardingProfessionPVM"
    }

    open fun isValidListner(): Boolean {
        return false
    }

    abstract fun initData(listener: Any?, data: Any?)
    abstract fun onTextChanged(text: CharSequence)
    abstract fun listenSoftKeyboardCallBack(view: View)
    abstract fun navigateToInviteCode()
    abstract fun onPause()
    /**
     * isAutoClick defaults to false, so ordinary taps need not pass it.
     */
    abstract fun onItemClicked(position: Int?, value: Any?, isAutoClick:Boolean =false)
    abstract fun onNextClick()
    abstract fun onBackPressFromHardKeys()
    abstract fun onWhiteSpaceClick()
    abstract val recyclerList: List<Any>?
    var dataList: MutableLiveData<List<Any>> = MutableLiveData()
}
