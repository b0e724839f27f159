/*
 * Shows a RecyclerView of editable poll option rows and passes each row's edits and deletions on
 * to an outside listener. The adapter holds a list of untyped items. Every bind creates a fresh
 * DQPollOptionAdapterVM, gives it the item, the position and a callback object, and then reads the
 * row's hint and value back from that view model. Typing goes from a TextWatcher into the view
 * model's typeOnText. The row callbacks are forwarded to listener, which must implement
 * OnPollListner or the cast throws.
 */
package com.qualetro.mychat.ui.newpost.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.listener.OnPollListner
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.newpost.viewmodel.DQPollOptionAdapterPVM
import com.qualetro.mychat.ui.newpost.viewmodel.DQPollOptionAdapterVM

class DQFeedPollOptionAdapter(
    private val _context: Context,
    var list: List<Any>?,
    var listener: Any?
) : RecyclerView.Adapter<DQFeedPollOptionAdapter.MyViewHolder>() {

    /**
     * Requires list to be non-null whenever the RecyclerView asks for the count.
     */
    override fun getItemCount(): Int = list!!.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_dq_poll_list, viewGroup, false
        )
        return MyViewHolder(itemView!!, _context)
    }

    /**
     * Replaces the whole list and redraws every row, so each visible row is bound again with a new
     * view model.
     */
    fun updateList(data: List<Any>) {
        this.list = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        // No view model is reused across binds; the holder keeps only the latest one, for its text
        // watcher to call.
        val vm = DQPollOptionAdapterVM()
        holder.bindView(vm, list?.get(pos), pos)
    }

    inner class MyViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        private val layoutAnonymously: View
        private val etPollOption: EditText
        private val ivDeleteItem: View
        private var textWatcher: TextWatcher? = null
        private var viewModel: DQPollOptionAdapterPVM? = null

        private fun updateBackgroundState(text: String?) {
            layoutAnonymously.setBackgroundResource(
                if (text.isNullOrBlank()) R.drawable.bg_white_stroke_dark_grey_rounded_16
                else R.drawable.bg_black_stroke_dark_grey_rounded_16
            )
        }

        fun bindView(viewModelInstance: DQPollOptionAdapterPVM, data: Any?, pos: Int) {
            this.viewModel = viewModelInstance
            // Forwards the row's callbacks to the adapter's listener
            viewModelInstance.initData(data, object : OnPollListner {
                override fun removeItem(pos: Int?) {
                    (listener as OnPollListner).removeItem(pos)
                }

                override fun updateItem(pos: Int?, value: String?) {
                    (listener as OnPollListner).updateItem(pos, value)
                }

                override fun specialityButtonState(isEnable: Boolean) {
                    (listener as OnPollListner).specialityButtonState(isEnable)
                }
            }, pos)
            // The old watcher must be removed before setText. Otherwise the programmatic change
            // would go through typeOnText to the new view model, and a recycled row would gain one
            // more watcher on every bind.
            textWatcher?.let(etPollOption::removeTextChangedListener)
            etPollOption.hint = viewModelInstance.mRowHint
            // Skipping an equal value avoids resetting the text and the cursor of a row that is
            // already current.
            if (etPollOption.text.toString() != viewModelInstance.mRowValue) {
                etPollOption.setText(viewModelInstance.mRowValue)
            }
            updateBackgroundState(etPollOption.text?.toString())
            // The first two rows (pos 0 and 1) get no delete icon; pos 2 and later rows show it.
            ivDeleteItem.isVisible = pos >= 2
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                // Runs after each edit: blank text gives the white-framed drawable and any other
                // text gives the black one, then the new value goes to the current view model.
                override fun afterTextChanged(editable: Editable?) {
                    updateBackgroundState(editable?.toString())
                    viewModel?.typeOnText(editable?.toString() ?: "")
                }
            }
            etPollOption.addTextChangedListener(textWatcher)

            ivDeleteItem.setOnClickListener {
                viewModelInstance.deleteButtonClick()
            }
        }

        init {
            layoutAnonymously = itemView.findViewById(R.id.layout_anonymously)
            etPollOption = itemView.findViewById(R.id.et_poll_option)
            ivDeleteItem = itemView.findViewById(R.id.iv_delete_item)
        }

    }
}
