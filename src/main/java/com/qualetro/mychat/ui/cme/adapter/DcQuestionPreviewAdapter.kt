/*
 * Previews a list of quiz questions, one row per item, with each bind creating a fresh
 * DCCmeQuestionPreviewAdapterVM for that item. The row's edit callback is forwarded to the
 * adapter's listener. When the view model does not ask for a free-input answer field, the row
 * nests a new DcQuestionOptionAdapter built from the view model's option type, option list and
 * selection type. The nested list is laid out as a two-column grid or a single vertical column,
 * depending on isToShowDataInGrid.
 */
package com.qualetro.mychat.ui.cme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCmeQuestionPreviewAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCCmeQuestionPreviewAdapterPVM
import com.qualetro.mychat.ui.cme.listener.OnPreviewItemClickListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeQuestionPreviewAdapterVM

/**
 * context is used only for the grid layout manager.
 */
class DcQuestionPreviewAdapter(private var context: Context?, private var list: MutableList<Any>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener:OnPreviewItemClickListener? = null

    private val TAG = DcQuestionPreviewAdapter::class.java.simpleName

    override fun getItemCount(): Int {
        return list?.size ?: 0

    }

    fun getListener(): OnPreviewItemClickListener? {
        return listener
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        try {
            val holder1: QuestionPreviewHolder = viewHolder as QuestionPreviewHolder
            // Any exception while binding is printed and swallowed.
            holder1.bindData(DCCmeQuestionPreviewAdapterVM(), list?.get(pos))
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
            // The null parent means the row root's layout_* attributes are not applied.
            val list = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_question_preview_adapter, null)
            return QuestionPreviewHolder(list)
    }
    fun registerListener(mListener: OnPreviewItemClickListener?) {
        this.listener = mListener
    }
    fun setListener(mListener: OnPreviewItemClickListener?) {
        this.listener = mListener
    }

    inner class QuestionPreviewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcCmeQuestionPreviewAdapterBinding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCCmeQuestionPreviewAdapterPVM?, data: Any?) {
            // Passes adapterPosition instead of the pos given to onBindViewHolder.
            viewModel?.initData(data,adapterPosition,object : OnPreviewItemClickListener {
                override fun onEdit(position: Int?, data: Any?) {
                    listener?.onEdit(position,data)
                }
            })
            binding.viewModel = viewModel

            // The !! throws if the flag is null, and the try block in onBindViewHolder absorbs
            // that.
            if(!viewModel?.isToShowInputFieldForAnswer!!){
                val adapter=DcQuestionOptionAdapter(viewModel?.optionType,viewModel?.listOption, viewModel?.selectionType)
                // If the flag is null, neither branch runs, so recyclerOptions keeps any layout
                // manager left from a previous bind.
                if(viewModel?.isToShowDataInGrid==true){
                    binding.recyclerOptions.layoutManager=GridLayoutManager(context,2,RecyclerView.VERTICAL,false)

                }else if(viewModel?.isToShowDataInGrid==false){
                    // The linear case takes its Context from ApplicationLifecycleManager.mActivity
                    // rather than from the adapter's context.
                    binding.recyclerOptions.layoutManager=LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.VERTICAL,false)
                }
                // A new option adapter is attached on every bind, and no listener is registered on
                // it here.
                binding.recyclerOptions.adapter=adapter
            }
        }
    }

}
