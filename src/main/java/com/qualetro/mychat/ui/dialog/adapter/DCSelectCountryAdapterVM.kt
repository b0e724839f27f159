/*
 * Binds one country into a single-select dialog row with a flag image and a label that includes
 * the dialing code. A tap on an unselected row asks the model to update the country. Once the
 * model's callback returns a Boolean, the listener is notified and the row's selection is updated.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.util.SingleInstace
import src.dcapputils.utilities.DCEnumAnnotation

class DCSelectCountryAdapterVM : DCDialogAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    init {
        TAG = "DCSelectCountryAdapterVM"
        placeHolder = R.drawable.ic_placeholder_country
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        mlistener = listener as OnGlobalDataListener
        if (data is DCCountryBModel) {
            mIsToShowImage = true
            bModel = data
            // For example, country "France" with country code "33" gives the label "France (+33)".
            mRowValue = "${data.country} (+${data.countryCode})"
            misSelected =data.isSelected()
            mImageUrl = SingleInstace.getInstace().imageBasePath + data.flagUrl
        }
     }

    override fun onItemSelected(position: Int) {
        // Taps on a row that is already selected do nothing. misSelected must have been set by
        // initData, or the !! throws.
        if (misSelected!!) return
        TAG
        (bModel as DCCountryBModel).updateCountry(object :OnGlobalDataListener{
            // Responses that are not Boolean are ignored. The listener is told before the row's
            // selection flag changes and is redrawn.
            override fun onResponse(value: Any) {
                if (value is Boolean) {
                    (mlistener as OnGlobalDataListener).onResponse(bModel!!)
                    misSelected = value
                    notifyPropertyChanged(BR.misSelected)
                }
            }
        })
    }
}
