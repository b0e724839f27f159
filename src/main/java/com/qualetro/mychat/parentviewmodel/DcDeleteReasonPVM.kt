/*
 * Abstract base for a screen where the user picks a deletion reason. The reason list and the
 * character-count text are held in private MutableLiveData and exposed read-only as LiveData.
 * Subclasses load the list, count typed text, toggle the other-reason box and delete button, and
 * handle delete and cancel.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualetro.mychat.ui.delete_reasons.DeleteReasonsItemClickListener
import com.qualetro.mychat.ui.settings.deleteprofile.DeletionReason
import com.qualetro.mychat.ui.settings.deleteprofile.ProfileHashToken

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcDeleteReasonPVM : DCToolBarPVM() {

    var listener: DeleteReasonsItemClickListener? = null
    var productType: Int? = 0
    /**
     * This is private and can only be written through setProductTypeId.
     */
    private var productTypeId : Any? = null
    var mToolBarTitleText: String? = null
    var mProfileHashToken: ProfileHashToken? = null
    private var selectReasonClicked = false
    var selectedReasonIndex: Int? = null
    /**
     * This is set once from productType when the object is built, so it starts at 0. Later changes
     * to productType do not change it.
     */
    var selectedReasonId: Int? = productType
    var mTextCancelButton: String? = ""
    var mTextDeleteAccountButton: String? = ""
    var isReasonSelected: Boolean? = false
    private var reasonListMutableLiveData = MutableLiveData<ArrayList<DeletionReason>>()
    val reasonListLiveData: LiveData<ArrayList<DeletionReason>>
        get() = reasonListMutableLiveData

    private val mTextCountStringLiveData = MutableLiveData<String>()
    /**
     * Returns the same mutable object that textCountString exposes read-only, so callers holding
     * it can post values that observers of textCountString will see.
     */
    fun textCountStringLiveData() = mTextCountStringLiveData
    var mTextCountString: String? = ""
    val textCountString: LiveData<String>
        get() = mTextCountStringLiveData

    var mTextOthersBoxHint: String? = ""

    var mReasonMutableLiveData: MutableLiveData<String> = MutableLiveData<String>()
    val mReasonLiveData: LiveData<String>
        get() = mReasonMutableLiveData

    abstract fun initData(
        productType: Int?,
        productTypeId: Any?,
        toolBarTitle: String?,
        itemClickListener: DeleteReasonsItemClickListener?
    )

    fun setProductTypeId(productTypeId: Any?) {
        this.productTypeId = productTypeId
    }

    abstract fun getList()
    abstract fun onDeleteClick(reason: String?)
    abstract fun getTextCountString(charSequence: CharSequence?)
    abstract fun enableOthersReasonTextBox()
    abstract fun setOthersReasonTextBoxFalse()
    abstract fun enableDeleteButton()
    abstract fun onCancelClick()
    /**
     * Returns the same mutable object behind reasonListLiveData, so a value posted here reaches
     * observers of the read-only property.
     */
    fun reasonListMutableLiveData() = reasonListMutableLiveData


}
