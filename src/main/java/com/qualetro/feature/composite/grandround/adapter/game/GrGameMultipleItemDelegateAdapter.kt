/*
 * Renders one game card in a list: it inflates the card layout, widens its root to 80% of the
 * screen, and fills its text, colors, images and button from a GrGameMultipleProductUiModel.
 * Content can be covered by an unlock overlay driven by the model's mask state. Clicks are not
 * handled here but sent as GameAdapterViewState values on uiStates, launched in delegateScope.
 * Attaching and detaching a card sends start and end analytics events, whose product ids come from
 * the model the holder last bound, so a card attached before any bind reports 0 for both ids.
 */
package com.qualetro.feature.composite.grandround.adapter.game

import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.GrGameMultipleItemLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.model.ui.game.GrGameMultipleProductUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GameAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.MiscHelpers2
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GrGameMultipleItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
) : DelegateAdapter<GrGameMultipleProductUiModel, GrGameMultipleItemDelegateAdapter.ViewHolder>(
    GrGameMultipleProductUiModel::class.java
) {

    /**
     * With no replay or extra buffer, an emit made while nobody collects is lost, and one made
     * while collectors exist suspends until each has received it.
     */
    internal val _uiStates: MutableSharedFlow<GameAdapterViewState> = MutableSharedFlow()
    internal val uiStates: SharedFlow<GameAdapterViewState> = _uiStates.asSharedFlow()
    /**
     * Behaves like _uiStates for replay and buffering, but carries only the start and end
     * analytics events from attach and detach.
     */
    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()
    /**
     * attachToParent is false because the RecyclerView adds the returned view to the parent
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrGameMultipleItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    inner class ViewHolder(val binding: GrGameMultipleItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created on the first bind that needs it, then kept and shown or hidden on later binds of
         * this holder.
         */
        private var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null
        /**
         * Assigned at the end of bind and read by onViewAttachedToWindow and
         * onViewDetachedFromWindow.
         */
        var uiModel: GrGameMultipleProductUiModel? = null
            private set


        /**
         * The width comes from the whole display, not from the parent, so a 1080px screen gives an
         * 864px card. The inflated root already has layout params because inflate received the
         * parent.
         */
        init {
            // Get screen width once
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels

            val layoutParams = binding.root.layoutParams
            layoutParams.width = (screenWidth * 0.8).toInt() // 80% width
            binding.root.layoutParams = layoutParams
        }

        /**
         * Loaded once per holder, on the first bind that reads it; getFont may return null.
         */
        private val font: Typeface?
                by lazy {
                    ResourcesCompat.getFont(binding.root.context, com.qualetro.atomdesign.theme.R.font.secular_one_regular)
                }

        /**
         * The launch lets the click return at once; a null productId is sent as an empty string.
         */
        private fun onPlayNowClick(   adapter: GrGameMultipleItemDelegateAdapter, obj: GrGameMultipleProductUiModel,view: View) = adapter.delegateScope.launch {
            adapter._uiStates.emit(GameAdapterViewState.OnPlayNowClicked(
                childProductId = obj.productId.orEmpty()
            ))
        }
        private fun onMaskButtonClick(  adapter: GrGameMultipleItemDelegateAdapter, view: View) = adapter.delegateScope.launch {

            adapter._uiStates.emit(GameAdapterViewState.OnMaskButtonClicked)
        }
        /**
         * absoluteAdapterPosition is read when the coroutine runs, and is RecyclerView.NO_POSITION
         * if the holder is no longer in the adapter by then.
         */
        private fun onHeaderClick(   adapter: GrGameMultipleItemDelegateAdapter, obj:  GrGameMultipleProductUiModel,holder:ViewHolder,view: View) = adapter.delegateScope.launch {
            adapter._uiStates.emit(GameAdapterViewState.OnHeaderClicked(
                childProductId = obj.productId.orEmpty(),
                cardPosition = holder.absoluteAdapterPosition
            ))
        }
        // ---------------- Overlay Logic ----------------
        private fun setupOverlay(binding: GrGameMultipleItemLayoutBinding,uiModel: GrGameMultipleProductUiModel?) {
            // A null mask and a masked model both take the overlay branch. With a null mask the
            // overlay is attached but its visibility and texts are not set. An unmasked model only
            // hides an existing overlay.
            val mask = uiModel?.maskUiModel
            if (mask == null || mask.isMasked){
                if(overlay==null){
                    overlay = ViewOverlay<UnlockContentOverlayBinding>().apply {
                        attachTo(binding.root, UnlockContentOverlayBinding::inflate)
                        applyOverlayOn(binding.cvGameItemMain)
                    }
                }

                if (mask != null) {
                    overlay?.toggleVisibility(mask.isMasked)
                    overlay?.getBinding()?.let { b ->
                        b.btnUnlockContentMask.apply {
                            // The helper's result may be null, in which case the button shows an
                            // empty string.
                            setText(MiscHelpers2.buttonVisibilityText(mask, this)?.title ?: "")
                            // The listener is set again on every masked bind, so the holder's
                            // latest bind decides where the click goes.
                            setOnClickListener { onMaskButtonClick(this@GrGameMultipleItemDelegateAdapter, it) }
                        }

                        b.tvUnlockContentMaskTitle.apply {
                            setText(MiscHelpers2.titleVisibilityText(mask, this)?.title ?: "")
                        }
                        // The top separator is hidden every time the overlay texts are set.
                        b.separatorTop.toggleVisibility(false)
                    }
                }

            } else {
                // The overlay is only hidden, not detached, so a later masked bind reuses it.
                overlay?.toggleVisibility(false)
            }

        }

        fun  bind(obj: GrGameMultipleProductUiModel,pos:Int) {
            setupOverlay(binding,obj)
            binding.cvGameItemMain.background=obj.gameGradientBackground
            // This one color is shared by the sponsor, speciality, created-by and play-count
            // texts, with -1 used when any link in the chain is null.
            val textColor=obj?.template?.color?.sponsorCategory?.lightRes ?: -1
            // The same drawable serves as placeholder and error image, and a null banner URL is
            // fetched as an empty string, which falls through to that drawable.
            imageLoader.get().size(ImageSize(binding.ivGameBanner))
                .requestOptions {
                    error(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                    placeholder(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                }
                .fetch(obj.bannerImage.image ?: "")   .into(  binding.ivGameBanner)

            binding.tvGameTitle.text = obj?.title?.title
            binding.tvGameTitle.setTextColor(obj?.template?.color?.title?.lightRes ?: -1)
            binding.tvGameSponsor.text = obj?.sponsorName?.title
            binding.tvGameSponsor.setTextColor(textColor)
            binding.tvGameSpeciality.text = obj?.specialityName?.title
            binding.tvGameSpeciality.setTextColor(textColor)
            binding.tvGameCreatedBy.text = obj?.categoryName?.title
            binding.tvGameCreatedBy.setTextColor(textColor)
            binding.btnGamePlay.setText(obj?.template?.text?.productButtonText?.title)
            binding.btnGamePlay.setTextColor(obj?.template?.color?.cardText?.lightRes ?: -1)
            binding.btnGamePlay.typeface = font
            binding.btnGamePlay.setGradientBackground(obj?.btnPlayBackground)
            imageLoader.get().fetch(obj?.image?.playImage?.image ?: "").size(ImageSize(binding.ivGamePlayed)).into(binding.ivGamePlayed)
            binding.tvGamePlayed.text = obj.playCountText.title
            binding.tvGamePlayed.setTextColor(textColor)
            // Both listeners capture obj, so a recycled holder reports the model from its latest
            // bind, not an earlier one.
            binding.btnGamePlay.setOnClickListener { onPlayNowClick(this@GrGameMultipleItemDelegateAdapter, obj, it) }
            itemView.setOnClickListener { onHeaderClick(this@GrGameMultipleItemDelegateAdapter, obj, this, it) }
            // Set last, so the analytics in attach and detach read the model whose views were just
            // filled.
            uiModel = obj
        }
    }

    /**
     * The ids are parsed with toInt. A null model, type or id is sent as 0, and the scroll type is
     * always VERTICAL.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = viewHolder.uiModel?.productType?.toInt() ?: 0,
                    productTypeId = viewHolder.uiModel?.productId?.toInt() ?: 0,
                    scrollType = HomeFeedCardScrollType.VERTICAL
                )
            )
        }
    }

    /**
     * Reads the same uiModel as attach, so each start and end pair carries matching ids unless the
     * holder was rebound in between.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = viewHolder.uiModel?.productType?.toInt() ?: 0,
                    productTypeId = viewHolder.uiModel?.productId?.toInt() ?: 0,
                    scrollType = HomeFeedCardScrollType.VERTICAL
                )
            )
        }
    }

    /**
     * Every update, with or without payloads, goes through a full bind that resets all views,
     * images and listeners.
     */
    override fun bindViewHolder(
        model: GrGameMultipleProductUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {

        viewHolder.bind(model,position)
    }
}
