/*
 * Binds a publisher profile model onto a PublisherStripView, plus a helper that maps a boolean
 * onto makeVisible or makeGone. A null model or empty title hides the strip and stops there.
 * Otherwise the image request is started in a main-dispatcher coroutine, and the title, optional
 * subtitle, call-to-action button, strip click and separators are set. Button and strip clicks
 * pass the model's action to the optional handler, and only when both the action and the handler
 * are non-null.
 */
package com.qualetro.feature.composite.grandround.extensions

import android.view.View
import com.qualetro.atomdesign.component.PublisherStripView
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction
import com.qualetro.feature.composite.grandround.model.ui.PublisherProfileUiDataModel
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.util.core.isValidURL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

fun View.setVisibility(visible: Boolean) {
    if (visible) makeVisible() else makeGone()
}

fun PublisherStripView.setupData(model: PublisherProfileUiDataModel?, imageLoader: ImageLoader, onActionHandler: ((PublisherAction) -> Unit)? = null) {
    // With Dispatchers.Main.immediate, if this runs on the main thread, the launch below starts at
    // once rather than being posted.
    val uiScope = CoroutineScope(Dispatchers.Main.immediate)
    uiScope.coroutineContext.cancelChildren()

    // An empty title counts as no data, so listeners, image and text are left untouched.
    if (model == null || model.title.isNullOrEmpty()) {
        this.makeGone()
        return
    }
    this.makeVisible()
    this.setPublisherImageBackground(null)

    uiScope.launch {
        // Any exception while building or running the request is swallowed, so the rest of the
        // binding still runs.
        try {
            val loader = imageLoader.size(ImageSize(this@setupData.imageView))
                .requestOptions {
                    placeholder(model.placeholder)
                    error(model.placeholder)
                }
            // Prefer the image URL, then a URL-shaped image code, then a file code
            when {
                // For example, a null imageUrl with a URL-shaped imageCode uses fetch, and a
                // non-URL imageCode uses fetchImageByFileCode.
                !model.imageUrl.isNullOrEmpty()         -> loader.fetch(model.imageUrl)
                !model.imageCode.isNullOrEmpty()
                        && model.imageCode.isValidURL() -> loader.fetch(model.imageCode)
                !model.imageCode.isNullOrEmpty()        -> loader.fetchImageByFileCode(model.imageCode)
            }
            loader.into(this@setupData.imageView)
        } catch (_: Exception) { }
    }
    this.setTitle(model.title)

    // The poweredBy view shows only alongside a non-empty subtitle.
    if (!model.subTitle.isNullOrEmpty()) {
        viewBinding.poweredBy.makeVisible()
        this.setSubTitle(model.subTitle)
    } else {
        viewBinding.poweredBy.makeGone()
    }

    cta.apply {
        // Only true shows the button; a null flag hides it like false does. A null btnText becomes
        // empty text.
        if (model.isBtnVisible == true) {
            makeVisible()
            this@setupData.setButtonText(model.btnText ?: "")
            this.updateTextDrawableWithDrawableRes(R.drawable.ic_add_2_0)
            this.updateButtonType(true)
            setOnClickListener { model.btnActionType?.let { action -> onActionHandler?.invoke(action) } }
        } else {
            makeGone()
        }
    }
    if (model.isStripClickEnabled == true) {
        this.setOnClickListener { model.viewActionType?.let { action -> onActionHandler?.invoke(action) } }
    } else {
        // A null listener does not reset clickability, so isClickable is cleared as well, leaving
        // no click response.
        this.setOnClickListener(null)
        this.isClickable = false
    }

    viewBinding.apply {
        // A null separatorVisibility hides both separators.
        publisherTopSeparator.setVisibility(model.separatorVisibility?.topSeparator == true)
        publisherBottomSeparator.setVisibility(model.separatorVisibility?.bottomSeparator == true)
    }
}
