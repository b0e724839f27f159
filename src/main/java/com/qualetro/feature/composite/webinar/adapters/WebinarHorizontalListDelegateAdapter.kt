package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.WebinarListHorizontalAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.ClickDispatcher3
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * A webinar section shown as a horizontal row of cards, with its heading and "view all". Near the
 * end of the row it asks for the section's next page.
 */
class WebinarHorizontalListDelegateAdapter @Inject constructor(
    private val webinarHorizontalListItemDelegateAdapter: Provider<WebinarHorizontalListItemDelegateAdapter>,
) : DelegateAdapter<WebinarHorizontalListUiModel, WebinarHorizontalListDelegateAdapter.ViewHolder>(
    WebinarHorizontalListUiModel::class.java
) {
    private val _uiStates = MutableSharedFlow<HorizontalListAdapterViewStates>()
    val uiStates: SharedFlow<HorizontalListAdapterViewStates> = _uiStates.asSharedFlow()

    /** One card delegate serves every row, so its clicks come out of one flow. */
    private val itemAdapter: WebinarHorizontalListItemDelegateAdapter by lazy { webinarHorizontalListItemDelegateAdapter.get() }
    val webinarHorizontalListItemUiStates get() = itemAdapter.uiStates

    fun setFragmentContext(isFromDetailFragment: Boolean, tabKey: String? = null) {
        itemAdapter.setFragmentContext(isFromDetailFragment, tabKey)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(WebinarListHorizontalAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun bindViewHolder(
        model: WebinarHorizontalListUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    class ViewHolder(
        val binding: WebinarListHorizontalAdapterBinding,
        private val adapter: WebinarHorizontalListDelegateAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var model: WebinarHorizontalListUiModel? = null
        private val listAdapter = CompositeAdapter.Builder().add(adapter.itemAdapter).build()

        init {
            binding.rvWebinarList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvWebinarList.adapter = listAdapter
            binding.rvWebinarList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    if (dx > 0 && lm.findLastVisibleItemPosition() >= lm.itemCount - 2) requestMore()
                }
            })
        }

        fun bind(model: WebinarHorizontalListUiModel) {
            this.model = model
            binding.tvWebinarType.text = model.heading?.title
            binding.tvViewAll.text = model.labelViewAll?.title
            binding.tvViewAll.toggleVisibility(model.labelViewAll != null)
            binding.tvViewAll.setOnClickListener(ClickDispatcher3(this, adapter, 9))
            adapter.itemAdapter.listSize = model.webinarUiModelList?.size ?: 0
            listAdapter.submitList(model.webinarUiModelList.orEmpty())
        }

        // Only one page is asked for at a time, and none once the section has no more.
        private fun requestMore() {
            val model = model ?: return
            if (!model.hasMoreData || model.isLoadingMore) return
            val sectionKey = model.sectionKey ?: return
            this.model = model.copy(isLoadingMore = true)
            adapter.delegateScope.launch {
                adapter._uiStates.emit(
                    HorizontalListAdapterViewStates.LoadMoreContent(sectionKey, model.contentType.orEmpty(), null, model.currentOffset + 1)
                )
            }
        }

        companion object {
            @JvmStatic
            fun onHorizontalListClicked(holder: ViewHolder, adapter: WebinarHorizontalListDelegateAdapter, view: View) {
                val model = holder.model ?: return
                adapter.delegateScope.launch {
                    adapter._uiStates.emit(
                        HorizontalListAdapterViewStates.ViewAllClicked(
                            sectionKey = model.sectionKey,
                            contentType = model.contentType,
                            sectionLabel = model.heading?.title,
                            analyticsUIInfo = adapter.analyticsUIInfo
                        )
                    )
                }
            }
        }
    }
}
