/*
 * Renders one editable health card in a RecyclerView. It binds images, template colors, texts and
 * a countdown timer into each ViewHolder, and turns edit, share and download clicks into states
 * emitted on `uiStates`. Attach and detach events emit start and end analytics states on a second
 * flow, keyed by the bound model's first product id. Share and download first capture the card
 * area as a bitmap, briefly hiding the edit icon. The timer and the lock-icon download are
 * cancelled before every rebind, and the timer is also cancelled on recycle, so a reused holder
 * never shows output left over from its previous model.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.qualetro.atomdesign.component.constants.DrawablePosition
import com.qualetro.atomdesign.component.extensions.dpToPx
import com.qualetro.atomdesign.component.extensions.getBitmap
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setDrawable
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.toTimerFormat
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrHealthCardEditableItemLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.GRHealthCardEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRHealthCardMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardEditableUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardEditableAdapterViewStates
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
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Delegate for `GRHealthCardEditableUiModel` items. Loader and downloader come through `Provider`,
 * so each `get()` during a bind asks the provider for an instance. The gradient cache supplies
 * every background drawable.
 */
class GRHealthCardEditableDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    internal val imageDownloader: Provider<ImageDownloader>,
    private val gradientDrawableCache: GradientDrawableCacheManager
) : DelegateAdapter<GRHealthCardEditableUiModel, GRHealthCardEditableDelegateAdapter.ViewHolder>(
    GRHealthCardEditableUiModel::class.java
) {

    /**
     * Uses the `MutableSharedFlow` defaults: no replay and no buffer. `emit` suspends until every
     * current collector receives the value, and a value emitted while nobody collects is dropped.
     * It is `internal` so the inner holder can emit into it.
     */
    internal val _uiStates = MutableSharedFlow<GRHealthCardEditableAdapterViewStates>()
    val uiStates: SharedFlow<GRHealthCardEditableAdapterViewStates> =
        _uiStates.asSharedFlow()

    /**
     * Same no-replay, no-buffer behaviour as `_uiStates`. It carries only the start and end
     * analytics states from attach and detach.
     */
    private val _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Inflates with `attachToRoot` set to false, because RecyclerView attaches the item view
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrHealthCardEditableItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind, including a partial update, runs the full `bind` again.
     */
    override fun bindViewHolder(
        model: GRHealthCardEditableUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // `uiModel` is assigned at the end of `bind`, so after a bind this reads the current
        // model. The id falls back to 0 when the holder has never been bound or the product list
        // is null or empty.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = GRProductType.GAME.id, productTypeId = viewHolder.uiModel?.productList?.firstOrNull()?.id ?: 0
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // Mirrors the attach event with `OnEndAnalytics`, using the same id fallback to 0.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = GRProductType.GAME.id, productTypeId = viewHolder.uiModel?.productList?.firstOrNull()?.id ?: 0
                )
            )
        }
    }

    override fun onViewRecycled(viewHolder: ViewHolder) {
        // Cancels the timer before handing the holder back, so ticks do not keep writing into a
        // view that is about to be reused.
        viewHolder.stopTimer()
        super.onViewRecycled(viewHolder)
    }

    /**
     * Inner so it can reach `delegateScope`, both flows, the image providers and the drawable
     * cache of the enclosing adapter.
     */
    inner class ViewHolder(val binding: GrHealthCardEditableItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the running lock-icon download so the next bind can cancel it before starting its
         * own.
         */
        private var lockImageJob: Job? = null
        /**
         * At most one timer per holder; `stopTimer` clears it before a new one is created.
         */
        private var countDownTimer: CountDownTimer? = null
        /**
         * Read by the attach and detach analytics; it stays null until the first `bind` finishes.
         */
        var uiModel: GRHealthCardEditableUiModel? = null
        fun bind(model: GRHealthCardEditableUiModel, position: Int) {
            binding.apply {
                // Each bind replaces the listener, so the lambda captures the model of the latest
                // bind. `absoluteAdapterPosition` is read at click time, not bind time. The last
                // two arguments are the current message title and whether it is non-empty.
                ivHealthCardEditableEditMessage.setOnClickListener { view ->
                    delegateScope.launch {
                        _uiStates.emit(
                            GRHealthCardEditableAdapterViewStates.OnEditButtonClicked(
                                GRHealthCardMetaData(
                                    productTypeId = model.id,
                                    productType = GRProductType.GAME.id,
                                    ncpProductId = model.productList?.getOrNull(
                                        0
                                    )?.id,
                                    eventType = GRHealthCardEventType.HEALTHCARD_EDIT_CLICK,
                                    screenNameV2 = ScreenType.GRAND_ROUND.id
                                ), model.id.toString(), absoluteAdapterPosition,

                                model.message.title,
                                model.message.title.isNotEmpty()
                            )
                        )
                    }
                }
                btnHealthCardEditableShare.setOnClickListener { view ->
                    delegateScope.launch {

                        // The emit below awaits this result, so the share state always carries the
                        // captured bitmap. The capture also changes view visibility, via
                        // `getHealthCard`.
                        val bitmap = async {
                            getBitmapFromHealthCard()
                        }

                        _uiStates.emit(
                            GRHealthCardEditableAdapterViewStates.OnShareButtonClicked(
                                GRHealthCardMetaData(
                                    productTypeId = model.id,
                                    productType = GRProductType.GAME.id,
                                    ncpProductId = model.productList?.getOrNull(
                                        0
                                    )?.id,
                                    eventType = GRHealthCardEventType.HEALTH_CARD_SHARE_CLICK,
                                    screenNameV2 = ScreenType.GRAND_ROUND.id
                                ), model.id.toString(), absoluteAdapterPosition, bitmap.await()
                            )
                        )
                    }
                }
                btnHealthCardEditableDownload.setOnClickListener {
                    delegateScope.launch {

                        // Same capture-then-emit order as share, but it emits
                        // `OnDownloadButtonClicked` with the download event type.
                        val bitmap = async {
                            getBitmapFromHealthCard()
                        }

                        _uiStates.emit(
                            GRHealthCardEditableAdapterViewStates.OnDownloadButtonClicked(
                                GRHealthCardMetaData(
                                    productTypeId = model.id,
                                    productType = GRProductType.GAME.id,
                                    ncpProductId = model.productList?.getOrNull(
                                        0
                                    )?.id,
                                    eventType = GRHealthCardEventType.HEALTH_CARD_DOWNLOAD_CLICK,
                                    screenNameV2 = ScreenType.GRAND_ROUND.id
                                ), model.id.toString(), absoluteAdapterPosition, bitmap.await()
                            )
                        )

                    }
                }
                // Background, logo and banner are each loaded with a size taken from their target
                // view. A null URL falls back to an empty string.
                val imgUrl = model.template?.image?.backgroundImage?.image
                imageLoader.get()
                    .size(ImageSize(ivHealthCardEditableBgMain))
                    .fetch(
                        imgUrl
                            ?: ""
                    )
                    .into(ivHealthCardEditableBgMain)


                val logoUrl = model.template?.image?.icon?.image
                imageLoader.get().size(ImageSize(ivHealthCardEditableLogo))
                    .fetch(logoUrl ?: "")
                    .into(ivHealthCardEditableLogo)
                val bannerUrl = model.banner.image
                imageLoader.get()
                    .size(ImageSize(ivHealthCardEditableBanner))
                    .fetch(bannerUrl ?: "")
                    .into(ivHealthCardEditableBanner)

                // Cancel previous job if still running
                lockImageJob?.cancel()
                // The download runs on `Dispatchers.IO`, and the drawable is applied on Main.
                // `withContext` checks for cancellation on entry, so a job cancelled by a later
                // bind does not set the icon on the reused view.
                lockImageJob = delegateScope.launch(Dispatchers.IO) {
                    val lockIcon = imageDownloader.get()
                        .fetch(model.template?.image?.extraImagePrimary?.image ?: "")
                        .size(12f.dpToPx(), 12f.dpToPx())
                        .asDrawable()
                    withContext(Dispatchers.Main) {
                        tvHealthCardEditableLock.setDrawable(
                            lockIcon, DrawablePosition.LEFT
                        )
                    }
                }
                // The template's light text colour, or white if absent. It is shared by the doctor
                // name, description and timer.
                val textColor = model.template?.color?.textColor?.lightRes ?: Color.WHITE
                tvHealthCardEditableDoctorName.apply {
                    text = model.title.title
                    setTextColor(textColor)
                }
                tvHealthCardEditableDesc.apply {
                    text = model.description.title
                    this.setTextColor(textColor)
                }
                tvHealthCardEditableAvailableFor.apply {
                    text = model.availableForText.title
                    setTextColor(model.template?.color?.extraColor?.lightRes ?: Color.WHITE)


                }
                tvHealthCardEditableLock.apply {
                    text = model.visibleText.title
                    setTextColor(model.template?.color?.extraColor?.lightRes ?: Color.WHITE)
                }
                tvHealthCardEditableTimer.apply {
                    setTextColor(textColor)
                }

                // All product colours come from the first product's template. A missing value
                // becomes 0, which as an ARGB colour int is fully transparent.
                val firstProduct = model.productList?.firstOrNull()
                val card = firstProduct?.template?.color?.card?.lightRes ?: 0
                val cardAnother = firstProduct?.template?.color?.cardAnother?.lightRes ?: 0
                val likeCommentShare = firstProduct?.template?.color?.likeCommentShare?.lightRes ?: 0
                val outline = firstProduct?.template?.color?.outline?.lightRes ?: 0
                val cardCta = firstProduct?.template?.color?.cardCta?.lightRes ?: 0
                val title = firstProduct?.template?.color?.title?.lightRes ?: 0
                val cardText = firstProduct?.template?.color?.cardText?.lightRes ?: 0

                // Passes the card colour as both arguments.
                binding.viewBgHealthCardEditableName.apply {
                    background = gradientDrawableCache.getCornerBottomDrawable(
                        card,
                        card
                    )
                }

                tvHealthCardEditableName.apply {
                    text = model.name.title
                    setTextColor(
                       cardCta
                    )
                    // Uses `cardAnother` for both colour arguments, with 30f as the third
                    // argument; the share and download buttons pass 4f instead.
                    background = gradientDrawableCache.getDrawableWithBorder(
                       cardAnother,
                        cardAnother,
                        30f,
                    )
                }

                btnHealthCardEditableShare.apply {
                    // The background uses `likeCommentShare` and `outline`; the outline colour
                    // also tints the button's drawable.
                    setGradientBackground(
                        gradientDrawableCache.getDrawableWithBorder(
                            likeCommentShare,
                            outline,
                            4f
                        )
                    )
                    text = model.shareButtonText.title
                    setDrawableTintColor(
                        outline
                    )
                }

                btnHealthCardEditableDownload.apply {
                    setGradientBackground(
                        gradientDrawableCache.getDrawableWithBorder(
                            title,
                            title,
                            4f
                        )
                    )
                    // With an empty product list the button text is not assigned here and keeps
                    // whatever it already shows.
                    if (!model.isProductsEmpty) {
                        text = model.downloadButtonText.title
                    }

                    setTextColor(
                        cardText
                    )
                }
                tvHealthCardEditableMessage.apply {
                    // The hint is always set, so an empty message still shows placeholder text.
                    hint = model.hintText.title
                }
                // The message text is set when non-empty and cleared otherwise. The hint covers the empty case.
                if (model.message.title.isNotEmpty()) {
                    tvHealthCardEditableMessage.apply {
                        text = model.message.title
                    }
                } else {
                    tvHealthCardEditableMessage.text = ""
                }

                // Stops any earlier timer and re-shows both labels, because a previous timer's
                // `onFinish` may have made them invisible on this reused holder.
                stopTimer()
                tvHealthCardEditableAvailableFor.makeVisible()
                tvHealthCardEditableTimer.makeVisible()

                // Remaining seconds until expiry
                val timerSecond = model.expiryTime?.let { it - (Calendar.getInstance()
                    .timeInMillis / 1000) } ?: 0L

                // Duration is the seconds left until `expiryTime`, which is compared with the
                // current epoch seconds. For example, expiry 1000 and now 940 gives 60 s, so the
                // timer runs 60000 ms and ticks every 1000 ms. A null expiry gives 0, and a past
                // expiry gives a negative value. In both cases `CountDownTimer.start` calls
                // `onFinish` at once, hiding both labels.
                countDownTimer = object : CountDownTimer(
                    timerSecond * 1000, 1000
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        tvHealthCardEditableTimer.text = millisUntilFinished.toTimerFormat()
                    }

                    override fun onFinish() {
                        // Uses invisible rather than gone, so the labels keep their space in the
                        // layout.
                        tvHealthCardEditableAvailableFor.makeInvisible()
                        tvHealthCardEditableTimer.makeInvisible()
                    }
                }
                countDownTimer?.start()


                // Assigned last, after all views reflect the new model.
                uiModel = model
            }
        }


        /**
         * Captures the card with the edit icon hidden, via `getHealthCard(false)`. It then calls
         * `getHealthCard(true)` to make the edit icon, message background and message visible
         * again before returning the bitmap.
         */
        fun getBitmapFromHealthCard(): Bitmap {
            val bitmap: Bitmap = getHealthCard(false).getBitmap()
            getHealthCard(true)

            return bitmap
        }

        /**
         * Looks up the three message views inside the capture container. Empty message text hides
         * all three. Non-empty text hides only the edit icon and shows the background and text. If
         * `isVisible` is true, all three are then forced visible. For example, `(false)` with text
         * "hi" shows background and text without the icon, while `(true)` shows all three whatever
         * the text.
         */
        private fun getHealthCard(
            isVisible: Boolean,
        ): View {
            val constraintLayout =
                binding.clHealthCardEditableViewToCapture
            val ivHealthCardEditEditMessage =
                constraintLayout.findViewById<ShapeableImageView>(R.id.iv_health_card_editable_edit_message)
            val bgHealthCardEditableMessage = constraintLayout.findViewById<View>(R.id.view_bg_health_card_editable_message)
            val hcEditableTvMessage =
                constraintLayout.findViewById<com.qualetro.atomdesign.component.TextView>(R.id.tv_health_card_editable_message)
            if (hcEditableTvMessage.text.isEmpty()) {
                ivHealthCardEditEditMessage.makeGone()
                bgHealthCardEditableMessage.makeGone()
                hcEditableTvMessage.makeGone()
            } else {
                ivHealthCardEditEditMessage.makeGone()
                bgHealthCardEditableMessage.makeVisible()
                hcEditableTvMessage.makeVisible()
            }

            if(isVisible){
                ivHealthCardEditEditMessage.makeVisible()
                bgHealthCardEditableMessage.makeVisible()
                hcEditableTvMessage.makeVisible()
            }
            return constraintLayout
        }
        /**
         * Cancelling and clearing the reference makes repeated calls harmless, including a call
         * before any timer exists.
         */
        fun stopTimer() {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

}
