/*
 * Shows template cards in a RecyclerView, each loading its image from a URL looked up from the
 * item's fileUrl. addItemInList replaces the whole list and uses TemplateDiffCallback with
 * DiffUtil so that only the rows that changed are reported. Tapping a card opens the
 * share-template screen with a StoryInAppUseModel that carries the adapter's templateCode and the
 * item's values.
 */
package com.qualetro.mychat.ui.story.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.TemplateCardBinding
import com.qualetro.mychat.keeper.domain.KeeperMediaUrlsManager
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.data.models.TemplateModel

class TemplateAdapter(
    private val items: MutableList<TemplateModel>,
    val templateCode: String,
) : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {

    /**
     * The diff has to be computed before items is cleared, because the callback reads items as the
     * old list. Updates are dispatched only after the new contents are in place, so the reported
     * positions match the data.
     */
    fun addItemInList(itemsList: List<TemplateModel>) {
        val diffCallback = TemplateDiffCallback(items, itemsList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(itemsList)

        diffResult.dispatchUpdatesTo(this)

    }

    fun clear() {
        // The size is captured before clearing so that the removal covers every former row, for
        // example positions 0 to 3 when there were four rows.
        val size:Int=items.size
        items.clear()
        notifyItemRangeRemoved(0,size)
    }

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.template_card, parent, false)
        return TemplateViewHolder(view)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val data = items.get(position)
        holder.bind(data)

    }

    override fun getItemId(position: Int): Long = position.toLong()

    inner class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding = DataBindingUtil.bind<TemplateCardBinding>(itemView)

        fun bind(item: TemplateModel) {

            (KeeperMediaUrlsManager.getUrlFromFileCode(item.fileUrl))?.let {
                binding?.ivTemplate?.let { view ->
                    DCGlideHandler.displayBanner(ApplicationLifecycleManager.mActivity,
                        it
                        ,view,R.drawable.image_placeholder_v1_5_new)
                }
            }
            binding?.ivTemplate?.setOnClickListener{
                val model = StoryInAppUseModel().apply {
                    this.templateCode=this@TemplateAdapter.templateCode
                    // fileCode takes the item's value, while fileUrl keeps the item's raw fileUrl
                    // field.
                    this.fileCode=item.value
                    this.fileUrl=item.fileUrl
                }
                DCNavigateTo.screen(binding?.root?.context, "intent_share_template_fragment", model)
            }
        }
    }

}
