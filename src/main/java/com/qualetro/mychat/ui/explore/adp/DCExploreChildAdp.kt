/*
 * Binds each explore row to a fresh DCExploreChildAdpVM, shows a "new" badge for NavigationBModel
 * rows whose key matches a stored tag identifier, and sets the row image through the view model's
 * callbacks. Each bind reads two tag lists from shared preferences, hides the badge, then shows it
 * again only on a key match. While a DCToolTips is set, a row whose mkey and tooltip identifier
 * form one of five fixed pairs shows a Balloon above itself. The Balloon is registered in
 * SingleInstace and cleared from it on dismiss.
 */
package com.qualetro.mychat.ui.explore.adp

import android.content.Context
import android.graphics.Color
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignTop
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcExploreChildAdpBinding
import com.qualetro.mychat.parentviewmodel.DCExploreChildAdpPVM
import com.qualetro.mychat.ui.explore.viewmodel.DCExploreChildAdpVM
import com.qualetro.mychat.ui.master.bModel_api.NewTagBModel
import com.qualetro.mychat.ui.master.bModel_api.NewTagImagesModel
import com.qualetro.mychat.ui.tooltips.DCToolTips
import com.qualetro.util.SingleInstace
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The list holds rows of any type, and a null list is treated as empty. Only NavigationBModel rows
 * can get the badge.
 */
class DCExploreChildAdp(private val _context: Context, var list: List<Any>?, var listener: Any?) : RecyclerView.Adapter<DCExploreChildAdp.MyViewHolder>() {
    /**
     * While this is null, no row builds a balloon.
     */
    var tooltip: DCToolTips? = null
    /**
     * Every bind forwards this value to the new view model through setType.
     */
    var screenType: Int? = 0

    /**
     * No notify is sent here, so only rows bound after this call get the new screen type.
     */
    fun initScreenType(screenType: Int?) {
        this.screenType = screenType;
    }

