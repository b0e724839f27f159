/*
 * Shows a flat list of suggested question strings, one row each, and reports the tapped question
 * to a single callback. The list and the callback live in mutable fields that each setter
 * replaces. A row reads the callback only when it is clicked, so a listener set after binding
 * still receives later clicks.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.databinding.ItemSuggestedQuestionBinding

import javax.inject.Inject

class WebinarSuggestedQuestionsSimpleAdapter @Inject constructor() :
    RecyclerView.Adapter<WebinarSuggestedQuestionsSimpleAdapter.ViewHolder>() {

    private var suggestedQuestions: List<String> = emptyList()
    /**
     * Stays null until one of the two listener setters is called.
     */
    private var onQuestionClickListener: ((String) -> Unit)? = null

    /**
     * Replaces the whole list and redraws every row; nothing is diffed, so unchanged rows are
     * rebound too.
     */
    fun setSuggestedQuestions(questions: List<String>) {
        suggestedQuestions = questions
        notifyDataSetChanged()
    }

    /**
     * Has the same effect as setSuggestedQuestions, since both write the same field.
     */
    fun submitList(questions: List<String>) {
        suggestedQuestions = questions
        notifyDataSetChanged()
    }

    fun setOnQuestionClickListener(listener: (String) -> Unit) {
        onQuestionClickListener = listener
    }

    /**
     * Writes the same field as setOnQuestionClickListener, so whichever setter is called last
     * wins.
     */
    fun setOnItemClickListener(listener: (String) -> Unit) {
        onQuestionClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSuggestedQuestionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = suggestedQuestions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(suggestedQuestions[position])
    }

    inner class ViewHolder(private val binding: ItemSuggestedQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(question: String) {
            binding.tvQuestion.text = question
            // If no listener has been set, the click is ignored.
            binding.root.setOnClickListener { onQuestionClickListener?.invoke(question) }
        }
    }
}
