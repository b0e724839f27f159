/*
 * Renders one health card item in a RecyclerView, filling in its images, colours, texts and an
 * expiry countdown, and reports user actions and visibility through two shared flows. A share or
 * download click captures a bitmap of the editable card area. It then emits a state that carries
 * metadata, the adapter position and that bitmap to collectors of uiStates. Attaching and
 * detaching a view emit start and end analytics states keyed by the first product's id. Each
 * ViewHolder keeps one CountDownTimer and one lock-icon job, and bind cancels both before starting
 * new ones.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.DrawablePosition
import com.qualetro.atomdesign.component.extensions.dpToPx
import com.qualetro.atomdesign.component.extensions.getBitmap
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.setDrawable
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.toTimerFormat
import com.qualetro.feature.composite.databinding.GrHealthCardItemLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.GRHealthCardEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRHealthCardMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardAdapterViewStates
import com.qualetro.feature.core.cache.GradientDrawableCacheManager
import com.qualetro.feature.core.image.downloader.ImageDownloader
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GRHealthCardDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    internal val imageDownloader: Provider<ImageDownloader>,
    private val gradientDrawableCache: GradientDrawableCacheManager
) : DelegateAdapter<GRHealthCardUiModel, GRHealthCardDelegateAdapter.ViewHolder>(
    GRHealthCardUiModel::class.java
) {
    /**
     * A MutableSharedFlow built with defaults has no replay and no buffer. An emit with no
     * collector is dropped, and an emit with collectors suspends until each one has received the
     * value, so every emit here runs in a delegateScope coroutine.
     */
    internal val _uiStates:
            MutableSharedFlow<GRHealthCardAdapterViewStates> = MutableSharedFlow()
    /**
     * Read-only view of the click states for collectors outside the adapter.
     */
    val uiStates: SharedFlow<GRHealthCardAdapterViewStates> =
        _uiStates.asSharedFlow()

    /**
     * Same flow settings as _uiStates, but only the attach and detach callbacks emit into it.
     */
    private val _homeFeedLifecycleAnalyticsUiStates:
            MutableSharedFlow<GRListLifeCycleViewState> = MutableSharedFlow()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrHealthCardItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding = binding)
    }

    /**
     * Payloads and position are ignored, so every bind, partial or full, rebuilds the whole card.
     */
    override fun bindViewHolder(
        model: GRHealthCardUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    /**
     * The product id falls back to 0 when the holder has no uiModel yet, or when productList is
     * null or empty. uiModel is only set at the end of bind.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    GRProductType.GAME.id,
                    viewHolder.uiModel?.productList?.firstOrNull()?.id ?: 0
                )
            )
        }
    }

    /**
     * Mirrors onViewAttachedToWindow with an end event and the same id fallback to 0.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    GRProductType.GAME.id,
                    viewHolder.uiModel?.productList?.firstOrNull()?.id ?: 0
                )
            )
        }
    }

    /**
     * The timer is stopped before super, so its callbacks stop writing to views that may next show
     * a different item.
     */
    override fun onViewRecycled(viewHolder: ViewHolder) {
        viewHolder.stopTimer()
        super.onViewRecycled(viewHolder)
    }

    /**
     * Declared inner so it can reach delegateScope, the flows and the injected loaders of the
     * enclosing adapter.
     */
    inner class ViewHolder(val binding: GrHealthCardItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The only reader outside bind is the attach and detach analytics.
         */
        var uiModel: GRHealthCardUiModel? = null
            private set
        private var countDownTimer: CountDownTimer? = null
        private var lockImageJob: Job? = null

        fun bind(
            model: GRHealthCardUiModel,
            position: Int,
        ) {
            // The listener is replaced on every bind and captures this bind's model. The position
            // comes from absoluteAdapterPosition when the click happens, not from the position
            // argument.
            binding.btnHealthCardShare.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(
                        GRHealthCardAdapterViewStates.OnShareButtonClicked(
                            metaData = GRHealthCardMetaData(
                                productTypeId = model.id,
                                productType = GRProductType.GAME.id,
                                ncpProductId = model.productList?.getOrNull(0)?.id,
                                eventType = GRHealthCardEventType.HEALTH_CARD_SHARE_CLICK,
                                screenNameV2 = ScreenType.GRAND_ROUND.id
                            ),
                            position = absoluteAdapterPosition,
                            bitmap = binding.clHealthCardEditableViewToCapture.getBitmap()))
                }
            }

            // Same as the share handler except for the event type and the state class.
            binding.btnHealthCardDownload.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(
                        GRHealthCardAdapterViewStates.OnDownloadButtonClicked(
                            metaData = GRHealthCardMetaData(
                                productTypeId = model.id,
                                productType = GRProductType.GAME.id,
                                ncpProductId = model.productList?.getOrNull(0)?.id,
                                eventType = GRHealthCardEventType.HEALTH_CARD_DOWNLOAD_CLICK,
                                screenNameV2 = ScreenType.GRAND_ROUND.id
                            ),
                            position = absoluteAdapterPosition,
                            bitmap = binding.clHealthCardEditableViewToCapture.getBitmap()))
                }
            }
            // A missing URL is passed on as an empty string rather than skipping the load.
            binding.ivHealthCardBgMain.apply {
                imageLoader.get().size(ImageSize(this))
                    .fetch(model.template?.image?.backgroundImage?.image.orEmpty()).into(this)
            }
            binding.ivHealthCardLogo.apply {
                imageLoader.get().size(ImageSize(this))
                    .fetch(model.template?.image?.icon?.image.orEmpty()).into(this)
            }
            binding.ivHealthCardBanner.apply {
                imageLoader.get().size(ImageSize(this))
                    .fetch(model.banner.image.orEmpty()).into(this)
            }
            // Cancelling the previous item's download stops its drawable from being applied after
            // the holder is rebound. withContext checks for cancellation before it runs the block
            // on Main.
            lockImageJob?.cancel()
            // The lock icon is downloaded off the main thread and applied on the main thread
            lockImageJob = delegateScope.launch(Dispatchers.IO) {
                // The icon is requested at 12 dp square so it fits beside the lock text.
                val drawable = imageDownloader.get()
                    .fetch(model.template?.image?.extraImagePrimary?.image.orEmpty())
                    .size(12f.dpToPx(), 12f.dpToPx()).asDrawable()
                withContext(Dispatchers.Main) {
                    binding.tvHealthCardLock.setDrawable(drawable, DrawablePosition.LEFT)
                }
            }
            // 0xFFFFFFFF is a Long, and toInt() turns it into -1, which is opaque white as an ARGB
            // colour int. This fallback is used whenever the template colour is missing.
            val textColor = model.template?.color?.textColor?.lightRes ?: 0xFFFFFFFF.toInt()
            binding.tvHealthCardDoctorName.apply {
                text = model.title.title
                setTextColor(textColor)
            }
            binding.tvHealthCardDesc.apply {
                text = model.description.title
                setTextColor(textColor)
            }
            // The two secondary labels use extraColor, falling back to white.
            binding.tvHealthCardAvailableFor.apply {
                text = model.availableForText.title
                setTextColor(model.template?.color?.extraColor?.lightRes ?: 0xFFFFFFFF.toInt())
            }
            binding.tvHealthCardLock.apply {
                text = model.visibleText.title
                setTextColor(model.template?.color?.extraColor?.lightRes ?: 0xFFFFFFFF.toInt())
           }
            // This view gets the main text colour here and gets the countdown text from the timer
            // further down.
            binding.ivHealthCardAvailableFor.apply {
               setTextColor(textColor)
            }
            // Only the first product drives the card colours. When the list is null or empty,
            // every default below applies.
            val productModel = model.productList?.firstOrNull()

            // Card backgrounds fall back to white, and text, outline, CTA and title colours fall
            // back to opaque black.
            val productCardColor =
                productModel?.template?.color?.card?.lightRes ?: 0xFFFFFFFF.toInt()
            val productCardAnotherColor =
                productModel?.template?.color?.cardAnother?.lightRes ?: 0xFFFFFFFF.toInt()
            val productCardTextColor =
                productModel?.template?.color?.cardText?.lightRes ?: 0xFF000000.toInt()
            val likeCommentShareColor =
                productModel?.template?.color?.likeCommentShare?.lightRes ?: 0xFF000000.toInt()
            val outlineColor = productModel?.template?.color?.outline?.lightRes ?: 0xFF000000.toInt()
            val cardCtaColor = productModel?.template?.color?.cardCta?.lightRes ?: 0xFF000000.toInt()
            val titleColor = productModel?.template?.color?.title?.lightRes ?: 0xFF000000.toInt()

            // The drawables come from the shared cache instead of being created on each bind.
            binding.viewBgHealthCardName.apply {
                background =  gradientDrawableCache.getCornerBottomDrawable( productCardColor,  productCardColor)
            }
            binding.tvHealthCardName.apply {
                text = model.name.title
                setTextColor(cardCtaColor)
                background =  gradientDrawableCache.getDrawableWithBorder( productCardAnotherColor,  productCardAnotherColor, 30f)
            }
            binding.btnHealthCardShare.apply {
                setGradientBackground(
                    drawable = gradientDrawableCache.getDrawableWithBorder(likeCommentShareColor, outlineColor, 4f),
                )
                text = model.shareButtonText.title
                setDrawableTintColor(outlineColor)
            }
            binding.btnHealthCardDownload.apply {
                setGradientBackground(
                    drawable = gradientDrawableCache.getDrawableWithBorder(titleColor, titleColor, 4f)
                )
                // When isProductsEmpty is true, the button keeps whatever text it already had.
                if (!model.isProductsEmpty) {
                    text = model.downloadButtonText.title
                }
                setTextColor(productCardTextColor)
            }
            // The old timer is cancelled and both labels are shown again, because an earlier
            // onFinish may have hidden them on this reused holder.
            stopTimer()
            binding.tvHealthCardAvailableFor.visibility = View.VISIBLE
            binding.ivHealthCardAvailableFor.visibility = View.VISIBLE
            // Expiry time is in seconds; the timer counts down in milliseconds
            val timeToGo =
                model.expiryTime?.minus(((Calendar.getInstance().timeInMillis) / 1000)) ?: 0L
            // Example: an expiryTime 90 seconds after now gives timeToGo 90, so the timer runs for
            // 90000 ms and ticks once per second. A null expiryTime gives 0, and a past expiry
            // gives a negative value. In both cases CountDownTimer.start calls onFinish right
            // away, so the labels are hidden at once.
            countDownTimer = object : CountDownTimer((timeToGo * 1000), 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Each tick replaces the label with the remaining time, formatted from
                    // milliseconds.
                    binding.ivHealthCardAvailableFor.text = millisUntilFinished.toTimerFormat()
                }

                // Runs once when the countdown ends, or immediately when no time is left.
                override fun onFinish() {
                    binding.tvHealthCardAvailableFor.makeInvisible()
                    binding.ivHealthCardAvailableFor.makeInvisible()
                }
            }.start()
            // Assigned last, so attach and detach analytics see the model only after it is fully
            // bound.
            uiModel = model
        }
        /**
         * Does nothing when no timer is running. Clearing the field keeps a later call from
         * cancelling a finished timer again.
         */
        fun stopTimer(){
            countDownTimer?.cancel()
            countDownTimer = null
        }

    }
}
