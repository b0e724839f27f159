/*
 * Binds one community row of a selection dialog. initData copies the title, the creator label and
 * the first image URL into the parent's bindable fields, and marks the row selected if its id is
 * already in DCGlobalDataHolder.communitySelectedGlobalList. onItemSelected toggles the row and
 * adds or removes the id in both the row's communitySelectedList and that global list, allowing at
 * most five distinct ids. The OnGlobalDataListener is told of each accepted change. Because the
 * selection lives in the global list, every row shares it, and a row rebuilt by initData shows its
 * earlier state again.
 */
package com.qualetro.mychat.ui.community.viewmodel

import android.annotation.SuppressLint
import android.widget.Toast

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSelectCommunityAdapterVM : DCDialogAdapterPVM() {


    init {
        TAG = "DCSelectAssociationAdapterVM"
        placeHolder = R.drawable.ic_big_community_placeholder_v1_5
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
      return mProgressState
    }

    override fun initData(data: Any, position: Int, listener: Any, type:Int) {
        // Hard cast; both branches of onItemSelected later cast mlistener back to this type.
        mlistener = listener as OnGlobalDataListener
        TAG
        if (data is DCCommunityInfo) {
            bModel = data
            mRowValue = data.title
            // Because of the isNotEmpty alternative, a name made only of spaces still passes. A
            // null or empty name leaves mRowAuthorValue unchanged.
            if (data.createdBy?.full_name?.isNotBlank() == true || data.createdBy?.full_name?.isNotEmpty() == true){
                // If the creator's custom_id matches the current user's, the locale string k1455
                // replaces the creator's name after the k1645 prefix.
                mRowAuthorValue = if (DCGlobalDataHolder.myCustomId.equals(data.createdBy?.custom_id)) {
                    "${DCLocale.instance.k1645} ${DCLocale.instance.k1455}"
                }else{
                    "${DCLocale.instance.k1645} ${data.createdBy?.full_name}"
                }

            }
            data.mediaList?.let {
                // Only the first media item's URL is used, and an empty list leaves mImageUrl
                // unchanged.
                if( data.mediaList!!.size > 0){
                    mImageUrl = it[0]?.media_url
                }
            }
            mIsToShowLargeImage = true
            // Selection is restored from the global list. A match marks both the model and this
            // row selected, but no branch here sets them to false.
            DCGlobalDataHolder.communitySelectedGlobalList.forEach { it ->
                if(it == (bModel as DCCommunityInfo).id){
                    (bModel as DCCommunityInfo).misSelected = true
                    misSelected = true
                }
            }
        }
    }

    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Keeps only the latest value, and passing null clears it.
     */
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    @SuppressLint("LongLogTag")
    override fun onItemSelected(position: Int) {
        // The toggle happens first. A null misSelected stays null, so the else branch runs and the
        // row is treated as deselected.
        misSelected = misSelected?.not()
        if (misSelected == true) {
            // The limit counts distinct ids. With five different ids already chosen, a sixth is
            // refused with a toast and the toggle is undone, and the listener is not called.
            if (DCGlobalDataHolder.communitySelectedGlobalList.distinct().size >= 5){
                Toast.makeText(ApplicationLifecycleManager.mActivity, DCLocale.instance.k1652, Toast.LENGTH_SHORT).show()
                misSelected = false
                notifyPropertyChanged(BR.misSelected)
            }else{
                (bModel as DCCommunityInfo).misSelected = true
                (bModel as DCCommunityInfo).id?.let { communitySelectedList?.add(it)
                    // The id is added to both lists. If the id is null, both adds are skipped, but
                    // the listener is still notified.
                    DCGlobalDataHolder.communitySelectedGlobalList.add(it) }
                // The checkbox flag is cleared on select and set again on deselect.
                isDisableCheckBox = false
                notifyPropertyChanged(BR.misSelected)
                (mlistener as OnGlobalDataListener).onResponse(bModel!!)
            }

            DCGlobalDataHolder.communitySelectedGlobalList.size.toString()
        }
        else {
            (bModel as DCCommunityInfo).misSelected = false
            (bModel as DCCommunityInfo).id?.let { communitySelectedList?.remove(it)
                // remove drops only the first occurrence of the id from each list.
                DCGlobalDataHolder.communitySelectedGlobalList.remove(it) }
            isDisableCheckBox = true
            (mlistener as OnGlobalDataListener).onResponse(bModel!!)
            notifyPropertyChanged(BR.misSelected)
            DCGlobalDataHolder.communitySelectedGlobalList.size.toString()
        }
        TAG
        misSelected
    }

    override fun selectedList(list: List<Any>) {
        // The given list object itself is stored as selectedList, and the cast does not check its
        // element types.
        this.selectedList = list as MutableList<Any>?

    }

}
