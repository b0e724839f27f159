/*
 * Compound view that inflates a poll layout into itself and shows a question, a status line and a
 * list of options. The options list scrolls vertically or horizontally, as set by the isVertical
 * attribute. Construction reads the attributes before inflating, so the first layout manager
 * matches them. setIsVertical can swap the layout manager later. Callers supply the adapter,
 * question and status after construction.
 */
package com.qualetro.mychat.ui.docktalk.livepoll.lpoll.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarero.resourcelib.R
import com.qualetro.mychat.databinding.LayoutPollViewBinding
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.adapter.OptionListAdapter

class PollView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private lateinit var binding : LayoutPollViewBinding
    private var isVertical = true

    /**
     * Order matters: inflateViews calls setUpRecyclerView, which reads isVertical, so the
     * attributes must be read first.
     */
    init {
        setUpAttributes(attrs)
        inflateViews()
    }

    private fun inflateViews(){
        binding = LayoutPollViewBinding.inflate(LayoutInflater.from(context), this, true)
        setUpRecyclerView()
    }

    private fun setUpAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PollView,
            0, 0
        )
        // When the attribute is absent the list defaults to vertical.
        isVertical = typedArray.getBoolean(R.styleable.PollView_isVertical, true)
        typedArray.recycle()
    }

    private fun setUpRecyclerView(){
        // Each call creates a new LinearLayoutManager, replacing any one already attached.
        val layoutManager = if (isVertical) LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.pollOptionsList.layoutManager = layoutManager
    }

    fun setAdapter(adapter : OptionListAdapter?){
        // A null adapter is ignored, so the currently attached adapter stays in place.
        adapter?.let {
            binding.pollOptionsList.adapter = it
        }
    }

    fun setIsVertical(isVertical: Boolean) {
        this.isVertical = isVertical
        setUpRecyclerView()
    }

    fun setQuestionText(text : String){
        binding.pollQuesText.text = text
    }

    fun setStatusText(text: String, hide: Boolean){
        binding.pollStatus.apply {
            this.text = text
            // With hide true the status takes no layout space (GONE), not merely invisible.
            this.visibility = if (hide) GONE else VISIBLE
        }
    }

}
