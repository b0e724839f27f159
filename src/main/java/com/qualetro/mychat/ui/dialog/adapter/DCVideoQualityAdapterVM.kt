/*
 * Row view model for a list of DCM3u8Item choices. initData copies the item's text and selection
 * flag into the parent's row fields. onItemSelected toggles the item, hands it back through the
 * OnGlobalDataListener and refreshes the bound selection.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCM3u8Item
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import src.dcapputils.utilities.DCEnumAnnotation
import java.util.Locale

class DCVideoQualityAdapterVM : DCDialogAdapterPVM(){
    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo=analyticsInfo
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    init {
    TAG ="DCVideoQualityAdapterVM"
   }
    override fun initData(data:Any, position:Int,listener: Any, type: Int) {
        mlistener=listener as OnGlobalDataListener
        if(data is DCM3u8Item){
            bModel=data
            mRowValue=data.text
            misSelected=data.isSelected
            // When sourceType is "is_subtitle_clicked", the label becomes the language's name in
            // that language itself, so "fr" becomes "français"; a null language gives a null
            // label.
            if(sourceType=="is_subtitle_clicked") mRowValue= data.language?.let { Locale(it) }?.let { it.getDisplayLanguage(it) }
        }
    }
    override fun onItemSelected(position: Int) {
        // A selected row ignores taps, so it cannot be deselected here; misSelected must already
        // be set by initData, or the !! throws.
        if(misSelected!!) return
        (bModel as DCM3u8Item).isSelected= !(bModel as DCM3u8Item).isSelected
        (mlistener as OnGlobalDataListener).onResponse(bModel!!)
        misSelected=misSelected?.not()
        notifyPropertyChanged(BR.misSelected)
    }



}