    /**
     * The full rebind lets rows already on screen run the balloon check against the new tooltip.
     */
    fun initTooltip(tooltip1: DCToolTips?) {
        tooltip = tooltip1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // No parent is passed to inflate, so the inflater does not apply the layout_* attributes
        // of the XML root against the RecyclerView.
        val layoutParams: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_explore_child_adp, null)
        return MyViewHolder(layoutParams, _context)
    }

    /**
     * Only the reference is swapped, and every row is rebound afterwards.
     */
    fun updateList(data: List<Any>) {
        list = data
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        // A new view model is created on each bind, so a recycled view carries no view model state
        // from its previous row.
        val pvm = DCExploreChildAdpVM()
        holder.bindView(pvm, list?.get(pos), pos)
    }

      inner class MyViewHolder(itemLayoutView: View, context: Context) : RecyclerView.ViewHolder(itemLayoutView){
        /**
         * The binding is null if the view is not a data-binding layout, so every later access goes
         * through safe calls.
         */
        var binding: DcExploreChildAdpBinding? = DataBindingUtil.bind<DcExploreChildAdpBinding>(itemLayoutView)
         /**
          * The order is badge lookup, then view model setup and callbacks, then the click handler,
          * then the binding variable, then the tooltip balloon.
          */
         fun bindView(viewModel: DCExploreChildAdpPVM, modal: Any?, pos: Int) {

             var list:List<NewTagBModel>
             // The list starts empty, so a failed read or parse below leaves it empty and the
             // badge stays hidden.
             list=emptyList()
             // Get the list
             val list1: java.util.ArrayList<String> = DCSharedPrefUtils.getInstance().getFromPreferencesForArrayList("PREF_NEW_TAG_DATA")
             try {

                 // This reads from the default preferences of
                 // ApplicationLifecycleManager.mActivity, not from the adapter's _context.
                 var list2 = PreferenceManager.getDefaultSharedPreferences(ApplicationLifecycleManager.mActivity)
                         .getString("PREF_NEW_TAG_DATA_MODEL", "")

                 // The TypeToken keeps the generic element type, so Gson can build NewTagBModel
                 // objects and not untyped maps.
                 val type = object : TypeToken<List<NewTagBModel?>?>() {}.type
                 list=Gson().fromJson<Any>(list2.toString(),type) as List<NewTagBModel>
             } catch (e: Exception) {
                 e.printStackTrace()
             }

             // The badge is reset on every bind, because a recycled view would otherwise keep the
             // badge of the row it showed before.
             binding?.llNewLayout?.visibility=View.GONE
             var strKeyword: String? = ""
             // The badge needs both stored lists to be non-empty and the row to be a
             // NavigationBModel. Other row types skip the tag lookup and keep it hidden.
             binding?.givNewTag?.visibility=View.GONE
             if (list1!=null && list1.size>0 && list.size>0)
             {
                 if (modal is NavigationBModel)
                 {
                     // The loop never breaks, so if several entries match the key, each one
                     // reloads the image and the last match is the one that stays.
                     for (i in 0 until list.size)
                     {
                         if (list.get(i)!=null)
                         {
                             strKeyword= list.get(i)?.getIdentifier()

                             if (modal.key?.equals(strKeyword)!!)
                             {
                                 var image:NewTagImagesModel?=list.get(i)?.images
                                 binding?.llNewLayout?.visibility=View.VISIBLE
                                 binding?.givNewTag?.visibility=View.VISIBLE
                                 // The badge image is image.hamburger_explore_menu, and
                                 // ic_new_tag_explore_menu is passed as the default drawable.
                                 DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,image?.hamburger_explore_menu,binding?.givNewTag,com.quarero.resourcelib.R.drawable.ic_new_tag_explore_menu)
                             }

                         }
                     }
                 }
             }


             // The adapter-wide screenType is given to each new view model.
             viewModel.setType(screenType)
            viewModel.initData(modal, object : OnExploreListner() {
                override fun setImage(drawableId: Int) {
                    // A drawable id of zero is ignored, so the view keeps whatever image it
                    // already had, which may belong to a previously bound row.
                    if (drawableId != 0) {
                        binding?.exploreImg?.setImageResource(drawableId)
                    }
                }

                override fun setServerImage(imageUrl: String?) {
                    // Server images are loaded with ApplicationLifecycleManager.mActivity as the
                    // context.
                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, imageUrl, binding?.exploreImg!!)
                }
            })
            // The position is captured when the row is bound, so itemClick receives the index the
            // row had at that bind.
            binding?.root?.setOnClickListener(View.OnClickListener { it ->
                viewModel.itemClick(pos)
            })
            // Setting this variable lets the layout's binding expressions read the view model.
            binding?.viewModel = viewModel
           // The five checks below each pair a trimmed, case-sensitive mkey with a tooltip
           // identifier. The pairs are doctalk with EXPLORE_DOCTALKS, webinar with
           // EXPLORE_WEBINAR, journal with EXPLORE_CLINICALREFERENCES, survey with
           // EXPLORE_SURVEYS, and cme with EXPLORE_CME. A null mkey matches none of them.
           tooltip?.let {
                // Every rebind of a matching row while a tooltip is set builds and shows another
                // balloon.
                if (viewModel.mkey?.trim().equals("doctalk")) {
                    if (tooltip?.viewIidentifier?.equals("EXPLORE_DOCTALKS")!!) {
                        // Int.MIN_VALUE for width and height is Balloon's wrap-content size. The
                        // balloon closes after 3000 ms or on an outside touch. The doctalk balloon
                        // takes its background from the color_primary_black resource, while the
                        // other four parse DCColorPicker.BLACK.
                        binding?.root?.context?.let { it1 ->
                            val balloon = Balloon.Builder(it1)
                                    .setHeight(Int.MIN_VALUE)
                                    .setWidth(Int.MIN_VALUE)
                                    .setTextSize(15f)
                                    .setAutoDismissDuration(3000L)
                                    .setDismissWhenTouchOutside(true)
                                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                    .setArrowSize(10)
                                    .setArrowPosition(0.5f)
                                    .setPadding(8)
                                    .setCornerRadius(8f)
                                    .setText(tooltip?.message ?: "")
                                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                    .setBackgroundColor(ContextCompat.getColor(_context, com.quarero.resourcelib.R.color.color_primary_black))
                                    .setOnBalloonDismissListener {
                                        // Both auto-dismiss and an outside touch end here, which
                                        // clears the shared current tooltip.
                                        SingleInstace.getInstace().setCurrentTooltip(null)
                                    }.build()
                            // The balloon is registered as the current tooltip before it is shown.
                            SingleInstace.getInstace().setCurrentTooltip(balloon)
                            // The arrow is centred on the anchor (position 0.5 with ALIGN_ANCHOR),
                            // and the balloon sits above itemLayout.
                            binding?.itemLayout?.showAlignTop(balloon)
                        }
                    }
                }
                // The webinar balloon has the same setup as the doctalk one, except that its
                // background is DCColorPicker.BLACK.
                if (viewModel.mkey?.trim().equals("webinar")) {
                    if (tooltip?.viewIidentifier?.equals("EXPLORE_WEBINAR")!!) {
                        binding?.root?.context?.let { it1 ->
                            val balloon = Balloon.Builder(it1)
                                    .setHeight(Int.MIN_VALUE)
                                    .setWidth(Int.MIN_VALUE)
                                    .setTextSize(15f)
                                    .setAutoDismissDuration(3000L)
                                    .setDismissWhenTouchOutside(true)
                                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                    .setArrowSize(10)
                                    .setArrowPosition(0.5f)
                                    .setPadding(8)
                                    .setCornerRadius(8f)
                                    .setText(tooltip?.message ?: "")
                                    .setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
                                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                    .setOnBalloonDismissListener {
                                        SingleInstace.getInstace().setCurrentTooltip(null)
                                    }.build()
                            SingleInstace.getInstace().setCurrentTooltip(balloon)
                            binding?.itemLayout?.showAlignTop(balloon)
                        }
                    }
                }
                // The row key is "journal", but the tooltip identifier it matches is
                // EXPLORE_CLINICALREFERENCES.
                if (viewModel.mkey?.trim().equals("journal")) {
                    if (tooltip?.viewIidentifier?.equals("EXPLORE_CLINICALREFERENCES")!!) {
                        binding?.root?.context?.let { it1 ->
                            val balloon = Balloon.Builder(it1)
                                    .setHeight(Int.MIN_VALUE)
                                    .setWidth(Int.MIN_VALUE)
                                    .setTextSize(15f)
                                    .setDismissWhenTouchOutside(true)
                                    .setAutoDismissDuration(3000L)
                                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                    .setArrowSize(10)
                                    .setArrowPosition(0.5f)
                                    .setPadding(8)
                                    .setCornerRadius(8f)
                                    .setText(tooltip?.message ?: "")
                                    .setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
                                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                    .setOnBalloonDismissListener {
                                        SingleInstace.getInstace().setCurrentTooltip(null)
                                    }.build()
                            SingleInstace.getInstace().setCurrentTooltip(balloon)
                            binding?.itemLayout?.showAlignTop(balloon)
                        }
                    }
                }
                // The survey balloon has the same setup as the webinar one.
                if (viewModel.mkey?.trim().equals("survey")) {
                    if (tooltip?.viewIidentifier?.equals("EXPLORE_SURVEYS")!!) {
                        binding?.root?.context?.let { it1 ->
                            val balloon = Balloon.Builder(it1)
                                    .setHeight(Int.MIN_VALUE)
                                    .setWidth(Int.MIN_VALUE)
                                    .setTextSize(15f)
                                    .setAutoDismissDuration(3000L)
                                    .setDismissWhenTouchOutside(true)
                                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                    .setArrowSize(10)
                                    .setArrowPosition(0.5f)
                                    .setPadding(8)
                                    .setCornerRadius(8f)
                                    .setText(tooltip?.message ?: "")
                                    .setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
                                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                    .setOnBalloonDismissListener {
                                        SingleInstace.getInstace().setCurrentTooltip(null)
                                    }.build()
                            SingleInstace.getInstace().setCurrentTooltip(balloon)
                            binding?.itemLayout?.showAlignTop(balloon)
                        }
                    }
                }
                // The cme balloon also has the same setup, and it is the last of the five pairs
                // checked.
                if (viewModel.mkey?.trim().equals("cme")) {
                    if (tooltip?.viewIidentifier?.equals("EXPLORE_CME")!!) {
                        binding?.root?.context?.let { it1 ->
                            val balloon = Balloon.Builder(it1)
                                    .setHeight(Int.MIN_VALUE)
                                    .setWidth(Int.MIN_VALUE)
                                    .setTextSize(15f)
                                    .setAutoDismissDuration(3000L)
                                    .setDismissWhenTouchOutside(true)
                                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                    .setArrowSize(10)
                                    .setArrowPosition(0.5f)
                                    .setPadding(8)
                                    .setCornerRadius(8f)
                                    .setText(tooltip?.message ?: "")
                                    .setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
                                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                    .setOnBalloonDismissListener {
                                        SingleInstace.getInstace().setCurrentTooltip(null)
                                    }.build()
                            SingleInstace.getInstace().setCurrentTooltip(balloon)
                            binding?.itemLayout?.showAlignTop(balloon)
                        }
                    }
                }

            }
        }
    }

}
