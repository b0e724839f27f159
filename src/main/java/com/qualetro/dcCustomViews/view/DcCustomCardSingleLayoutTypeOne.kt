/*
 * A FrameLayout card that sizes itself from the screen width and fills its title, description,
 * button, badge, creator, avatar and banner from a TemplateGenericModel. Each tap on the button or
 * the card is reported to a caller-supplied function as an HCFcallBackModel. The constructors call
 * initView, which inflates and sizes the layout. The caller then calls initData(type, model, fn),
 * which stores the model, binds the views and adds a mask overlay when the content is not marked
 * for display. The model field is shared by both initData overloads and is read again inside the
 * click listeners when a tap happens.
 */
package com.qualetro.dcCustomViews.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.dcCustomViews.model.TemplateGenericModel
import com.qualetro.mychat.databinding.DcOneCardCustomBinding

/**TYPE ONE - Image Banner**/
class DcCustomCardSingleLayoutTypeOne : FrameLayout {
    var TAG = DcCustomCardSingleLayoutTypeOne::class.java.simpleName
    /**
     * Holds whatever the caller passed. Only a TemplateGenericModel gets bound; any other value
     * leaves the views as they were inflated.
     */
    var model : Any?=null
    var type: Int = 0
    /**
     * Stays null until initView assigns it, which is why every use below goes through ?.
     */
    var binding: DcOneCardCustomBinding?=null

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
        // needs no separate addView.
        binding = DataBindingUtil.inflate<DcOneCardCustomBinding>(inflater, com.qualetro.mychat.R.layout.dc_one_card_custom, this,true)

        val screenWidth = resources.displayMetrics.widthPixels

        // The card is 0.6555 of the screen width. For example, 1080 px gives 707.94, so the width
        // is 707.
        val newWidth=screenWidth*0.6555

        // The height is taken from the unrounded width: 707.94 * 1.08 = 764.5752, which becomes
        // 764.
        val params = FrameLayout.LayoutParams(newWidth.toInt(), (newWidth*1.08).toInt())
        binding?.manFrameLayout?.setLayoutParams(params)

    }

    fun initData(type: Int, modelAll: Any?, fn: (HCFcallBackModel) -> Unit)
    {
        this.model=modelAll
        // Binding runs before the mask check, so the overlay is added on top of views that are
        // already filled.
        initData(fn)

        val mask= DcCustomGenricMask(context)

        // Masks the card unless the channel content is marked for display
        val visibilty=(model as? TemplateGenericModel)?.info?.channel?.content_visibility
        if (visibilty != null) {
            visibilty.display.let {
                // Every display value other than 1 adds the overlay. The !! below only runs once
                // visibilty has been checked as non-null.
                if(it!=1)
                {
                    binding?.manFrameLayout?.addView(mask)
                    mask.initData((model as? TemplateGenericModel)?.info?.channel?.content_visibility!!)
                }
            }
        }

    }

    /**
     * Does nothing unless model is a TemplateGenericModel with non-null info, so model must be set
     * before this is called.
     */
    fun initData(fn: (HCFcallBackModel) -> Unit) {
        (model as? TemplateGenericModel)?.let {
            it.info?.let { it1 ->
                val binding = binding

                it1.title.let { title->
                    if(title.isNullOrEmpty())
                        // An empty title uses GONE and gives up its space, while the other fields
                        // below use INVISIBLE and keep theirs.
                        binding?.title?.visibility=View.GONE
                    else {
                        binding?.title?.text = it1.title
                        binding?.title?.visibility = View.VISIBLE
                    }
                }

                it1.impression?.text.let {
                    if(it.isNullOrEmpty())
                        binding?.desc?.visibility=View.INVISIBLE
                    else
                        binding?.desc?.text=it1.impression?.text
                }


                // The button shows only when enabled is exactly the string "1". A null target or
                // any other value hides it. Its text is trimmed before display.
                if (it1.target?.enabled == "1") {
                    it1.target?.text.let {
                        if(it.isNullOrEmpty())
                            binding?.button?.visibility=View.INVISIBLE
                        else
                            binding?.button?.text = it1.target?.text?.trim()
                    }
                }
                else
                    binding?.button?.visibility = View.INVISIBLE

                // The badge follows the same "1" rule as the button.
                if (it1.badge?.enabled == "1") {
                    it1.badge?.text.let {
                        if(it.isNullOrEmpty())
                            binding?.badge?.visibility=View.INVISIBLE
                        else
                            binding?.badge?.text = it1.badge?.text
                    }
                }
                else
                    binding?.badge?.visibility = View.INVISIBLE


                binding?.dot?.processView(it1.creator?.image,null,null,com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new)

                it1.creator?.name.let {
                    if(it.isNullOrEmpty())
                        binding?.creater?.visibility=View.INVISIBLE
                    else
                        binding?.creater?.text = (it1.creator?.label?.let { label -> "$label " } ?: "")+it1.creator?.name
                }

                binding?.imageView?.let {imageView->
                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity,it1.banner,imageView)
                }

                binding?.button?.setOnClickListener {
                    val callBackModelTemplate = HCFcallBackModel()
                    callBackModelTemplate.temptype=1
                    // A null url turns into the string "null" through toString.
                    callBackModelTemplate.link=it1.target?.url.toString()
                    callBackModelTemplate.type=it1.target?.type?:""
                    callBackModelTemplate.prodId=(model as? TemplateGenericModel)?.productId?:""
                    // A null productType is sent as "0".
                    callBackModelTemplate.prodType=(model as? TemplateGenericModel)?.productType?.toString()?:"0"
                    callBackModelTemplate.event=R.string.analytic_event_hcf_cta_click
                    callBackModelTemplate.screenName=R.string.Horizontal_Carousel_Screen
                    // Both listeners take id from cardTarget, even this button listener.
                    callBackModelTemplate.id=it1.cardTarget?.id.toString()
                    fn(callBackModelTemplate)
                }
                binding?.card?.setOnClickListener {
                    val callBackModelTemplate = HCFcallBackModel()
                    callBackModelTemplate.temptype=1
                    // This listener differs from the button listener only in reading link and type
                    // from cardTarget and in its card-click event.
                    callBackModelTemplate.link=it1.cardTarget?.url.toString()
                    callBackModelTemplate.type=it1.cardTarget?.type?:""
                    callBackModelTemplate.prodId=(model as? TemplateGenericModel)?.productId?:""
                    callBackModelTemplate.prodType=(model as? TemplateGenericModel)?.productType?.toString()?:"0"
                    callBackModelTemplate.event=R.string.analytic_event_hcf_card_click
                    callBackModelTemplate.screenName=R.string.Horizontal_Carousel_Screen
                    callBackModelTemplate.id=it1.cardTarget?.id.toString()
                    fn(callBackModelTemplate)
                }
            }
        }
    }
}
