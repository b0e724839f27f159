/*
 * Backs one uploaded document row by picking which of the item's paths to show, deciding whether
 * it is a PDF, loading the thumbnail and opening a viewer on tap. initData must run first, because
 * it stores the model, the chosen path and the event callback that onItemSelected and onRemoveIcon
 * use. A tap opens a PDF viewer or a full-screen image screen and then reports the selection.
 * Removal only reports the item.
 */
package com.qualetro.mychat.adapter.viewmodel

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.listener.OnImageOperationVMListener
import com.qualetro.mychat.parentviewmodel.DCUploadImagePVM
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.Validation
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCSharedPrefUtils

class DCUploadImageVM : DCUploadImagePVM() {

    /**
     * Rows are square, a quarter of the saved screen_width; for example a stored 1080 gives 270 by
     * 270.
     */
    init {
        TAG = "DCUploadImageVM"
        viewHeight = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width") / 4
        viewWidth = viewHeight
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Analytics info is ignored by this view model.
     */
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {

    }

    /**
     * The data must be a DCUploadImageBModel and the listener an OnImageOperationVMListener, or
     * the casts throw. Paths are tried in the order mPreviewUrl, mImageUrl, mImagePath, and only
     * the first choice starts out marked as a PDF.
     */
    override fun initData(data: Any, listener: Any) {
        this.bModel = data as DCUploadImageBModel
        this.mImagePath = (bModel as DCUploadImageBModel).mPreviewUrl
        isTypePdf = true

        if (DCValidation.isInputPurelyEmpty(mImagePath)) {
            mImagePath = (bModel as DCUploadImageBModel).mImageUrl
            isTypePdf = false
        }

        if (DCValidation.isInputPurelyEmpty(mImagePath)) {
            mImagePath = (bModel as DCUploadImageBModel).mImagePath
            isTypePdf = false
        }

        // When the chosen path passes the URL check, its file type sets the PDF flag and overrides
        // the guess above; for example, a URL taken from mImageUrl that isFileTypePDF accepts is
        // treated as a PDF.
        if((!DCValidation.isInputPurelyEmpty(mImagePath)) && DCFileUtils.checkIsUrl(mImagePath!!)){
            isTypePdf = DCFileUtils.isFileTypePDF(mImagePath)
        }

        mlistener = listener as OnImageOperationVMListener
    }

    /**
     * A PDF opens from the item's mUri, or from mPreviewUrl when that string is judged empty, in
     * which case mPreviewUrl must be non-null; other files open full screen from mImagePath. The
     * selection is reported only after the screen is launched.
     */
    override fun onItemSelected() {
        if (isTypePdf == true) {
            var url = (bModel as DCUploadImageBModel).mUri.toString()

            if(DCValidation.isInputPurelyEmpty(url) || DCValidation.isEmptyString(url)){
                url = (bModel as DCUploadImageBModel).mPreviewUrl!!
            }

            PdfDisplay.offlineView(ApplicationLifecycleManager.mActivity, url, "Certificate", 0, 0)
        } else {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_image_full_screen", mImagePath, null, null, 0, null, false, null, null, null, null, null, null, null, null, "OTHER")
        }

        (mlistener as OnImageOperationVMListener).onSelected(bModel!!)
    }

    /**
     * The file type of filePath picks the loader, but a PDF is rendered from pdfPath and its load
     * results are ignored. An empty filePath loads nothing and leaves the view unchanged.
     */
    override fun loadImage(imageView: ImageView, filePath: String, pdfPath: String?) {
        if (!Validation.isEmptyString(filePath)) {
            if (DCFileUtils.isFileTypePDF(filePath)) {
                DCGlobalUtil.loadImageFromPdf(ApplicationLifecycleManager.mActivity, pdfPath, "/Files/Certificate/", imageView, object : OnGlobalCallListener{
                    override fun onError(value: Any) {

                    }

                    override fun onSuccess(value: Any) {

                    }

                    override fun onErrorWithCode(o: Any, errorCode: String) {
                        super.onErrorWithCode(o, errorCode)
                    }
                })
            } else {
                DCGlideHandler.display160ImgWithCenterCrop(ApplicationLifecycleManager.mActivity, filePath, imageView, R.drawable.image_placeholder_v1_5_new)
            }
        }
    }

    /**
     * Only reports the item, leaving the adapter's listener to decide what removal means.
     */
    override fun onRemoveIcon() {
        (mlistener as OnImageOperationVMListener).onRemove(bModel!!)
    }
}
