/*
 * Loads one pharma channel's detail through DCChannelRepo and puts it into the fields inherited
 * from DCPharmaDetailPVM. initData must run first. It stores the id and the OnPharmaDetailListner,
 * then starts the request. A success fills the header, about-us text and section list, then calls
 * loadList and apiSuccess. A failure moves mProgressState into an error or offline state. Later
 * clicks (read more, share, view more, retry, remove) all use the id, data and sections stored by
 * these calls.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnPharmaDetailListner
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCPharmaDetailPVM
import com.qualetro.mychat.ui.channel.DCChannelAboutUsFragment
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import com.qualetro.mychat.ui.channel.model.DCSectionBModel
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChannelPharmaDetailVM : DCPharmaDetailPVM() {
    /**
     * Stays null until analyticsInfo is called, and is only passed on to the about-us fragment and
     * the channel-list navigation.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = "DCChannelPharmaDetailVM"
    }

    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsUIInfo
    }

    override fun callApi() {
        // Relies on initData having stored an Int id, because the cast throws for any other value.
        DCChannelRepo(mProgressState).getPharamDetail(mId as Int, object : DCNetworkRequest.IOnResponse {
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // With no connection the method stops here, so errorState keeps its previous
                // contents and only the state changes.
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    CallbackHelper.setEnumValue(mProgressState, 11)
                    return
                }
                errorState.image = R.drawable.ic_restricted_content_v1_5
                errorState.msg = message
                errorState.okButtonTitle = ""
                errorState.cancelbuttonTitle = ""
                // For code 1005 no retry button title is set. Any other code gets the global retry
                // title, and a click on that button lands in firstButtonClick.
                if (code == 1005)
                    errorState.okButtonTitle = ""
                else
                    errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                CallbackHelper.setEnumValue(mProgressState, 2)
            }

            override fun onSuccess(code: Int?, message: String?, value: Any?, rawResponse: String?) {
                // Any other payload type is ignored, leaving the state and all fields unchanged.
                if (value is DCPharmaChannelBModel) {
                    mData = value
                    mMoreChannelIcon = false
                    mFilterChannelIcon = false
                    // Sharing is enabled only here, after mData is set.
                    // shareIconChannelToolbarClick depends on this when it casts mData.
                    mShareChannelIcon = true
                    mTitle = value.poweredName
                    mToolBarTitle = value.poweredName
                    mDesc = value.totalChannel
                    mSubDesc = value.noOfMembers
                    mAboutUs = value.description
                    // A null or blank description hides the about section.
                    aboutIsVisible = !(value.description.isNullOrBlank())
                    mReadMore = DCLocale.getInstance().k580
                    mAboutUsTitle = DCLocale.getInstance().k584
                    // The profile and cover images both come from poweredBy.
                    mProfileImage.setValue(value.poweredBy)
                    mCoverImage.setValue(value.poweredBy)
                    mArrayList = value.sectionArrayList as ArrayList<Any>
                    (callBackListener as OnPharmaDetailListner).loadList()
                    (callBackListener as OnPharmaDetailListner).apiSuccess()
                }
            }

            override fun onException(t: Throwable?) {
            }

        })
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        // A retry repeats the same request with the stored id.
        callApi()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(id: Any?, listner: Any?) {
        // A non-Int id is ignored entirely, so no listener is stored and no request is made.
        if (id is Int) {
            mId = id
            callBackListener = listner as OnPharmaDetailListner
            callApi()
        }
    }

    override fun moreIconChannelToolbarClick(view: View) {
        super.moreIconChannelToolbarClick(view)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun readMoreClick() {
        super.readMoreClick()
        val abutUsFMT = DCChannelAboutUsFragment()
        abutUsFMT.analyticsInfo(analyticsInfo)
        // The title is built by putting mTitle into the localized template. The id is passed as
        // text, or as null when mId is not an Int.
        abutUsFMT.initData(mAboutUs, DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k586, mTitle), if (mId is Int) mId.toString() else null)
        DCFragmentTransaction.add(14, abutUsFMT, true)
    }

    // Removes the channel at position [pos] from the first section whose key matches [key]
    override fun removeItem(pos: Int, key: String?) {
        super.removeItem(pos, key)
        try {
            TAG
            TAG
            // The counter starts at -1, so the first next() makes it 0; for pos 2 the third
            // channel is removed. A pos past the end removes nothing, and loadList is not called.
            // Any exception, such as a null channelList, is caught and ends the method.
            for (model in mArrayList as ArrayList<DCSectionBModel>) {
                if ((model.sectionKey).equals(key, true)) {
                    var i = -1
                    val iterator = model.channelList!!.iterator()
                    while (iterator.hasNext()) {
                        TAG
                        i++
                        TAG
                        iterator.next()
                        if (i == pos) {
                            iterator.remove()
                            (callBackListener as OnPharmaDetailListner).loadList()
                            break
                        }
                    }
                    break
                }
            }
        } catch (e: Exception) {
            TAG
        }

    }

    override fun shareIconChannelToolbarClick() {
        super.shareIconChannelToolbarClick()

        DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity, 28, (mData as DCPharmaChannelBModel).id)

    }

    override fun viewMoreClick(pos: Int) {
        TAG
        // pos is not used, and navigation goes by the stored channel id only.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_channel_list_by_pharma",
                productId = mId, analyticsScreenName = analyticsInfo?.analyticsScreenName)
    }
}
