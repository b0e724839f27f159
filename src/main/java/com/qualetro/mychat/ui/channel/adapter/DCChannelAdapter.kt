/*
 * Shows a channel screen as a list of rows and chooses one of three layouts for each item, based
 * on a type code from DCChannelGetParentViewTypeVM: a banner, a channel row or a blank row. Each
 * bind creates a fresh DCChannelAdapterVM, calls initData, then reads the list and settings it
 * exposes. Banner rows hand that list to DCGlobalBindable along with the fragment manager. Channel
 * rows host a nested RecyclerView driven by a new DCChannelChildAdp. When that nested adapter
 * reports a removal, the report goes to the outer listner only if listner implements
 * OnChannelChildAdpLisnter.
 */
package com.qualetro.mychat.ui.channel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnChannelChildAdpLisnter
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcChannelAdpBinding
import com.qualetro.mychat.parentviewmodel.DCChannelAdapterPVM
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelAdapterVM
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelGetParentViewTypeVM
import com.qualetro.util.DCGlobalBindable
import com.qualetro.utilres.ResourceUtils
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * listner is typed Any and is used only where it implements OnChannelChildAdpLisnter.
 * mProgressbarState goes to every nested adapter, and screenType goes to every initData call.
 */
class DCChannelAdapter(var fragamentManager: FragmentManager, var list: List<Any>?,
                       var listner: Any? = Any(), var mProgressbarState: MutableLiveData<DCEnumAnnotation>,
                       var screenType: String? =""): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG = DCChannelAdapter::class.java.simpleName
    }


    /**
     * The count requires list to be non-null, because the !! dereference throws on a null list.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * The item itself decides its type. The same code drives both which holder onCreateViewHolder
     * builds and which branch binds it.
     */
    override fun getItemViewType(position: Int): Int {
        DCChannelGetParentViewTypeVM().getType(list!![position]);
        return  DCChannelGetParentViewTypeVM().getType(list!![position]);
    }

    // view type 22 is the banner; 23, 24, 25, 33 and 48 use the channel row; anything else is blank
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the item instead of taken from the holder. Codes
        // outside the listed ones fall through the when, so blank rows are never bound.
        val type=getItemViewType(position)
        when (type) {
            // A new view model is created on each bind, so no view-model state carries over when a
            // holder is recycled.
            22->(holder as BannerViewHolder).bindView(DCChannelAdapterVM(),if(list!=null)list!![position]else null,position)
            23->(holder as MyViewHolder)?.bindView(DCChannelAdapterVM(),if(list!=null)list!![position]else null,position)
            24->(holder as MyViewHolder)?.bindView(DCChannelAdapterVM(),if(list!=null)list!![position]else null,position)
            25->(holder as MyViewHolder)?.bindView(DCChannelAdapterVM(),if(list!=null)list!![position]else null,position)
            33, 48->(holder as MyViewHolder)?.bindView(DCChannelAdapterVM(),if(list!=null)list!![position]else null,position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var v: View? = null
        when (viewType) {
            22 ->  {
                // Passing the parent with attachToRoot false gives the banner root layout params
                // suited to the RecyclerView.
                v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_banner_pager_adapter, viewGroup, false)
                return BannerViewHolder(v!!)
            }
            23, 24, 25, 33, 48-> {
                // With a null root, the layout params declared in the XML are dropped. bindView
                // sets LinearLayout params on the inner list explicitly instead.
                v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_channel_adp, null)
                return MyViewHolder(v!!)
            }
        }
        // Any unlisted type code ends up here, so every code gets a holder.
        v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
        return NoneHolder(v!!)
    }

    //..................................BANNER ADP............................................
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBannerPagerAdapterBinding?
        init {
            binding = DataBindingUtil.bind(view)
        }
        fun bindView(viewModel: DCChannelAdapterPVM, data: Any?, pos: Int) {
            // The banner passes a new Any() where channel rows pass listner, so listner is not
            // handed to banner view models.
            viewModel.initData(data,pos, getItemViewType(pos),Any(),screenType)
            // The list and view type are taken after initData has run, while position uses
            // adapterPosition rather than the pos argument.
            DCGlobalBindable.bindBannerAdapter(binding,fragamentManager,list = viewModel.mList,viewType = getItemViewType(pos),position = adapterPosition)
        }
    }
    //................................... END BANNER ADP............................................


    //..................................MY VIEW HOLDER............................................
    inner class MyViewHolder: RecyclerView.ViewHolder {

        constructor(v: View) : super(v) {
            binding = DataBindingUtil.bind(v)
        }

        var binding: DcChannelAdpBinding?
        var adapter: DCChannelChildAdp? = null
        fun bindView(viewModel: DCChannelAdapterPVM, data: Any?, pos: Int) {


            // initData runs before marginState, layoutManager, isNestedScrollingEnable and mList
            // are read below.
            viewModel.initData(data, pos, getItemViewType(pos), listner,screenType)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // When marginState is true, the row gets a 16dp top margin and 12dp side padding. When
            // it is false, both are set to zero, which clears any values left on a recycled
            // holder.
            if (viewModel.marginState) {
                params.setMargins(0, ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._16dp, itemView.context),
                    0, 0)
                binding?.recyclerView?.setPadding(ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._12dp,  itemView.context),0,ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._12dp,  itemView.context),0)
            } else {
                binding?.recyclerView?.setPadding(0,0,0,0)
                params.setMargins(0, 0,
                    0, 0)
            }

            // These params assume the inner list sits inside a LinearLayout.
            binding?.recyclerView?.setLayoutParams(params)
            binding!!.recyclerView.setLayoutManager(viewModel.layoutManager)
            binding!!.recyclerView.isNestedScrollingEnabled = viewModel.isNestedScrollingEnable
            // A new nested adapter is built on every bind. It starts with an empty list and is
            // filled from mList further down.
            adapter = DCChannelChildAdp(ArrayList(), object : OnChannelChildAdpLisnter {
                override fun registerAdapter(adapter: DCChannelChildAdp) {

                }

                // The outer listener first receives this holder's nested adapter through
                // registerAdapter, and then the removal with its pos and key.
                override fun removeItem(pos: Int, key: String?) {
                    if(listner is OnChannelChildAdpLisnter){
                        (listner as OnChannelChildAdpLisnter).registerAdapter(adapter!!)
                    }
                    if(listner is OnChannelChildAdpLisnter){
                        (listner as OnChannelChildAdpLisnter).removeItem(pos,key)
                    }
                }

                override fun updateTncLayout() {
                }

                override fun viewMoreClick(pos: Int) {
                }

                override fun updateSubscribe() {
                }
            },mProgressbarState)

            // The nested adapter is attached to the inner list before its data is set.
            binding!!.recyclerView.setAdapter(adapter)
            if(adapter != null) {
                adapter!!.updateList(viewModel.mList)
            }
            // The view model is bound last, so layout expressions see it after initData and the
            // list setup.
            binding!!.setViewModel(viewModel)
        }
        fun removeItem(position: Int){
        }
    }
    //..................................END MY VIEW HOLDER............................................


    //..................................NONE VIEW HOLDER............................................
    inner class NoneHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The blank holder binds nothing, because onBindViewHolder has no branch for its types.
         */
        var binding: DcBlankLayoutBinding?
        init {
            binding = DataBindingUtil.bind(view)
        }
    }
    //..................................END NONE VIEW HOLDER............................................

    fun removeItemFromList(position: Int, adapter: DCChannelChildAdp){
        // Removal goes only to the given nested adapter; this adapter's own list is left
        // unchanged.
        adapter!!.removeitem(position)
    }
    fun updateList(data: List<Any>?) {
        if (data != null) {
            data.size
        }
        // The caller's list reference is kept, not copied. The full refresh rebinds every row,
        // which rebuilds each channel row's nested adapter.
        this.list = data
        notifyDataSetChanged()
    }

}
