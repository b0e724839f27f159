/*
 * Shows one specialty as a checkbox row in a selection dialog and toggles it on tap, within a cap
 * on how many may be picked. initData copies the DCSpecialtyNewBModel into the inherited row
 * fields and sets the starting check. selectedList supplies the list whose size onItemSelected
 * compares with the cap. A tap that passes writes the new state into the model, refreshes the
 * binding and hands the model to the listener.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCSelectInterestAdapterVM : DCDialogAdapterPVM() {
    init {
        TAG = "DCSelectInterestAdapterVM"
        placeHolder = R.drawable.ic_speciality_placeholder
    }

    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun analyticsInfo(data: AnalyticsUIInfo?) {
        analyticsInfo = data
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    /**
     * The listener cast runs first and throws ClassCastException if listener is not an
     * OnGlobalDataListener; any data that is not a DCSpecialtyNewBModel leaves the row fields
     * untouched.
     */
    override fun initData(data: Any, position: Int, listener: Any, viewType: Int) {
        mlistener = listener as OnGlobalDataListener
        TAG
        if (data is DCSpecialtyNewBModel) {
            bModel = data
            mRowValue = data.specialityName
            mImageUrl = data.logo
            mRowId = data.specialityId
            mTypeOFView = viewType
            TAG
            DCSharedPrefUtils.getInstance().getFromPreferencesIntval("primary_speciality_id")
            TAG
            mRowValue
           // View types 7 and 8 use the model's isSelected. View type 15 forces the row checked
           // and sets isDisableCheckBox when its specialityId equals the stored
           // primary_speciality_id. Every other case, including type 15 with a different id, falls
           // back to isSelected.
           if(mTypeOFView==7||mTypeOFView==8){
               TAG
               data.isSelected
            misSelected = data.isSelected
           }else if (mTypeOFView==15&&DCSharedPrefUtils.getInstance().getFromPreferencesIntval("primary_speciality_id")==mRowId)
           {
               TAG
            misSelected=true
            isDisableCheckBox=true

           }
            else   {
               TAG
                misSelected = data.isSelected
           }
            mIsToShowImage = false
            mIsToShowLargeImage = true
            mIsToShowRightArrow = false
            mIsToShowCheckBox = true
            mIsToShowRadioButton = false

        }

    }

    override fun onItemSelected(position: Int) {
            TAG
        misSelected
        if(mTypeOFView==7&& DCSharedPrefUtils.getInstance().getFromPreferencesIntval("primary_speciality_id")==mRowId)
        {
        }
        // On view type 15 the primary specialty row ignores taps, with no state change,
        // notification or listener call.
        if (mTypeOFView==15&&DCSharedPrefUtils.getInstance().getFromPreferencesIntval("primary_speciality_id")==mRowId)
        {
            //It will not select
        } else {
            // New selection state, applied only once the selection limits have been checked
            val isToSelect = misSelected == false

            // The cap applies only when the tap would select, the view type is 7, 8 or 33, and
            // isToSelectInterestForDoctor is false; deselecting is never blocked.
            if ((mTypeOFView == 7 || mTypeOFView == 8 || mTypeOFView == 33) && isToSelect && !DCGlobalDataHolder.isToSelectInterestForDoctor) {
                if (mTypeOFView == 4) {

                    if (selectedList?.size!! >= 5) {
                        ToastD.displayToast(
                            ApplicationLifecycleManager.mActivity,
                            DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().getK226(), 5)
                        )
                        return
                    }
                } else if (mTypeOFView == 33) {
                    // View type 33 allows 5. With 5 items already in selectedList, a tap shows the
                    // localized message with 5 filled in and returns before anything changes.
                    if (selectedList != null) {
                        if (selectedList!!.size == 5) {
                            ToastD.displayToast(
                                ApplicationLifecycleManager.mActivity,
                                DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().getK273(), 5)
                            )
                            return
                        }
                    }
                } else {
                    // View types 7 and 8 allow 3 in the same way; a null selectedList skips the
                    // cap and the selection goes through.
                    if (selectedList != null) {
                        if (selectedList!!.size == 3) {
                            ToastD.displayToast(
                                ApplicationLifecycleManager.mActivity,
                                DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().getK273(), 3)
                            )
                            return
                        }
                    }
                }
            }
            // The model is updated before the listener call, so the listener receives the new
            // state.
            misSelected = isToSelect
            (bModel as DCSpecialtyNewBModel).isSelected = misSelected
            notifyPropertyChanged(BR.misSelected)
            (mlistener as OnGlobalDataListener).onResponse(bModel!!)
            TAG
            misSelected
        }
    }

    /**
     * Keeps the caller's list object itself as selectedList rather than a copy.
     */
    override fun selectedList(list: List<Any>) {
        TAG
        list.size
        this.selectedList=list as MutableList<Any>
    }
}
