/*
 * Shows one video card with a banner image, an optional title, a duration label and a
 * watched-progress bar, filled from a TemplateGenericModel. Each constructor inflates the layout
 * and widens the card to the screen width minus 40 pixels. Callers then call initData with a type,
 * a model and a callback. It stores these, fills the views and sets a click listener that copies
 * the card target and product fields into an HCFcallBackModel and passes it to the callback.
 * Calling initData(fn) alone redraws whatever model is already stored.
 */
package com.qualetro.dcCustomViews.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.dcCustomViews.model.TemplateGenericModel
import com.qualetro.mychat.databinding.DcFiveCardCustomBinding

class DcCustomCardSingleLayoutTypeFive : FrameLayout {
    /**
     * Set by initView during construction, so it is ready before either initData runs.
     */
    lateinit var binding: DcFiveCardCustomBinding
    var model: Any? = null
    var type = 0
    var TAG = DcCustomCardSingleLayoutTypeFive::class.java.simpleName

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }


    /**
     * Function to format seconds into HH:MM:SS or MM:SS or SS
     * @param seconds Long - The number of seconds to convert
     * @return String - Formatted time string
     */
    private fun formatSecondsToHHMMSS(seconds: Long): String {
        // Example: 3725 seconds gives hours 1, minutes 2, seconds 5, so "1:02:05". 125 gives
        // "2:05", and 45 gives "0:45". The leading unit is not zero-padded.
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return when {
            hours > 0 -> String.format("%d:%02d:%02d", hours, minutes, remainingSeconds) // HH:MM:SS
            minutes > 0 -> String.format("%d:%02d", minutes, remainingSeconds) // MM:SS
            else -> String.format("0:%02d", remainingSeconds) // SS
        }
    }

    private fun initView() {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            com.qualetro.mychat.R.layout.dc_five_card_custom,
            this,
            true
        ) as DcFiveCardCustomBinding
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        // The width is in raw pixels, so the card is 40 pixels narrower than the screen whatever
        // the density.
        val layoutParams = FrameLayout.LayoutParams(width - (2 * 20), FrameLayout.LayoutParams.WRAP_CONTENT)
        binding.card.layoutParams = layoutParams
    }


    /**
     * Saves the model and type first, because the overload below reads only the stored model.
     */
    fun initData(type: Int, modelAll: Any?, fn: (HCFcallBackModel) -> Unit) {
        this.model = modelAll
        this.type = type
        initData(fn)
    }

    /**
     * Does nothing if the model is not a TemplateGenericModel or its info is null, and the views
     * then keep their previous contents.
     */
    fun initData(fn: (HCFcallBackModel) -> Unit) {
        (model as? TemplateGenericModel)?.info?.let {
            // Only a non-empty title counts. INVISIBLE still reserves the title's space in the
            // layout.
            if (it.title?.isNullOrEmpty() == false) {
                binding.titleTxt.text = it.title
                binding.titleTxt.visibility = View.VISIBLE
            } else {
                binding.titleTxt.visibility = View.INVISIBLE
            }
            DCGlideHandler.displayImg(
                ApplicationLifecycleManager.mActivity,
                it.banner,
                binding.imageView
            )

            // A null total is formatted as 0, but the branches below hide the time views whenever
            // total is null or 0.
            val secondsTime = it.time?.total ?: 0
            val timeTxt = formatSecondsToHHMMSS(secondsTime.toLong())
            if (it.time?.total != null) {
                if (it.time?.total == 0) {
                    binding.sbVideoPlayedSingle.visibility = View.GONE
                    binding.timeTxt.visibility = View.GONE
                } else {
                    if (timeTxt != "00:00:00") {
                        binding.timeTxt.text = timeTxt
                        binding.timeTxt.visibility = View.VISIBLE
                        binding.sbVideoPlayedSingle.visibility = View.VISIBLE
                        // The progress is the watched share of the total as a percentage. For
                        // example, watch 30 and total 120 give 0.25 * 100 = 25.
                        binding.sbVideoPlayedSingle.progress = ((it.time?.watch ?: 0).toDouble() / (it.time?.total ?: 0) * 100).toInt()
                        binding.sbVideoPlayedSingle.max = 100
                    } else {
                        binding.sbVideoPlayedSingle.visibility = View.GONE
                        binding.timeTxt.visibility = View.GONE
                    }
                }
            } else {
                binding.sbVideoPlayedSingle.visibility = View.GONE
                binding.timeTxt.visibility = View.GONE
            }

            it.let { element ->
                // Reports a "continue watching" click for this card
                binding.card.setOnClickListener { _ ->
                    HCFcallBackModel().let { callBack ->
                        callBack.temptype = 4
                        callBack.link = "${element.cardTarget?.url}"
                        callBack.type = "${element.cardTarget?.type ?: ""}"
                        callBack.id = "${element.cardTarget?.id ?: ""}"
                        // The model is read again when the click happens, so a click after a later
                        // initData call reports the newer product.
                        callBack.prodId = "${(model as? TemplateGenericModel)?.productId ?: ""}"
                        callBack.prodType = "${(model as? TemplateGenericModel)?.productType ?: 0}"
                        // The event and screen name are string resource IDs, not text.
                        callBack.event = R.string.Continue_watch_click
                        callBack.screenName = R.string.grand_round
                        fn(callBack)
                    }
                }
            }
        }
    }
}
