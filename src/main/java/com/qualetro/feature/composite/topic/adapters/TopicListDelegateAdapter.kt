package com.qualetro.feature.composite.topic.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.TopicBrowseSectionBinding
import com.qualetro.feature.composite.topic.model.TopicListUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

/**
 * The "browse by topics" section: a title, a "view all" link and a horizontal row of topics
 * drawn by [TopicItemDelegateAdapter], with a dots indicator that follows the scroll.
 */
class TopicListDelegateAdapter @Inject constructor(
    private val topicItemDelegateAdapter: TopicItemDelegateAdapter
) : DelegateAdapter<TopicListUiModel, TopicListDelegateAdapter.ViewHolder>(TopicListUiModel::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = TopicBrowseSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, CompositeAdapter.Builder().add(topicItemDelegateAdapter).build())
    }

    override fun bindViewHolder(
        model: TopicListUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    class ViewHolder(
        private val binding: TopicBrowseSectionBinding,
        private val topicsAdapter: CompositeAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rvTopics.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvTopics.adapter = topicsAdapter
            binding.rvTopics.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                    binding.dotsIndicator.progress =
                        if (range > 0) recyclerView.computeHorizontalScrollOffset().toFloat() / range else 0f
                }
            })
        }

        fun bind(model: TopicListUiModel) {
            binding.tvSectionTitle.text = model.title
            binding.tvViewAll.visibility = if (model.showViewAll) View.VISIBLE else View.GONE
            binding.tvViewAll.setOnClickListener { handleTopicListClick(model, it) }
            binding.dotsIndicator.setDotsCount(model.topics.size)
            topicsAdapter.submitList(model.topics)
        }

        companion object {
            @JvmStatic
            fun handleTopicListClick(model: TopicListUiModel, view: View) {
                model.onViewAllClicked?.invoke()
            }
        }
    }
}
