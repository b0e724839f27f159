/*
 * Turns one DCAssociationNewBModel into a checkbox row for a dialog list and handles taps on it.
 * initData must run first, because it stores the model and the OnGlobalDataListener that
 * onItemSelected later casts and uses. A row whose isMember or isVerified is 1 shows a disabled
 * checkbox and ignores taps. Other taps toggle the selection, unless a non-public association
 * would go past three selected entries. The new state is written back into the model, and the
 * model is then passed to the listener.
 */
package com.qualetro.mychat.ui.verify.viewModel

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD

import src.dcapputils.utilities.DCEnumAnnotation

class DCVerificationAssociationAdapterVM : DCDialogAdapterPVM() {

    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = DCVerificationAssociationAdapterVM::class.java.simpleName
        placeHolder = R.drawable.ic_associations_fallback_v1_5
        TAG = DCVerificationAssociationAdapterVM::class.java.simpleName
    }



    override fun analyticsInfo(analyticsInfo:AnalyticsUIInfo?){
        this.analyticsInfo = analyticsInfo
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return super.mProgressState
    }

    /**
     * The listener cast runs before the type check, so a listener that is not an
     * OnGlobalDataListener throws even when the data would be skipped. Data of any other type
     * leaves the row fields unchanged.
     */
    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        mlistener = listener as OnGlobalDataListener
        TAG
        if (data is DCAssociationNewBModel) {
            bModel = data
            mRowValue = data.name
            misSelected = data.isSelected
            mImageUrl = data.logoUrl
            mTypeOFView = type
            mIsToShowImage = false
            mIsToShowLargeImage = true
            mIsToShowRightArrow = false
            mIsToShowCheckBox = true
            mIsToShowRadioButton = false
            // Either flag equal to 1 locks the row, and null counts as unset. For example,
            // isMember = 0 with isVerified = 1 still disables the checkbox.
            var isVerified = false
            (bModel as DCAssociationNewBModel).isMember?.let {
                if (it==1){
                    isVerified = true
                }
            }

            (bModel as DCAssociationNewBModel).isVerified?.let {
                if (it==1){
                    isVerified = true
                }
            }

            if(isVerified){
                isDisableCheckBox=true
            }else {
                isDisableCheckBox=false
            }
        }

    }

    override fun onItemSelected(position: Int) {
        var isVerified = false
        (bModel as DCAssociationNewBModel).isMember?.let {
            if (it == 1) {
                isVerified = true
            }
        }

        (bModel as DCAssociationNewBModel).isVerified?.let {
            if (it == 1) {
                isVerified = true
            }
        }

        // Locked rows leave the selection, the model and the listener untouched.
        if(isVerified)return

        // misSelected must be non-null here, or the !! on the next check throws.
        misSelected = misSelected?.not()
        //Limit to maximum three
        if(misSelected!!) {
            var isPublic = false
            (bModel as DCAssociationNewBModel).isPublic?.let {
                if (it == 1) {
                    isPublic = true
                }
            }

            // Associations with isPublic equal to 1 are not counted against the three-item cap.
            if (!isPublic) {
                // If the list already holds three entries, the toggle is undone and the K225 text
                // is shown with 3 filled in.
                if (selectedList?.size == 3) {
                    ToastD.displayToast(
                        ApplicationLifecycleManager.mActivity, (DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                            DCLocale.getInstance().getK225(), 3)))
                    misSelected = misSelected?.not()
                    return
                }
            }
        }
        (bModel as DCAssociationNewBModel).isSelected = misSelected
        notifyPropertyChanged(BR.misSelected)
        (mlistener as OnGlobalDataListener).onResponse(bModel!!)
        TAG
        misSelected
    }

    override fun selectedList(list: List<Any>) {
        // The cast keeps the caller's list itself, not a copy, so the cap check counts whatever
        // that list holds when the tap happens.
        selectedList = list as MutableList<Any>
    }

    override fun setLimitAplicable(isLimitAplicable: Boolean) {
        super.setLimitAplicable(isLimitAplicable)
        mIsLimitAplicable = isLimitAplicable
    }
}
