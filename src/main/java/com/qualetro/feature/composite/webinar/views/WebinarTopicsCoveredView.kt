/*
 * Shows a list of webinar topics in a RecyclerView whose adapter comes from a Hilt-injected
 * adapter manager, plus a read-more label for detail pages. The adapter is built once, on the
 * first attach or the first setTopics call after injection, whichever comes first. setTopics maps
 * strings to item models and submits them. On detail pages only two topics are listed, and the
 * label appears when more exist. Clicks on the label go to a callback set by the host.
 */
package com.qualetro.feature.composite.webinar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.feature.composite.databinding.WebinarTopicsCoveredViewBinding
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarDetailAdapterManager
import com.qualetro.feature.composite.webinar.adapters.model.TopicCoveredItemUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebinarTopicsCoveredView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_WebinarTopicsCoveredView(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views attach directly to this view.
     */
    private val binding: WebinarTopicsCoveredViewBinding =
        WebinarTopicsCoveredViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read at click time, so a listener set after init still receives clicks.
     */
    private var onReadMoreClickListener: (() -> Unit)? = null

    @Inject
    lateinit var topicsCoveredAdapterManager: WebinarDetailAdapterManager

    private lateinit var compositeAdapter: CompositeAdapter

    init {
        setupClickListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The list is only set up once the adapter manager has been injected
        if (::topicsCoveredAdapterManager.isInitialized && !::compositeAdapter.isInitialized) {
            // Runs on the first attach only, so items shown before a re-attach are kept.
            setupRecyclerView()
        }
    }

    fun setOnReadMoreClickListener(listener: () -> Unit) {
        onReadMoreClickListener = listener
    }

    /**
     * Does nothing until the adapter manager is injected. With isDetailPage true and five topics,
     * two items are submitted and the label shows; with two topics the label is hidden. On other
     * pages all topics are submitted and the label is left as it was.
     */
    fun setTopics(topics: List<String>, readMoreText: String = "Read more", isDetailPage: Boolean = false) {
        if (::topicsCoveredAdapterManager.isInitialized) {
            val displayTopics = if (isDetailPage) {
                topics.take(2)
            } else {
                topics
            }
            val items = displayTopics.map { TopicCoveredItemUiModel(it.toTextUiModel()) }
            // compositeAdapter is created here when the view has not been attached yet.
            if (!::compositeAdapter.isInitialized) setupRecyclerView()
            compositeAdapter.submitList(items)

            if (isDetailPage) {
                binding.tvReadMore.text = readMoreText
                binding.tvReadMore.visibility = if (topics.size > 2) VISIBLE else GONE
            }
        }
    }

    private fun setupClickListeners() {
        binding.tvReadMore.setOnClickListener {
            onReadMoreClickListener?.invoke()
        }
    }

    private fun setupRecyclerView() {
        // Needs the injected manager, which is why both callers check it first.
        compositeAdapter = topicsCoveredAdapterManager.createCompositeAdapter()
        binding.rvTopicsCovered.layoutManager = LinearLayoutManager(binding.rvTopicsCovered.context)
        binding.rvTopicsCovered.adapter = compositeAdapter
    }
}
