/*
 * A FrameLayout that inflates a data-bound card layout as soon as it is constructed and then fills
 * it from a model: a title, a banner image, and a duration label with a watch-progress bar.
 * Callers pass a type and a model to initData, which stores them and binds the views only when the
 * model is a TemplateGenericModel with non-null info. A click on the card builds an
 * HCFcallBackModel from the info's card target and the stored model's product fields, then passes
 * it to the caller's callback.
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

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.dcCustomViews.model.Info
import com.qualetro.dcCustomViews.model.TemplateGenericModel
import com.qualetro.mychat.databinding.DcFourCardCustomBinding

class DcCustomCardSingleLayoutTypeFour : FrameLayout {
    var TAG = "DcCustomCardSingleLayoutTypeFour"
    /**
     * Assigned by initView in every constructor, so it is ready before initData runs.
     */
    lateinit var binding: DcFourCardCustomBinding
    /**
     * Kept as a field because dispatchClick reads productId and productType from it when the card
     * is clicked, not when it is bound.
     */
    var model: Any? = null
    var type = 0

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView()
    }

    private fun initView() {
        val layoutInflaterTmp = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        // Attaching to this makes the inflated layout a child of this FrameLayout.
        binding = DataBindingUtil.inflate(
            (layoutInflaterTmp as LayoutInflater),
            com.qualetro.mychat.R.layout.dc_four_card_custom, this, true
        )
    }

    fun initData(type: Int, modelAll: Any?, fn: (HCFcallBackModel) -> Unit) {
        this.model = modelAll
        this.type = type
        initData(fn)
    }

    /**
     * If the model is not a TemplateGenericModel or its info is null, nothing is changed, so the
     * views and click listener from any earlier bind stay in place.
     */
    fun initData(fn: (HCFcallBackModel) -> Unit) {
        val mModel = model as? TemplateGenericModel
        if (mModel != null ) {
            if(mModel?.info!= null) {
                val info = mModel?.info
                binding.apply {
                    if (info?.title.isNullOrEmpty()) {
                        // INVISIBLE, unlike GONE, keeps the title's space in the layout.
                        titleTxt.setVisibility(View.INVISIBLE)
                    } else {
                        titleTxt.text = info?.title
                        titleTxt.setVisibility(View.VISIBLE)
                    }
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        info?.banner,
                        imageView
                    );

                    // The label is formatted before the null check, so a null total is formatted
                    // as 0.
                    val timeStr: String = formatSecondsToHHMMSS(info?.time?.total?.toLong()?:0)
                    if (info?.time?.total != null) {
                        if (info?.time?.total==0) {
                            sbVideoPlayedSingle.setVisibility(View.GONE)
                            timeTxt.setVisibility(View.GONE)
                        } else if (timeStr != "00:00:00") {
                            timeTxt.text = timeStr
                            timeTxt.setVisibility(View.VISIBLE)
                            sbVideoPlayedSingle.setVisibility(View.VISIBLE)
                            // Progress is the truncated percentage watched. For example, watch 45
                            // and total 120 give 45/120·100 = 37.5, which becomes 37. A missing
                            // watch value counts as 0.
                            sbVideoPlayedSingle.setProgress((((info?.time?.watch?:0).toDouble() / (info?.time?.total?:0)) * 100).toInt())
                            sbVideoPlayedSingle.setMax(100)
                        } else {
                            sbVideoPlayedSingle.setVisibility(View.GONE)
                            timeTxt.setVisibility(View.GONE)
                        }
                    } else {
                        sbVideoPlayedSingle.setVisibility(View.GONE)
                        timeTxt.setVisibility(View.GONE)
                    }

                    // Each bind replaces the card's listener, and the new one captures this call's
                    // info and fn.
                    card.setOnClickListener { view ->
                        dispatchClick(info, this@DcCustomCardSingleLayoutTypeFour, fn, view)
                    }
                }
            }
        }
    }

    /**
     * Hours appear only when nonzero. For example, 3725 gives "1:02:05", 125 gives "2:05" and 7
     * gives "0:07". String.format uses the default locale.
     */
    private fun formatSecondsToHHMMSS(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return when {
            hours > 0 -> String.format("%d:%02d:%02d", hours, minutes, remainingSeconds)
            minutes > 0 -> String.format("%d:%02d", minutes, remainingSeconds)
            else -> String.format("0:%02d", remainingSeconds)
        }
    }

    companion object {
        private fun dispatchClick(
            info: Info?,
            customView: DcCustomCardSingleLayoutTypeFour,
            function: (HCFcallBackModel) -> Unit,
            view: View
        ) {
            val hcfCallBackModel = HCFcallBackModel()
            hcfCallBackModel.temptype = 4
            // Kotlin's toString on a null url yields the text "null", while type and id fall back
            // to an empty string.
            hcfCallBackModel.link = info?.cardTarget?.url.toString()
            hcfCallBackModel.type = info?.cardTarget?.type ?: ""
            hcfCallBackModel.id = info?.cardTarget?.id ?: ""
            hcfCallBackModel.prodId = (customView.model as? TemplateGenericModel)?.productId ?: ""
            // A missing productType is sent as "0".
            hcfCallBackModel.prodType =
                ((customView.model as? TemplateGenericModel)?.productType ?: 0).toString()
            // event and screenName receive string resource IDs, not resolved text.
            hcfCallBackModel.event = R.string.Continue_watch_click
            hcfCallBackModel.screenName = R.string.grand_round
            hcfCallBackModel.let {
                function(it)
            }
        }
    }
}
