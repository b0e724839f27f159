/*
 * Shows profession items as selectable cards and keeps at most one row highlighted. Each bind
 * gives the row a new view model and draws the highlight only on the row at selectedPosition. A
 * tap moves selectedPosition, calls notifyItemChanged on the old and new rows so recycled views
 * redraw, then calls the view model's onItemSelected. When a view model reports a value, the
 * holder passes it with the row's position to the listener set by registerItemClick, so that call
 * must come before any row reports.
 */
package com.qualetro.mychat.ui.onboarding.c

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProfessionAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCProfessionAdapterPVM
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingProfessionListener
import com.qualetro.mychat.ui.onboarding.viewmodel.DCProfessionAdapterVM
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfessionAdp(val context: Context,private var list: List<Any>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG: String = "DCProfessionAdp"
    }

    /**
     * Adapter position of the highlighted row, or NO_POSITION when no row is selected.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    var listener: DCOnBoardingProfessionListener? = null
    var enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData()
    fun getState(): MutableLiveData<DCEnumAnnotation> {
        return enumAnnotation
    }
    override fun getItemId(position: Int): Long { return position.toLong() }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyViewHolder
        val viewModelHM= DCProfessionAdapterVM()
        holder.bindView(viewModelHM, list!![position])
        // Views are recycled, so both branches must run: after row 5 is tapped while row 2 was
        // selected, row 2 binds again here and gets its default background back.
        holder.binding?.topRelativeLayout?.background = if (position == selectedPosition) ContextCompat.getDrawable(context, R.drawable.bg_round_12_primary_border_grey_100_onboarding) else holder.defaultBackground
        holder.binding?.topRelativeLayout?.setOnClickListener {
            holder.binding!!.topRelativeLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_round_12_primary_border_grey_100_onboarding)
            val previousItem = selectedPosition
            // adapterPosition can be NO_POSITION while the holder is being removed, which is why
            // both notify calls below are guarded.
            selectedPosition = holder.adapterPosition
             if(previousItem != RecyclerView.NO_POSITION) notifyItemChanged(previousItem)

             if (selectedPosition != RecyclerView.NO_POSITION) notifyItemChanged(selectedPosition)


            holder.binding?.viewModel?.onItemSelected()

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewtype: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_profession_adapter, viewGroup, false),viewGroup.context)
    }
    fun registerItemClick(listener: DCOnBoardingProfessionListener){
        this.listener = listener
    }
    inner class MyViewHolder(view: View, context: Context): RecyclerView.ViewHolder(view) {
        var binding: DcProfessionAdapterBinding? = null
        var context: Context = context
        init {
            binding = DataBindingUtil.bind(view)
        }
        /**
         * Declared after the init block so binding is already set when the inflated background is
         * captured, because property initializers and init blocks run in source order.
         */
        val defaultBackground: Drawable? = binding?.topRelativeLayout?.background

        fun bindView(viewModel: DCProfessionAdapterPVM, newsItem: Any) {
            viewModel.initData(newsItem, object : OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    listener!!.onItemSelectedFromAdapter(adapterPosition, value)
                }
            })
            binding!!.viewModel = viewModel
            binding!!.imageView.setBackgroundResource(viewModel.icontProfessionValue!!)
        }
    }

    fun updateList (list: List<Any>?){
        this.list = list
    }

    /**
     * Only the previously selected row is redrawn, which is the one row that showed the highlight.
     */
    fun clearSelection(){
        val previousItem = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        if(previousItem != RecyclerView.NO_POSITION) notifyItemChanged(previousItem)
    }

}
