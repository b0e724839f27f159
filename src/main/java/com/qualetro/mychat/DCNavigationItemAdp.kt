/*
 * Shows navigation menu items in a RecyclerView using one of two row layouts: a help layout for
 * NavigationBModel items whose key contains "help", and a regular layout for everything else.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on this 0/1 type, because
 * binding casts the holder to the class built for that type. Each bind creates a new view model
 * and sets a click listener that sends the click to the adapter's listener and then to the view
 * model. Regular rows also read two stored NEW-tag values from preferences to decide whether to
 * show a badge image.
 */
package com.qualetro.mychat

import android.content.Context
import android.os.Handler
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnNavigationClickListener
import com.qualetro.mychat.databinding.DcNavigationHelpAdpBinding
import com.qualetro.mychat.databinding.DcNavigationItemAdpNewBinding
import com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM
import com.qualetro.mychat.ui.DCNaviationItemAdpVM
import com.qualetro.mychat.ui.master.bModel_api.NewTagBModel
import java.lang.reflect.Type
import src.dcapputils.utilities.DCSharedPrefUtils

class DCNavigationItemAdp(
    private val _context: Context,
    var list: List<Any>?,
    var listener: OnNavigationClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The list must be set before the RecyclerView asks for the count; a null list throws
        // here.
        return list!!.size
    }

    /**
     * For example, a NavigationBModel with key "nav_help" gives 1 (help row); a
     * non-NavigationBModel item, or a key without "help", gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list?.get(position) is NavigationBModel && (list!!.get(position) as NavigationBModel).key.contains(
                "help"
            )
        ) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        pos: Int
    ) {
        // The cast holds only because onCreateViewHolder built the holder for the same view type;
        // a mismatch would throw ClassCastException.
        if (getItemViewType(pos) == 1) {
            (holder as HelpViewHolder).bindView(
                DCNaviationItemAdpVM(),
                list?.get(pos),
                pos
            )
        } else {
            (holder as MyViewHolder).bindView(
                DCNaviationItemAdpVM(),
                list?.get(pos),
                pos
            )
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            HelpViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_navigation_help_adp, null),
                _context
            )
        } else {
            MyViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_navigation_item_adp_new, null),
                _context
            )
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so regular rows also read the NEW-tag
     * preferences again.
     */
    fun updateList(data: List<Any>) {
        this.list = data
        notifyDataSetChanged()
    }

    inner class MyViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcNavigationItemAdpNewBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(viewModel: DCNaviationItemAdpPVM, data: Any?, pos: Int) {
            // Show NEW tag on Navigation menu items
            var newTagDataModel: List<NewTagBModel> = emptyList<NewTagBModel>()
            // Holds the stored menu keys that should carry a NEW tag; the badge is shown only for
            // items whose key is in this list.
            var newTagHamVal = DCSharedPrefUtils.getInstance().getFromPreferencesForArrayList("PREF_NEW_TAG_DATA")
            val value = "${newTagHamVal}"

            // If reading or parsing the stored model JSON fails, the exception is caught and
            // newTagDataModel stays empty, which keeps the badge hidden for this bind.
            try {

                val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationLifecycleManager.mActivity)
                var newTagHamValModel: String? = prefs.getString("PREF_NEW_TAG_DATA_MODEL", "")
                val mGson = Gson()
                val listType: Type = object : TypeToken<List<NewTagBModel?>?>() {}.type
                newTagDataModel = mGson.fromJson<Any>(newTagHamValModel.toString(), listType) as List<NewTagBModel>
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            var newTagHamValModel = "${newTagHamVal}"

            // The NEW tag is only shown when both stored lists are non-empty and the
            // item is a NavigationBModel. Otherwise the tag stays hidden during this
            // bind.
            binding?.givNewTag?.visibility = View.GONE
            if(newTagHamVal.size > 0 && newTagDataModel.size > 0 && data is NavigationBModel) {

                var bModel = data as NavigationBModel

                // When the key matches, the badge becomes visible, and its image is loaded only
                // from a model whose identifier equals the item key. If no model matches, the
                // badge stays visible but this code loads no image into it.
                if(newTagHamVal.contains(bModel.getKey())){

                    binding?.givNewTag?.visibility = View.VISIBLE
                            for(model in newTagDataModel) {
                                if(bModel.key?.equals(model.getIdentifier())!!){

                                    DCGlideHandler.displayImgWithDefault(
                                        ApplicationLifecycleManager.mActivity,
                                        model?.images?.hamburger_explore_menu, binding?.givNewTag,
                                        com.quarero.resourcelib.R.drawable.ic_new_tag_explore_menu
                                    )
                                }
                            }
                        }
                    else
                    {
                        binding?.givNewTag?.visibility = View.GONE
                    }
                }

            // The view model gets adapterPosition, while the click handler gets pos, which is
            // captured once at bind time.
            viewModel.initData(data, adapterPosition)
            binding!!.viewModel = viewModel
            if (binding?.root != null) {
                // The listener is set again on every bind, so a recycled view reports its current
                // item and position, not the item it showed before.
                binding?.root?.setOnClickListener { view ->
                    bindViewClick(this@DCNavigationItemAdp, this, data, viewModel, pos, view)
                }
            }
        }
    }

    inner class HelpViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcNavigationHelpAdpBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(viewModel: DCNaviationItemAdpPVM, data: Any?, pos: Int) {
            viewModel.initData(data, adapterPosition)
            binding!!.viewModel = viewModel
            if (binding?.root != null) {
                binding?.root?.setOnClickListener { view ->
                    bindViewClick(this@DCNavigationItemAdp, this, data, viewModel, pos, view)
                }
            }
        }
    }

    companion object {
        /**
         * Help rows call itemClick right away. The listener gets the holder's position at click
         * time, which can differ from p if the list changed after binding.
         */
        fun bindViewClick(
            adp: DCNavigationItemAdp, holder: HelpViewHolder,
            data: Any?,
            viewModel: DCNaviationItemAdpPVM,
            p: Int,
            view: View
        ) {
            if (adp.listener != null) {
                adp.listener!!.onItemClick(holder.adapterPosition, data)
            }
            viewModel.itemClick(p)
        }

        fun bindViewClick(
            adp: DCNavigationItemAdp, holder: MyViewHolder,
            data: Any?,
            viewModel: DCNaviationItemAdpPVM,
            p: Int,
            view: View
        ) {
            if (adp.listener != null) {
                adp.listener!!.onItemClick(holder.adapterPosition, data)
            }
            // On regular rows, itemClick runs 200 ms after the listener call. The Handler posts to
            // the looper of the thread that handled the click.
            Handler().postDelayed(
                {
                    viewModel.itemClick(p)
                }, 200
            )
        }


    }
}
