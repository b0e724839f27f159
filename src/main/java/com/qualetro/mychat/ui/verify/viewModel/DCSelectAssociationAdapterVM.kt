/*
 * Backs one checkbox row in an association selection dialog, binding the name, logo and selection
 * state of a DCAssociationNewBModel and enforcing a limit of three selections. initData sets up
 * the row to show a large image and a checkbox. onItemSelected toggles the selection, writes it
 * back to the model and passes the model to the OnGlobalDataListener. The list of current
 * selections must be supplied through selectedList before taps, so the limit check can count it.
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

class DCSelectAssociationAdapterVM : DCDialogAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = "DCSelectAssociationAdapterVM"
        placeHolder = R.drawable.ic_associations_fallback_v1_5
        TAG = "DCSelectAssociationAdapterVM"
    }

    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        // The listener cast runs for every input, so a listener of another type throws
        // ClassCastException; data of another type leaves the row fields unset.
        mlistener = listener as OnGlobalDataListener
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
        }
    }

    override fun onItemSelected(position: Int) {
        misSelected = misSelected?.not()
        // Example: with 3 already selected and view type not 10, a fourth tap flips to true, shows
        // the toast, resets to false and returns without touching the model or listener. Type 10
        // skips the limit, and misSelected must be non-null.
        if (misSelected!! && mTypeOFView != 10) {
            if (selectedList?.size == 3) {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance?.k225, 3))
                misSelected = false
                notifyPropertyChanged(BR.misSelected)
                return
            }
        }
        (bModel as DCAssociationNewBModel).isSelected = misSelected
        notifyPropertyChanged(BR.misSelected)
        (mlistener as OnGlobalDataListener).onResponse(bModel as Any)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun setLimitAplicable(isLimitAplicable: Boolean) {
        super.setLimitAplicable(isLimitAplicable)
        mIsLimitAplicable = isLimitAplicable
    }

    override fun selectedList(list: List<Any>) {
        // Stored as given, not copied, and the cast requires the caller's list to be mutable.
        selectedList = list as MutableList<Any>
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
