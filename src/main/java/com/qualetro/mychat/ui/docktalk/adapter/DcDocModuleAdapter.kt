/*
 * Shows a mixed list as rows of two kinds: banner rows and section rows, each section holding its
 * own nested RecyclerView. The row type comes from DcDocModuleAdapterVM, which judges each item
 * together with screenIdentifier; type 3 selects the banner layout and holder, and any other type
 * selects the section holder. Section rows build a DcDocSubModuleAdapter whose orientation, header
 * and separator depend on the screen and the row type. The single-item flag, banner analytic and
 * progress state are read at bind time, so they must be set before rows bind.
 */
package com.qualetro.mychat.ui.docktalk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding
import com.qualetro.mychat.databinding.DcDoctalkAdapterBinding
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcDocModuleAdapterPVM
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocModuleAdapterVM
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.uicomponent.DCRecyclerView
import src.dcapputils.utilities.DCEnumAnnotation

class DcDocModuleAdapter(private var fragmentManager: FragmentManager, private var list: List<Any>?, private var screenIdentifier: Int = -1, private var screenName: String? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   private var bannerAnalytic: Any?=null
    /**
     * Read only when screenIdentifier is 7: true passes 7 as the sub adapter's second argument,
     * false passes null.
     */
    private var haveSingleItem: Boolean = false
    private val TAG = "DcDocModuleAdapter"
    var listener: OnCmeDetailListener? = null
    /**
     * Handed to every sub adapter created in bindData; rows bound before a later setProgressState
     * call keep the previous reference.
     */
    private var mProgressState: MutableLiveData<DCEnumAnnotation>? = null
    /**
     * Overwritten on each section bind for screen 7, so it holds the nested list of the most
     * recently bound row there.
     */
    var returnInnerRecyclerView : DCRecyclerView?=null


    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }

    /**
     * Builds a new view model on every call, so the type for a position is recomputed each time; a
     * null list gives a count of 0, so this is not reached then.
     */
    private fun getViewType(position: Int): Int {
        return DcDocModuleAdapterVM().getType(list?.get(position), screenIdentifier)
    }

    fun registerListener(listener: OnCmeDetailListener?) {
        this.listener = listener
    }

    fun setAnalyticForBanner(analytic: Any?) {
        bannerAnalytic = analytic
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Stores nothing and only signals an insertion; the items must already be in the list this
     * adapter holds, because the item count is read from that list.
     */
    fun addList(position: Int?, list: List<Any>?){

        this.notifyItemRangeInserted(position!!,list!!.size)
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    fun updateList(list: List<Any>?) {
        this.list = list
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        var viewmodel = DcDocModuleAdapterVM()
        // The 0 passed here is fixed for every row; viewType is derived from the same item and
        // screenIdentifier as getViewType.
        viewmodel.initData(list?.get(pos), screenIdentifier,0,screenName)
        // view type 3 is the banner
        if (viewmodel.viewType == 3) {
            (viewHolder as BannerViewHolder).bindData(viewmodel)
        }else{
            (viewHolder as DocTalkViewHolder).bindData(viewmodel)
        }


    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        // Must agree with the check in onBindViewHolder, or the cast there fails with a
        // ClassCastException.
        if (itemViewType == 3) {
            /*
            * ___ Showing Banner in case item view type is banner*/
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_banner_pager_adapter, viewGroup, false)
            return BannerViewHolder(itemView)
        }else{
            /*
            * ___ inflating layout for recyclerview when item view type is for the rest of the cases  */
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doctalk_adapter, viewGroup, false)
            return DocTalkViewHolder(itemView)
        }
    }




    fun setHasSingleItem(haveSingleItem: Boolean) {
        this.haveSingleItem = haveSingleItem
    }

    inner class DoctalkDetailViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcDoctalkVideoAdapterBinding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DcDocModuleAdapterPVM?) {


        }

    }

    /*doctalk list view holder*/
    inner class DocTalkViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcDoctalkAdapterBinding = DataBindingUtil.bind(view)!!

        /**
         * The sub list is cast to MutableList<Any>, so a null or immutable-typed result from
         * getSubList throws here.
         */
        fun bindData(viewModel: DcDocModuleAdapterPVM?) {

            this.binding.viewModel = viewModel
            var adapter: DcDocSubModuleAdapter?=null
            // Screen 7 shows the inner list vertically with no header or separator and exposes it
            // through returnInnerRecyclerView.
            if(screenIdentifier == 7){
                adapter = if (haveSingleItem) {
                    DcDocSubModuleAdapter(viewModel?.getSubList() as MutableList<Any>, 7, 1, null, screenName)
                } else {
                    DcDocSubModuleAdapter(viewModel?.getSubList() as MutableList<Any>, null, 1, null, screenName)
                }

                binding?.layoutHeader?.visibility=View.GONE


                binding?.recyclerList?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.VERTICAL, false)

                adapter.updateScreenIdentifier(screenIdentifier)
                adapter.setProgressState(mProgressState)
                binding?.bottomSeparator?.visibility=View.GONE

                returnInnerRecyclerView = binding?.recyclerList
            }else {
                // Types 4 and 13 get a vertical inner list with a header, and the type is passed
                // on to the sub adapter.
                if(getViewType(adapterPosition) == 4 || getViewType(adapterPosition) == 13) {



                    binding?.recyclerList?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.VERTICAL, false)

                    binding?.layoutHeader?.visibility=View.VISIBLE
                    adapter = DcDocSubModuleAdapter(viewModel?.getSubList() as MutableList<Any>, getViewType(adapterPosition), 1)
                    adapter.setProgressState(mProgressState)
                }else {
                    binding.recyclerList.layoutParams
                    // Any other type becomes a horizontal strip, with screenName passed in both
                    // name slots of the sub adapter.
                    binding?.recyclerList?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.HORIZONTAL, false)
                    binding?.layoutHeader?.visibility=View.VISIBLE
                    adapter = DcDocSubModuleAdapter(viewModel?.getSubList() as MutableList<Any>, null, 0, screenName, screenName)
                    adapter.setProgressState(mProgressState)
                }
                binding?.bottomSeparator?.visibility=View.VISIBLE
            }
            // Attached after the layout manager is set, so the inner list lays out with the chosen
            // orientation.
            binding?.recyclerList?.adapter = adapter
        }
    }

    inner class BannerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBannerPagerAdapterBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DcDocModuleAdapterPVM?){
                // Hands the row's sub list, its position and the shared banner analytic to the
                // global banner binder, which fills the pager in this binding.
                DCGlobalBindable.bindBannerAdapter(binding,fragmentManager,bannerAnalytic,viewModel?.getSubList() as MutableList<Any>,null,adapterPosition)
        }
    }

    fun setProgressState(mProgressState: MutableLiveData<DCEnumAnnotation>?) {
        this.mProgressState = mProgressState
    }
}
