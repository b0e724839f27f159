/*
 * Binds one filter option row: initData copies the name, selection, logo and checkbox visibility
 * from a DCFilterChildBModel, and onItemClick logs a click event, then flips the selection on both
 * this view model and the model and reports the change to the OnChannelChildFilterAdpListner.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnChannelChildFilterAdpListner
import com.qualetro.mychat.parentviewmodel.DCChannelChildFilterAdpPVM
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.EventConfigHelper
import src.dcapputils.utilities.DCEnumAnnotation

class DCChannelChildFilterAdpVM : DCChannelChildFilterAdpPVM() {
    /**
     * Sent as the event's screen name, where null becomes an empty string.
     */
    private var analyticsScreenName: String? = null

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, listner: Any?, pos: Int, analyticsScreenName: String?) {
        this.analyticsScreenName = analyticsScreenName
        // The listener is cast before the data type check, so a wrong listener type throws even
        // for other data; data that is not a DCFilterChildBModel leaves the other fields unset.
        mListner = listner as OnChannelChildFilterAdpListner
        if (data is DCFilterChildBModel) {
            mData = data
            mTitle = data.getName()
            selected = data.isSelected
            // A checkbox appears only for the filter type "multiselect", ignoring case.
            isCheckBoxVisible = (data.getFilterType().equals("multiselect", ignoreCase = true))
            mPos = pos
            imageUrl = data.getLogo()
            showImage = (!data.getLogo().isNullOrBlank())
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        // log the speciality filter click
        val eventBuilder = EventPurple.Builder().eventName("CLICK")
            .screenName(analyticsScreenName ?: "")
            .entityType(GRProductType.ARTICLE.id).actionOn("SPECIALITY_FILTER").actionType("CLICK")
            .ctaType("CHECKBOX")
        val configBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
        val config = EventConfigHelper.buildEventConfig(
            configBuilder,
            AnalyticsDebug(DCChannelChildFilterAdpVM::class.java.name),
            eventBuilder
        )
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
        // A selected row becomes unselected and is reported with itemRemoved, and an unselected
        // row becomes selected and is reported with itemAdded, keeping the view model and model
        // flags equal.
        if (selected) {
            selected = false
            (mData as DCFilterChildBModel?)!!.isSelected = false
            (mListner as OnChannelChildFilterAdpListner?)!!.itemRemoved(mData, mPos)
        } else {
            selected = true
            (mData as DCFilterChildBModel?)!!.isSelected = true
            (mListner as OnChannelChildFilterAdpListner?)!!.itemAdded(mData, mPos)
        }
        // Makes bound views re-read the new selection.
        notifyPropertyChanged(BR.selected)
    }

}
