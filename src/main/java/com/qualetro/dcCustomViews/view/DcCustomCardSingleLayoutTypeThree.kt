/*
 * Shows one card sized from the screen width, filled from a TemplateGenericModel, with button and
 * card taps reported through a caller-supplied callback. Each constructor inflates and sizes the
 * layout first. Callers then call initData(type, model, fn), which stores the model, binds the
 * text, image and listeners, and may lay a mask over the card. At tap time, a companion helper
 * builds an HCFcallBackModel from the Info captured at binding and from the view's current model.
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
import com.qualetro.mychat.databinding.DcThreeCardCustomBinding

class DcCustomCardSingleLayoutTypeThree : FrameLayout {
    /**
     * Assigned in initView, which every constructor runs, so it is set before any initData call.
     */
    lateinit var binding: DcThreeCardCustomBinding

    var TAG = DcCustomCardSingleLayoutTypeThree::class.java.simpleName

    var type: Int = 0
    /**
     * Only a TemplateGenericModel with non-null info gets bound; any other value leaves the
     * inflated layout as it is.
     */
    var model: Any? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        initView()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    //setup layout
    private fun initView() {

        val mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(mLayoutInflater, com.qualetro.mychat.R.layout.dc_three_card_custom, this, true)

        /**
         * Resize main layout as per device width by passing width and height to LayoutParam
         */
        var width = resources.displayMetrics.widthPixels
        // The card width is 65.55% of the screen width, and the height is 1.08 times that
        // unrounded width; a 1080 px screen gives 707 x 764 px.
        var doubleParameter2=(width*0.6555)
        var height = (doubleParameter2 * 1.08).toInt()
        val params = FrameLayout.LayoutParams(doubleParameter2.toInt(),  height)
        binding.manFrameLayout.setLayoutParams(params)
    }

    fun initData(type: Int, modelAll: Any?, fn: (HCFcallBackModel) -> Unit) {
        this.model=modelAll
        // Fields are bound before the mask is added, so the mask ends up as the last child of
        // manFrameLayout and is drawn above the card content.
        initData(fn)

        val mask: DcCustomGenricMask=DcCustomGenricMask(context)
        //setup display mask
        if (((model as? TemplateGenericModel)?.info?.channel?.content_visibility!=null)) {
            // The mask is shown when display is null or any value other than 1; only display == 1
            // leaves the card unmasked.
            if (((model as? TemplateGenericModel)?.info?.channel?.content_visibility!!.display==null || (model as? TemplateGenericModel)?.info?.channel?.content_visibility!!.display!=1)
            ) {
                binding.manFrameLayout.addView(mask)

                mask.initData(
                        ((model as? TemplateGenericModel)?.info?.channel?.content_visibility)!!)
            }
        }

    }


    fun initData(fn: (HCFcallBackModel) -> Unit) {


        //update view
        model.let {
            // This returns without setting click listeners, so a card with no usable model does
            // not respond to taps.
            if(it !is TemplateGenericModel || it.info==null){
                return
            }


            //Title
            if(!(model as TemplateGenericModel).info!!.title.isNullOrEmpty()){
                binding.titleTxt.text = (model as TemplateGenericModel).info!!.title.toString()
                binding.titleTxt.visibility = View.VISIBLE
            }else{
                // Title is the only field that is explicitly made VISIBLE when it has text; the
                // other fields are only ever hidden.
                binding.titleTxt.visibility=View.GONE
            }

            //Impression text
            if(!(model as TemplateGenericModel).info!!.impression?.text.isNullOrEmpty()){
                binding.desc.text =(model as TemplateGenericModel).info!!.impression?.text
            }else{
                binding.desc.visibility=View.GONE
            }

            //Button
            if((model as TemplateGenericModel).info!!.target?.enabled=="1"){
                if(!(model as TemplateGenericModel).info!!.target?.text.isNullOrEmpty()){
                    binding.button.text = (model as TemplateGenericModel).info!!.target?.text
                }else{
                    binding.button.visibility=View.GONE
                }
            }else{
                binding.button.visibility=View.GONE
            }

            //badge_txt
            if((model as TemplateGenericModel).info!!.badge?.enabled=="1"){
                if(!(model as TemplateGenericModel).info!!.badge?.text.isNullOrEmpty()){
                    binding.badgeTxt.text = (model as TemplateGenericModel).info!!.badge?.text
                }else{
                    // The badge uses INVISIBLE rather than GONE, so it keeps its space in the
                    // layout.
                    binding.badgeTxt.visibility=View.INVISIBLE
                }
            }else{
                binding.badgeTxt.visibility=View.INVISIBLE
            }

            //creator
            if(!(model as TemplateGenericModel).info!!.subtitle.isNullOrEmpty()){
                binding.creator.text = (model as TemplateGenericModel).info!!.subtitle
            }else{
                binding.creator.visibility=View.GONE
            }

            //imageview
            DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, (model as TemplateGenericModel).info!!.banner, binding.imageView)

            // Info is captured now, so later taps use this binding's link and type. Product id and
            // type are read from main.model when the tap happens.
            val info = (model as TemplateGenericModel).info!!

            //Button click
            binding.button.setOnClickListener { view -> onButtonClick(info, this, fn, view) }
            //Card view Click
            binding.card.setOnClickListener { view -> onCardClick(info, this, fn, view) }
        }
    }


    companion object {

        //Button click
        private fun onButtonClick(info: Info, main: DcCustomCardSingleLayoutTypeThree, fn: (HCFcallBackModel) -> Unit, view: View?) {
            var model: HCFcallBackModel = HCFcallBackModel()
            model.temptype=3
            // If the url is null, toString() yields the text "null" rather than an empty string.
            model.link= info.target?.url.toString()
            model.type=info.target?.type ?: ""
            model.prodId = (main.model as? TemplateGenericModel)?.productId ?: ""
            // A null productType falls back to 0, so prodType becomes "0".
            model.prodType = ((main.model as? TemplateGenericModel)?.productType ?: 0).toString()
            model.event = R.string.analytic_event_hcf_cta_click
            model.screenName = R.string.Horizontal_Carousel_Screen
            // Both handlers take id from cardTarget, not target.
            model.id =info.cardTarget?.id.toString()
            fn.invoke(model)
        }




        //CardView Click
        private fun onCardClick(info: Info, main: DcCustomCardSingleLayoutTypeThree, fn: (HCFcallBackModel) -> Unit, view: View?) {
            var model: HCFcallBackModel = HCFcallBackModel()
            model.temptype=3
            model.link= info.cardTarget?.url.toString()
            model.type=info.cardTarget?.type ?: ""
            model.prodId = (main.model as? TemplateGenericModel)?.productId ?: ""
            model.prodType = ((main.model as? TemplateGenericModel)?.productType ?: 0).toString()
            model.event = R.string.analytic_event_hcf_card_click
            model.screenName = R.string.Horizontal_Carousel_Screen
            model.id =info.cardTarget?.id.toString()
            fn.invoke(model)
        }
    }
}
