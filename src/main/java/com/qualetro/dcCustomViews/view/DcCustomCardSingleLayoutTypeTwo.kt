/*
 * Renders one card from a TemplateGenericModel and turns taps on the card or its button into
 * HCFcallBackModel objects passed to a caller-supplied callback. Construction inflates the
 * data-bound layout and sizes the main frame from the screen width. A caller then hands over the
 * model through either initData overload, which binds the title, subtitle, description, badge,
 * banner image and button, and attaches both click listeners. Both listeners read the same info
 * object captured at bind time, but they reread product id and type from model on every tap.
 */
package com.qualetro.dcCustomViews.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.quarero.resourcelib.R
import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.dcCustomViews.model.TemplateGenericModel
import com.qualetro.mychat.databinding.DcTwoCardCustomBinding
import com.qualetro.service.DCLocale
import com.qualetro.util.SingleInstace

class DcCustomCardSingleLayoutTypeTwo : FrameLayout {

    var TAG = "DcCustomCardSingleLayoutTypeTwo"
    /**
     * Held as Any and cast on use, so a value that is not a TemplateGenericModel leaves the view
     * unbound.
     */
    var model: Any? = null
    /**
     * Neither initData overload writes this field.
     */
    var type: Int = 0
    var binding: DcTwoCardCustomBinding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            com.qualetro.mychat.R.layout.dc_two_card_custom,
            this, true
        )

        // Width is 0.6555 of the screen width and height is 1.08 times that, so a 1080 px wide
        // screen gives 707 × 764 px.
        var showLayoutWidth = resources.displayMetrics.widthPixels
        binding?.manFrameLayout?.layoutParams =
            LayoutParams((0.6555 * showLayoutWidth).toInt(), ((0.6555*showLayoutWidth)*1.08).toInt())
    }

    /**
     * Stores modelAll first so that the one-argument overload and the click handlers read it from
     * model.
     */
    fun initData(type: Int, modelAll: Any?, fn: (HCFcallBackModel) -> Unit) {
        model = modelAll
        initData(fn)

    }

    fun initData(fn: (HCFcallBackModel) -> Unit) {
        // If model is null, is another type, or has null info, nothing is bound and no listeners
        // are set, so the views keep their inflated or earlier state.
        val genericModel = model as? TemplateGenericModel
        genericModel?.let {
            genericModel.info?.let { info ->
                if (info.title.isNullOrEmpty()) {
                    // INVISIBLE rather than GONE keeps the title's space in the layout.
                    binding?.titleTxt?.visibility = View.INVISIBLE
                } else {
                    binding?.titleTxt?.text = info.title
                    binding?.titleTxt?.visibility = View.VISIBLE
                }

                if (info.subtitle.isNullOrEmpty()) {
                    binding?.createrTxt?.visibility = View.INVISIBLE
                } else {
                    // A non-empty subtitle sets the text but not the visibility, so the view keeps
                    // whatever visibility it had before.
                    binding?.createrTxt?.text = info.subtitle
                }

                // Only null hides the description; an empty string is still shown as empty text.
                if (info.impression?.text != null) {
                    binding?.desc?.text = info.impression?.text
                } else {
                    binding?.desc?.visibility = View.GONE
                }

                info.target?.let { target ->
                    if ("connect_action" == target.type) {
                        if (target.text.isNullOrEmpty())
                            target.text = DCLocale.getInstance().K106

                        binding?.button?.text = target.text
                    }
                }
                // "1" shows and enables the button. "2" tints it with the border colour and
                // disables it but leaves its visibility unchanged. Any other value, including
                // null, hides it.
                when (info.target?.enabled) {
                    "1" -> {
                        binding?.button?.visibility = View.VISIBLE
                        binding?.button?.setEnabledBg(true)
                    }
                    "2" -> {
                        binding?.button?.backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.color_border)
                        binding?.button?.setEnabledBg(false)
                    }
                    else -> {
                        binding?.button?.visibility = View.GONE
                    }
                }


                if (info.badge?.enabled == "1") {
                    binding?.badge?.text = info.badge?.text
                } else {
                    binding?.badge?.visibility = View.GONE
                }

                // The banner and title go to processView together with the presence value held by
                // the SingleInstace singleton.
                binding?.imageView?.processView(
                    info.banner,
                    info.title,
                    SingleInstace.getInstace().getMyPresence()
                )
                binding?.button?.setOnClickListener { _ ->
                    val HCFcallBackModel = HCFcallBackModel()
                    // A button whose label equals K108 reports like a card tap: temptype 2, card
                    // target link and id, and the card-click event. Any other label reports the
                    // button's own target with the CTA event.
                    if (info.target?.text == DCLocale.getInstance().K108) {

                        HCFcallBackModel.temptype = 2

                        // toString on a null url or id yields the text "null", not an empty
                        // string.
                        HCFcallBackModel.link = info.cardTarget?.url.toString()
                        HCFcallBackModel.id = info.cardTarget?.id.toString()
                        HCFcallBackModel.type = info.cardTarget?.type ?: ""

                        // Defaults to "" when no product id is present; a missing product type
                        // becomes "0".
                        HCFcallBackModel.prodId = (model as? TemplateGenericModel)?.productId
                            ?: ""

                        HCFcallBackModel.prodType =
                            ((model as? TemplateGenericModel)?.productType ?: 0).toString()

                        HCFcallBackModel.event = R.string.analytic_event_hcf_card_click
                        HCFcallBackModel.screenName = R.string.Horizontal_Carousel_Screen

                    } else {
                        // Profile targets (and users whose action is not disabled) open as template 66
                        when (info.cardTarget?.type
                        ) {
                            "profile" -> {
                                HCFcallBackModel.temptype = 66
                            }
                            "user" -> {
                                when (info.target?.enabled) {
                                    "2" -> {
                                        HCFcallBackModel.temptype = 2
                                    }
                                    else -> {
                                        HCFcallBackModel.temptype = 66
                                    }
                                }
                            }
                            else -> {
                                // Any other card target type, including null, uses temptype 2.
                                HCFcallBackModel.temptype = 2
                            }
                        }

                        HCFcallBackModel.link = info.target?.url.toString()
                        HCFcallBackModel.type = info.target?.type ?: ""

                        HCFcallBackModel.prodId = (model as? TemplateGenericModel)?.productId
                            ?: ""

                        HCFcallBackModel.prodType =
                            ((model as? TemplateGenericModel)?.productType ?: 0).toString()

                        HCFcallBackModel.event = R.string.analytic_event_hcf_cta_click
                        HCFcallBackModel.screenName = R.string.Horizontal_Carousel_Screen
                        // Overwrites cardTarget.id with its url in the shared info object, so any
                        // later card tap also reports the url as its id.
                        info.cardTarget?.id = info.cardTarget?.url
                        HCFcallBackModel.id = info.cardTarget?.id.toString()
                        // customId carries the button target's url as text.
                        HCFcallBackModel.customId = info.target?.url.toString()

                    }

                    fn.invoke(HCFcallBackModel)
                }

                // The card is enabled only when the card target has a non-empty url. Android does
                // not dispatch clicks for disabled views, so the listener below then never fires.
                binding?.card?.isEnabled =  ((info.cardTarget?.url).isNullOrEmpty()).not()
                binding?.card?.setOnClickListener { _ ->
                    val HCFcallBackModel = HCFcallBackModel()
                    // A card tap always reports temptype 2 with the card target's fields and the
                    // card-click event.
                    HCFcallBackModel.temptype = 2
                    HCFcallBackModel.link = info.cardTarget?.url.toString()
                    HCFcallBackModel.id = info.cardTarget?.id.toString()
                    HCFcallBackModel.type = info.cardTarget?.type ?: ""

                    HCFcallBackModel.prodId = (model as? TemplateGenericModel)?.productId
                        ?: ""

                    HCFcallBackModel.prodType =
                        ((model as? TemplateGenericModel)?.productType ?: 0).toString()

                    HCFcallBackModel.event = R.string.analytic_event_hcf_card_click
                    HCFcallBackModel.screenName = R.string.Horizontal_Carousel_Screen

                    fn.invoke(HCFcallBackModel)
                }
            }
        }

    }

}
