/*
 * Compound view that shows a link preview's title, description and URL. Each property setter
 * writes the new value into its text view before storing it. Construction inflates the layout once
 * and attaches its root as a full-size child.
 */
package com.qualetro.feature.composite.grandround.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.feature.composite.databinding.GrFeedMetaPreviewLayoutBinding

class FeedMetaPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initial empty values are not pushed to the text views; only later assignments update
     * them.
     */
    var title: String = ""
        set(value) {
            binding.tvFeedMetaPreviewTitle.text = value
            field = value
        }

    var description: String = ""
        set(value) {
            binding.tvFeedMetaPreviewDescription.text = value
            field = value
        }

    var url: String = ""
        set(value) {
            binding.tvFeedMetaPreviewUrl.text = value
            field = value
        }

    private var uiStatesCallback: ((FeedMetaPreviewView) -> Unit)? = null

    fun setOnUiStatesChangeCallback(callback: ((FeedMetaPreviewView) -> Unit)?) {
        uiStatesCallback = callback
    }

    /**
     * Inflated without a parent on first access, which happens in init, so the root only joins the
     * view hierarchy through initView.
     */
    val binding by lazy {
        GrFeedMetaPreviewLayoutBinding.inflate(LayoutInflater.from(context))
    }

    init {
        initView(attrs)
    }

    /**
     * Adds the inflated preview layout as a child filling this view.
     */
    private fun initView(attrs: AttributeSet?) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(binding.root, params)
    }
}
