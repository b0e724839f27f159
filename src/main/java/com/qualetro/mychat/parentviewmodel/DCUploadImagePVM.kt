/*
 * Abstract base for one image item in an upload list, built on DCAdapterPVM. It holds the
 * listener, model, preview URL and view size, with width and height at -1 until set. It also holds
 * flags for deletability, selection, PDF and video. Three properties are @Bindable for data
 * binding. Loading, removal, selection and analytics are left to subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import android.widget.ImageView
import androidx.databinding.Bindable
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

abstract class DCUploadImagePVM : DCAdapterPVM() {


    var mlistener : Any? =null

    var bModel: Any? = null

    var mPreviewUrl : String?=""
    var viewWidth: Int = -1
    var viewHeight: Int = -1

    init {
        TAG = "DCUploadImagePVM"
    }

    abstract fun initData(data: Any, listener: Any)

    abstract fun onRemoveIcon()

    abstract fun loadImage(imageView: ImageView, filePath: String, pdfPath: String?)

    abstract fun onItemSelected()


    @Bindable
    var mcanDelete: Boolean = false


    @Bindable
    var mImagePath: String? = ""

    var isTypePdf: Boolean? = false

    var isTypeVideo: Boolean = false
    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)
    @Bindable
    var misSelected: Boolean = false

}
