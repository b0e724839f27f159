/*
 * Keeps one banner's model and delivers its image to an OnBannerListener, either as a downloaded
 * byte stream when the file URL is a GIF or as the bare URL otherwise. initData stores bModel, the
 * listener and isTypeGif in fields shared with the parent. onClick and postAnalyticEvent cast
 * bModel to DCBannerBModel, so they depend on initData having stored a banner first. A click
 * records an analytics event and then navigates from the current activity to the banner's target.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DcBannerPaggerPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.docktalk.listener.OnBannerListener
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import java.io.ByteArrayOutputStream
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils

class DcBannerPaggerVM : DcBannerPaggerPVM() {

    init {
        TAG = "DcBannerPaggerVM"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Only DCBannerBModel data is handled; any other data leaves bModel and the listener
     * unchanged. The listener must be an OnBannerListener, or the cast throws ClassCastException.
     */
    override fun initData(data: Any?, listener: Any?) {
        when (data) {
            is DCBannerBModel -> {
                bModel = data
                val bannerBModel = data as DCBannerBModel
                bannerBModel.bannerId
                callBackListener = listener as OnBannerListener
                isTypeGif = DCFileUtils.isFileTypeGif(data.fileUrl)

                // GIF banners are fetched as a stream, other images are loaded from their URL
                if (isTypeGif == true) {
                    (callBackListener as OnBannerListener).onLoadingStarted()
                    // onLoadingStarted is signalled first, and the stream result arrives later
                    // through the callback.
                    DCGlobalUtil.getInputStreamFromUrl(
                        data.fileUrl,
                        object : OnGlobalCallListener {
                            // A failed fetch still answers the listener, with null, so it is never
                            // left waiting after onLoadingStarted.
                            override fun onError(value: Any) {
                                (this@DcBannerPaggerVM.callBackListener as OnBannerListener).onInputScreamReceived(null)
                            }

                            override fun onSuccess(value: Any) {
                                // A success whose value is not a ByteArrayOutputStream is reported
                                // as null, the same as an error.
                                if (value is ByteArrayOutputStream)
                                    (this@DcBannerPaggerVM.callBackListener as OnBannerListener).onInputScreamReceived(value)
                                else
                                    (this@DcBannerPaggerVM.callBackListener as OnBannerListener).onInputScreamReceived(null)
                            }
                        })
                } else {
                    (callBackListener as OnBannerListener).onImageUrlReceived(data.fileUrl)
                }

            }
        }
    }

    /**
     * Analytics input is ignored here; the event is built in postAnalyticEvent.
     */
    override fun initAnalytic(analytic: Any?) {

    }

    /**
     * The event is posted before navigating, while mActivity is still the screen that showed the
     * banner.
     */
    override fun onClick() {
        postAnalyticEvent()
        DCNavigateTo.targetScreen(
            ApplicationLifecycleManager.mActivity,
            (bModel as DCBannerBModel).targetType,
            (bModel as DCBannerBModel).targetId,
            (bModel as DCBannerBModel).targetUrl
        )
    }

    private fun postAnalyticEvent() {

        val analyticsBModel = DcAnalyticsBModel()
        // On DCLandingHomeScreen, both the grand round event and screen names are set. Elsewhere
        // only the generic banner event name is set, and the screen name keeps its default.
        if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
            analyticsBModel.eventName = R.string.analytic_event_gr_banner_click
            analyticsBModel.screenName = R.string.analytic_screen_grand_round
        } else {
            analyticsBModel.eventName = R.string.analytic_event_banner_click
        }

        // The banner id is reported as the product type id, with the product type fixed to BANNER.
        val productTypeId = (bModel as DCBannerBModel).bannerId
        analyticsBModel.productTypeId = productTypeId
        analyticsBModel.productType = GRProductType.BANNER.id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)

    }
}
