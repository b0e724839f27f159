/*
 * Shows one connection suggestion as a card. The layout binding is created once, when the card is
 * constructed. initConnectionsData then fills it from a DDConnectionCardModel and wires the CTA
 * and close buttons to hand that model back to a DDConnectionCardClick listener. Nothing is
 * visible until initConnectionsData runs, because the inflated root is only attached there.
 */
package com.qualetro.mychat.ui.connection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.ACTION_TYPE
import com.qualetro.listener.DDConnectionCardClick
import com.qualetro.model.DDConnectionCardModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DdConnectionsCardLayoutBinding

class DDConnectionsCard @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

  private var inflater: LayoutInflater? = null
  private var binding: DdConnectionsCardLayoutBinding? = null

  init {
    init()
  }

  /**
   * Inflates the layout binding without attaching it to this card; initConnectionsData adds its
   * root in place of the card's views.
   */
  private fun init() {
    val inflateService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
    inflater = inflateService as LayoutInflater
    binding = DdConnectionsCardLayoutBinding.inflate(
      LayoutInflater.from(context), this, false
    )
  }

  fun initConnectionsData(
    model: DDConnectionCardModel,
    cardClick: DDConnectionCardClick?
  ) {
    // The same binding root is reused on every call, so it must be detached first; adding a view
    // that already has a parent throws.
    removeAllViews()
    binding?.let {
      addView(it.root)
      it.titleText.text = model.titleText

      it.descriptionText.text = model.descriptionText

      // A null or blank ctaText falls back to the fixed "Connect" label.
      it.ctaButton.text = if (model.ctaText.isNullOrBlank()) {
        "Connect"
      } else {
        model.ctaText
      }

      it.textWithDrawable.text = model.textWithDrawable
      // The drawable is set only when drawableStart is non-null; the other three sides are cleared
      // with 0.
      model.drawableStart?.let { drawableResId ->
        it.textWithDrawable.setCompoundDrawablesWithIntrinsicBounds(
          drawableResId.toInt(), 0, 0, 0
        )
      }
      // Both listeners capture the model of this call. With a null cardClick, clicks do nothing.
      it.ctaButton.setOnClickListener {
        cardClick?.onActionClick(
          ACTION_TYPE.CTA_CONNECT, model
        )
      }
      it.closeButton.setOnClickListener {
        cardClick?.onActionClick(
          ACTION_TYPE.CLOSE, model
        )
      }
      // Uses default_avatar when the image cannot be shown from imageUrl.
      DCGlideHandler.displayImgWithDefault(
        context, model.imageUrl, it.profileImage, R.drawable.default_avatar
      )
    }
    invalidate()
  }
}
