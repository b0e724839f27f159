/*
 * Shows a question's answer options in a RecyclerView, choosing one row layout for the whole
 * adapter from the type string: "image" gives the image row, and anything else, null included,
 * gives the text row. Each bind builds a fresh DCQuestionOptionAdapterVM from the item and the
 * selection type, and gives it a callback. A row tap calls the view model's onItemSelected with
 * the holder's current position. The callback relays selection changes to the adapter's listener,
 * and in image rows it also restyles the title and toggles the selected overlay. updatePosition
 * replaces one item in place and rebinds only that row.
 */
package com.qualetro.mychat.ui.cme.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCmeQuizImageOptionAdapterNewBinding
import com.qualetro.mychat.databinding.DcCmeQuizTextOptionAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM
import com.qualetro.mychat.ui.cme.listener.OnQuestionOptionSelectedListener
import com.qualetro.mychat.ui.cme.viewmodel.DCQuestionOptionAdapterVM

/**
 * Because type is fixed per adapter, every row uses the same layout and itemViewType is never
 * consulted.
 */
class DcQuestionOptionAdapter(private val type:String?, private var list: MutableList<Any>?, private val selectionType: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by all holders and read when a callback fires, so replacing it through either setter
     * also affects rows that are already bound.
     */
    private var listener: OnQuestionOptionSelectedListener? = null

    private val TAG = DcQuestionOptionAdapter::class.java.simpleName

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return list?.size ?: 0

    }

    fun getListener(): OnQuestionOptionSelectedListener? {
        return listener
    }

    /**
     * A new view model is created on every bind, so nothing from a recycled row's previous item is
     * reused through it. A failed cast or any exception during binding is caught and printed,
     * leaving that row with whatever its views already showed.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        try {
            // Kotlin's String?.equals returns false for a null receiver, so a null type falls
            // through to the final branch.
            if (type.equals("image")  ) {
                val holder1: QuizImageOption = viewHolder as QuizImageOption
                holder1.bindData(DCQuestionOptionAdapterVM(), list?.get(pos))
            }else if (type.equals("text")  ) {
                val holder1: QUizTextOption = viewHolder as QUizTextOption
                holder1.bindData(DCQuestionOptionAdapterVM(), list?.get(pos))
            }else{
                val holder1: QUizTextOption = viewHolder as QUizTextOption
                holder1.bindData(DCQuestionOptionAdapterVM(), list?.get(pos))
            }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        if (type == "image") {
            // Inflating with a null parent drops the layout_* attributes on the row's root, unlike
            // the text branch, which passes viewGroup without attaching.
            val list: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_quiz_image_option_adapter_new, null)
            return QuizImageOption(list)
        }else if (type == "text") {
            val list =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_quiz_text_option_adapter, viewGroup, false)
            return QUizTextOption(list)
        }
        else {
            val list: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_quiz_text_option_adapter, null)
            return QUizTextOption(list)
        }
    }

    fun registerListener(mListener: OnQuestionOptionSelectedListener?) {
        this.listener = mListener
    }
    fun setListener(mListener: OnQuestionOptionSelectedListener?) {
        this.listener = mListener
    }

    /**
     * Removing and then reinserting at the same index keeps the size unchanged: in a 5-item list,
     * position 2 is replaced and the list still has 5 items. A null position or null data throws.
     */
    fun updatePosition(position: Int?, data: Any?) {
        this.list?.removeAt(position!!)
        this.list?.add(position!!,data!!)
        notifyItemChanged(position!!)
    }

    inner class QuizImageOption(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * bind returns null if the view is not a data-binding layout, and the !! turns that into a
         * crash when the holder is created.
         */
        var binding: DcCmeQuizImageOptionAdapterNewBinding = DataBindingUtil.bind(view)!!

        /**
         * A null state is treated as unselected. textSize is set after setTextAppearance so that
         * both styles end at 14sp, whatever size the appearance applies.
         */
        private fun setSelected(b: Boolean?) {
            if (b == true) {
                binding.txtTitle.setTextAppearance(com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Tags)
                binding.txtTitle.textSize = 14f
                binding.txtTitle.setTextColor(ContextCompat.getColor(binding.root.context, com.qualetro.atomdesign.theme.R.color.color_primary_black))
            } else {
                binding.txtTitle.setTextAppearance(com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Paragraph_Small)
                binding.txtTitle.textSize = 14f
                binding.txtTitle.setTextColor(ContextCompat.getColor(binding.root.context, com.qualetro.atomdesign.theme.R.color.color_grey_700))
            }
        }
        fun bindData(viewModel: DCQuestionOptionAdapterPVM?, data: Any?) {
            // Runs when the view model reports a change: it shows or hides the overlay, restyles
            // the title, and then notifies the adapter listener.
            viewModel?.initData(data,selectionType, object : OnQuestionOptionSelectedListener {
                override fun onItemSelected(position: Int?, status: Boolean?) {
                    if (status==true){
                        binding.layoutSelected.visibility = View.VISIBLE
                    }else{
                        binding.layoutSelected.visibility = View.GONE
                    }
                    setSelected(status)
                    listener?.onItemSelected(position,status)
                }
            })
           binding.viewModel = viewModel
            viewModel?.displayImage(binding.imageView)
            binding.txtTitle.text=viewModel?.description
            viewModel?.addMoreToView(binding.txtTitle)
            // adapterPosition is read at click time rather than captured at bind, so it follows
            // moves. It is -1 once the row has been removed.
            binding.root?.setOnClickListener { viewModel?.onItemSelected(adapterPosition) }
            // Set explicitly because a recycled view keeps the previous item's overlay visibility.
            binding.layoutSelected.visibility = if (viewModel?.misOptionSelected == true) View.VISIBLE else View.GONE
            setSelected(viewModel?.misOptionSelected)
        }
    }

    inner class QUizTextOption(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcCmeQuizTextOptionAdapterBinding = DataBindingUtil.bind(view)!!

        /**
         * Text rows do no manual styling and only forward selection changes to the adapter
         * listener.
         */
        fun bindData(viewModel: DCQuestionOptionAdapterPVM?, data: Any?) {
            viewModel?.initData(data,selectionType, object : OnQuestionOptionSelectedListener {
                override fun onItemSelected(position: Int?, status: Boolean?) {
                    listener?.onItemSelected(position,status)
                }
            })
            binding.viewModel = viewModel
            binding.root?.setOnClickListener { viewModel?.onItemSelected(adapterPosition) }

        }
    }

}
