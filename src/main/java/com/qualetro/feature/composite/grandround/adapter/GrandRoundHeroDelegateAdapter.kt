/*
 * Shows the hero section of a delegate-based RecyclerView by handing each holder's compose host to
 * the nullable shared binder in GrandRoundKmpHeroBinderRegistry; every method reads that binder
 * first and does nothing without it. Binding attaches the host once per holder, copies the
 * adapter's action handler onto the binder, and then picks an update from the payloads: a
 * single-slide refresh, a full content bind, or a comparison with the last bound content.
 * Recycling detaches the host and resets the holder so its next bind attaches again. activeHost
 * lets clear() detach the host outside recycling.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.databinding.ItemGrandRoundHeroBinding
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroActionHandler
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroBinderRegistry
import com.qualetro.feature.composite.grandround.model.ui.GRHeroComposeDelegateModel
import com.qualetro.feature.composite.grandround.model.ui.GRHeroContentUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import javax.inject.Inject

class GrandRoundHeroDelegateAdapter @Inject constructor() :
    DelegateAdapter<GRHeroComposeDelegateModel, GrandRoundHeroDelegateAdapter.ViewHolder>(
        GRHeroComposeDelegateModel::class.java
    ) {

    class ViewHolder(
        val binding: ItemGrandRoundHeroBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lets a bind without payloads skip rebinding when the content equals, by equals(), the
         * content bound last.
         */
        var lastBoundModel: GRHeroContentUiModel? = null
        /**
         * Makes attach run once per holder until onViewRecycled sets it back to false.
         */
        var isAttached: Boolean = false
    }

    /**
     * Host most recently attached, kept so clear() can detach it without a view holder.
     */
    private var activeHost: ViewGroup? = null
    internal var actionHandler: GrandRoundKmpHeroActionHandler? = null

    fun setActionHandler(handler: GrandRoundKmpHeroActionHandler?) {
        actionHandler = handler
        // Also pushed to the current binder now, since bindViewHolder copies the handler only on
        // its next call.
        GrandRoundKmpHeroBinderRegistry.binder?.actionHandler = handler
    }

    fun clear() {
        // With no binder the method returns early, so activeHost stays set.
        val binder = GrandRoundKmpHeroBinderRegistry.binder ?: return
        (activeHost as FrameLayout?)?.let(binder::detach)
        activeHost = null
    }

    fun scheduleCarouselResetForPullToRefresh() {
        GrandRoundKmpHeroBinderRegistry.binder?.scheduleCarouselResetForPullToRefresh()
    }

    fun completePullToRefreshHeroCarouselResetIfScheduled() {
        GrandRoundKmpHeroBinderRegistry.binder?.completePullToRefreshHeroCarouselResetIfScheduled()
    }

    fun resetCarouselToFirstPage() {
        GrandRoundKmpHeroBinderRegistry.binder?.resetCarouselToFirstPage()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemGrandRoundHeroBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GRHeroComposeDelegateModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        val binder = GrandRoundKmpHeroBinderRegistry.binder ?: return
        val host = viewHolder.binding.grHeroItemComposeHost

        if (!viewHolder.isAttached) {
            binder.attach(host)
            viewHolder.isAttached = true
            activeHost = host
        }

        // Copied on every bind, null included, so the binder carries whatever handler the adapter
        // holds now.
        binder.actionHandler = actionHandler

        // An engagement change only refreshes the affected slide instead of rebinding the whole carousel.
        val slideEngagementChange = payloads
            .filterIsInstance<GRHeroComposeDelegateModel.ChangePayload.SlideEngagementChanged>()
            .firstOrNull()

        // This check comes first, so it wins over ContentChanged: payloads [ContentChanged,
        // SlideEngagementChanged(slideIndex = 2)] refresh only slide 2.
        if (slideEngagementChange != null) {
            binder.updateSlideContent(
                index = slideEngagementChange.slideIndex,
                model = model.heroContent,
            )
            viewHolder.lastBoundModel = model.heroContent
            return
        }

        val hasContentChange = payloads.any {
            it is GRHeroComposeDelegateModel.ChangePayload.ContentChanged
        }

        if (hasContentChange) {
            binder.bindContent(model.heroContent)
            viewHolder.lastBoundModel = model.heroContent
            return
        }

        // A bind without a matching payload calls bindContent only when the content differs from
        // lastBoundModel.
        if (viewHolder.lastBoundModel != model.heroContent) {
            binder.bindContent(model.heroContent)
            viewHolder.lastBoundModel = model.heroContent
        } else {
            // When the content is unchanged, a pull-to-refresh carousel reset that was scheduled
            // is still completed.
            binder.completePullToRefreshHeroCarouselResetIfScheduled()
        }
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        GrandRoundKmpHeroBinderRegistry.binder?.onHeroSectionWillAppear()
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        // The binder is told before super runs, the reverse of the attach order.
        GrandRoundKmpHeroBinderRegistry.binder?.onHeroSectionWillDisappear()
        super.onViewDetachedFromWindow(viewHolder)
    }

    override fun onViewRecycled(viewHolder: ViewHolder) {
        val binder = GrandRoundKmpHeroBinderRegistry.binder ?: return
        val host = viewHolder.binding.grHeroItemComposeHost
        binder.detach(host)

        // Identity check, so recycling a different holder leaves the active host's reference
        // alone.
        if (activeHost === viewHolder.binding.grHeroItemComposeHost) {
            activeHost = null
        }

        // Clearing both makes the next bind attach again and run a full bindContent.
        viewHolder.lastBoundModel = null
        viewHolder.isAttached = false
    }
}
