/*
 * Backs one media thumbnail for a drug: initData takes a DCMediaBModel and a listener and chooses
 * which URL is the displayed image and which the preview. loadImage draws either a PDF page or an
 * image into an ImageView. Selection and removal are passed back to the listener. Before
 * forwarding a selection, onItemSelected logs a click labelled by file type and fills
 * DCGlobalDataHolder with video and PDF analytics resource ids. initData must run first, because
 * the other methods cast bModel and mlistener.
 */
package com.qualetro.mychat.ui.sample.viewmodel

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.adapter.listener.OnImageOperationVMListener
import com.qualetro.mychat.parentviewmodel.DCUploadImagePVM
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.Validation
import src.dcapputils.R
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCGlobalDataHolder

class DCDrugMediaVM : DCUploadImagePVM() {
    /**
     * Source of the screen name for click events; while unset, events carry an empty screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * actionOn becomes the event action label, with the media id as entity id and MEDIA as the
     * element type.
     */
    private fun analyticsMediaClick(actionOn: String) {
        val eventListBuilder: EventPurple.Builder =
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                .entityType(15)
        val mProperties: EventPurple.Builder = CallbackRouter.applyEventDetails(
            eventListBuilder,
            (bModel as? DCMediaBModel)?.id ?: "",
            "CLICK",
            actionOn,
            "MEDIA"
        )
        // This local value shadows the analyticsInfo field, which was only read above for the
        // screen name.
        val analyticsInfo = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(mProperties)
            .debug(AnalyticsDebug(DCDrugMediaVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsInfo, DocApplication.getContext())
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Throws ClassCastException if data is not a DCMediaBModel or listener is not an
     * OnImageOperationVMListener.
     */
    override fun initData(data: Any, listener: Any) {
        bModel = data as DCMediaBModel
        // For "video", mImagePath is fileUrl and mPreviewUrl is preview_url; for any other type,
        // including "image" and "document", the two are swapped and isTypeVideo is left as it was.
        if ((bModel as DCMediaBModel).fileType == "video") {
            isTypePdf = false
            isTypeVideo = true
            mImagePath = (bModel as DCMediaBModel).fileUrl
            mPreviewUrl = (bModel as DCMediaBModel).preview_url
        } else {
            mImagePath = (bModel as DCMediaBModel).preview_url
            mPreviewUrl = (bModel as DCMediaBModel).fileUrl
            isTypePdf = false
        }
        mlistener = listener as OnImageOperationVMListener

    }
    /**
     * The thumbnail is square: both sides take the _90dp dimension, read from the current
     * activity's resources, so that activity must exist when the view model is created.
     */
    init {
        TAG = "DCDrugMediaVM"
        viewHeight =
            ApplicationLifecycleManager.mActivity.resources.getDimensionPixelOffset(src.dcapputils.R.dimen._90dp)
        viewWidth = viewHeight
    }

    /**
     * An empty filePath leaves the ImageView untouched; the decision between PDF and image depends
     * only on filePath.
     */
    override fun loadImage(imageView: ImageView, filePath: String, pdfPath: String?) {
        if (!Validation.isEmptyString(filePath)) {
            if (DCFileUtils.isFileTypePDF(filePath)) {
                // PDF files are rendered to an image through DCGlobalUtil, using the
                // "/Files/Certificate/" folder.
                DCGlobalUtil.loadImageFromPdf(
                    ApplicationLifecycleManager.mActivity,
                    filePath,
                    "/Files/Certificate/",
                    imageView,
                    object : OnGlobalCallListener {
                        override fun onSuccess(value: Any) {
                        }

                        override fun onError(value: Any) {
                        }
                    }
                )
            } else {
                // Other files load through Glide with center crop, showing the placeholder
                // drawable until the image arrives.
                DCGlideHandler.display160ImgWithCenterCrop(
                    ApplicationLifecycleManager.mActivity,
                    filePath, imageView, com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new
                )
            }
        }
    }

    override fun onItemSelected() {
        // "image" and "document" both log IMAGE and "video" logs VIDEO; any other type logs
        // nothing but still reaches the steps below.
        when ((bModel as DCMediaBModel).fileType) {
            "image" -> analyticsMediaClick("IMAGE")
            "document" -> analyticsMediaClick("IMAGE")
            "video" -> analyticsMediaClick("VIDEO")
            else -> {
            }
        }
        // The globals are set before the listener is notified, so whatever the listener opens can
        // already read them.
        DCGlobalDataHolder.isToAttachAnalytic = true
        DCGlobalDataHolder.attachedAnalyticProductTypeId = 15
        DCGlobalDataHolder.attachedAnalyticVideoScreen =
            com.quarero.resourcelib.R.string.analytic_screen_drug_video_visit
        DCGlobalDataHolder.attachedAnalyticVideoEvent =
            com.quarero.resourcelib.R.string.analytic_event_drug_video_visit
        DCGlobalDataHolder.attachedAnalyticPdfScreen = com.quarero.resourcelib.R.string.analytic_screen_pdf_visit
        DCGlobalDataHolder.attachedAnalyticPdfEvent = com.quarero.resourcelib.R.string.analytic_event_pdf_visit
        (mlistener as OnImageOperationVMListener).onSelected(
            bModel!!
        )
    }

    /**
     * Hands the model back to the listener for removal; throws if bModel is null.
     */
    override fun onRemoveIcon() {
        (mlistener as OnImageOperationVMListener).onRemove(
            bModel!!
        )
    }

    /**
     * Called from outside to set the screen-name source used by later click events.
     */
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
