/*
 * Writes each non-blank piece of posting metadata into the card's preview: a null or blank title
 * or description leaves the text already there, while a blank URL or image hides that view. A
 * present image loads at full quality over the feed placeholder.
 */
package com.qualetro.util

import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnPostingFeedStep1CaseListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedBinding

/**
 * [MetaPreviewListener] — populates the meta-preview block (title,
 * description, URL, meta image) inside the feed card; the URL view is
 * made a search link with [sourceText].
 */
class MetaPreviewListener(
    private val binding: DcAdapterFeedBinding,
    private val sourceText: String
) : OnPostingFeedStep1CaseListner {

    override fun loadMeta(metaTitle: String?, metaDesc: String?, imageUrl: String?, metaUrl: String?) {
        if (!metaTitle.isNullOrBlank()) binding.layoutPreview.title.text = metaTitle
        if (!metaDesc.isNullOrBlank()) binding.layoutPreview.description.text = metaDesc
        // The URL view is made visible again whenever a URL arrives, because an earlier call on
        // the same binding may have hidden it.
        if (!metaUrl.isNullOrBlank()) {
            binding.layoutPreview.url.text = metaUrl
            binding.layoutPreview.url.visibility = View.VISIBLE
            DCGlobalUtil.makeTextViewAutoSearchLink(binding.layoutPreview.url, sourceText)
        } else {
            binding.layoutPreview.url.visibility = View.GONE
        }
        if (!imageUrl.isNullOrBlank()) {
            binding.layoutPreview.metaImage.visibility = View.VISIBLE
            DCGlideHandler.displayImgFullWithQaulity(
                ApplicationLifecycleManager.mActivity, imageUrl,
                binding.layoutPreview.metaImage,
                R.drawable.ic_feed_placeholder_v1_5
            )
        } else {
            binding.layoutPreview.metaImage.visibility = View.GONE
        }
    }

    /**
     * Default content is ignored, so the preview keeps its prior state.
     */
    override fun loadDefaultContent(text: String?) {
    }
}
