/*
 * Renders a festive health card row in a delegate-based RecyclerView list and reports user actions
 * and view lifecycle through two shared flows. The adapter inflates holders and uses the first
 * payload to choose between a full bind and a message-only bind. It emits start and end analytics
 * when a holder attaches or detaches, keyed by the first product id on the model last fully bound
 * to that holder. Each holder loads images, applies template colours and starts a countdown to the
 * model's expiry. On share or download it captures a bitmap of the card before emitting a click
 * state. The holder's timer is stopped on every rebind and on recycle, and its lock-icon download
 * is cancelled on every rebind, so stale work from a previous item is dropped.
 */
package com.qualetro.feature.composite.grandround.adapter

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
import com.qualetro.feature.composite.databinding.GrHealthCardFestiveItemLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.GRHealthCardEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRHealthCardMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardFestiveUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardFestiveAdapterViewStates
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The image loader and downloader arrive as Providers, so each use calls get() for an instance;
 * the gradient cache supplies the drawables for backgrounds and buttons.
 */
class GRHealthCardFestiveDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    internal val imageDownloader: Provider<ImageDownloader>,
    private val gradientDrawableCache: GradientDrawableCacheManager
) : DelegateAdapter<GRHealthCardFestiveUiModel, GRHealthCardFestiveDelegateAdapter.ViewHolder>(GRHealthCardFestiveUiModel::class.java) {


    /**
     * Click states for edit, share and download. With no replay or buffer, an emit finishes only
     * once current collectors take it, and the value is dropped when nobody collects.
     */
    internal val _uiStates = MutableSharedFlow<GRHealthCardFestiveAdapterViewStates>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Visibility analytics: OnStartAnalytics on attach and OnEndAnalytics on detach, both tagged
     * with the GAME product type.
     */
    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()


    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = GrHealthCardFestiveItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        model: GRHealthCardFestiveUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is checked. A MessageStateChanged payload updates just the
        // message text and leaves images, colours and the running timer untouched; any other
        // payload, or none, does a full bind.
        if(payloads.firstOrNull() is GRHealthCardFestiveUiModel.ChangePayload.MessageStateChanged){
            viewHolder.bindMessage(model,position)
        } else {
            viewHolder.bind(model,position)
        }
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // The holder's uiModel is set at the end of bind, so this reads the last fully bound
        // model; with no model or no product the id sent is 0.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(GRProductType.GAME.id,viewHolder.uiModel?.productList?.firstOrNull()?.id?:0)
            )
        }
    }

    /**
     * Mirrors the attach handler with the same id lookup, so start and end events for a holder
     * carry the same product id unless it was rebound in between.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(GRProductType.GAME.id,viewHolder.uiModel?.productList?.firstOrNull()?.id?:0)
            )
        }
    }

    override fun onViewRecycled(viewHolder: ViewHolder) {
        // Stopping the timer first keeps a recycled holder's countdown from writing into its text
        // views after they are reused for another item.
        viewHolder.stopTimer()
        super.onViewRecycled(viewHolder)
    }


    inner class ViewHolder(val binding: GrHealthCardFestiveItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Countdown to this holder's expiry; replaced on every full bind and cleared by stopTimer.
         */
        private var countDownTimer: CountDownTimer? = null
        /**
         * Pending lock-icon download, cancelled before each new one so a late result from a
         * previous model cannot set the old icon.
         */
        private var lockImageJob: Job? = null

        /**
         * Last model passed to bind; bindMessage does not update it. Read by the attach and detach
         * analytics.
         */
        var uiModel: GRHealthCardFestiveUiModel? = null

        /**
         * Full bind. The click listeners capture this call's model, so they are set again on each
         * bind; the rest fills images, texts, colours and the timer, and uiModel is set last.
         */
        fun bind(model: GRHealthCardFestiveUiModel,position: Int) {
            binding.apply {

            ivHealthCardFestiveEditMessage.setOnClickListener {
                delegateScope.launch {
                    val message = model.message.title
                    val metaData = GRHealthCardMetaData(
                        productTypeId = model.id,
                        productType = GRProductType.GAME.id,
                        ncpProductId = model.productList?.firstOrNull()?.id,
                        eventType = GRHealthCardEventType.HEALTHCARD_EDIT_CLICK,
                        screenNameV2 = ScreenType.GRAND_ROUND.id
                    )
                    // editMode is true when the card already has message text, so an empty title
                    // emits editMode false; position is read from absoluteAdapterPosition when the
                    // click is handled, not from the bind argument.
                    _uiStates.emit(
                        GRHealthCardFestiveAdapterViewStates.OnEditButtonClicked(
                            metaData = metaData,
                            productId = model.id.toString(),
                            position = absoluteAdapterPosition,
                            message = message,
                            editMode = message.isNotEmpty()
                        )
                    )
                }
            }

            btnHealthCardFestiveShare.setOnClickListener {
                delegateScope.launch {
                    val metaData = GRHealthCardMetaData(
                        productTypeId = model.id,
                        productType = GRProductType.GAME.id,
                        ncpProductId = model.productList?.firstOrNull()?.id,
                        eventType = GRHealthCardEventType.HEALTH_CARD_SHARE_CLICK,
                        screenNameV2 = ScreenType.GRAND_ROUND.id
                    )
                    // The capture runs in a child async that is awaited at once, so the state is
                    // emitted only after the bitmap is taken; the download listener below works
                    // the same way.
                    _uiStates.emit(
                        GRHealthCardFestiveAdapterViewStates.OnShareButtonClicked(
                            metaData = metaData,
                            productId = model.id.toString(),
                            position = absoluteAdapterPosition,
                            bitmap = async { getBitmapFromHealthCard(this@ViewHolder.binding) }.await()
                        )
                    )
                }
            }

            btnHealthCardFestiveDownload.setOnClickListener {
                delegateScope.launch {
                    val metaData = GRHealthCardMetaData(
                        productTypeId = model.id,
                        productType = GRProductType.GAME.id,
                        ncpProductId = model.productList?.firstOrNull()?.id,
                        eventType = GRHealthCardEventType.HEALTH_CARD_DOWNLOAD_CLICK,
                        screenNameV2 = ScreenType.GRAND_ROUND.id
                    )
                    _uiStates.emit(
                        GRHealthCardFestiveAdapterViewStates.OnDownloadButtonClicked(
                            metaData = metaData,
                            productId = model.id.toString(),
                            position = absoluteAdapterPosition,
                            bitmap = async { getBitmapFromHealthCard(this@ViewHolder.binding) }.await()
                        )
                    )
                }
            }

            // Each image call gets a fresh loader from the provider, sized to its target view.
            imageLoader.get()
                .size(ImageSize(ivHealthCardFestiveBgMain))
                .fetch(model.template?.image?.backgroundImage?.image.orEmpty())
                .into(ivHealthCardFestiveBgMain)

            ivHealthCardFestiveLogo.apply {
                imageLoader.get()
                    .size(ImageSize(this))
                    .fetch(model.template?.image?.icon?.image.orEmpty())
                    .size(ImageSize(width, height))
                    .into(this)
            }
            imageLoader.get()
                .size(ImageSize(ivHealthCardFestiveBanner))
                .fetch(model.banner.image.orEmpty())
                .into(ivHealthCardFestiveBanner)

            // Cancelling first matters because bind runs again when the holder is reused; without
            // it two downloads could race, and the older one could set its icon last.
            lockImageJob?.cancel()
            // The icon is fetched on the IO dispatcher at 12dp square and attached only after
            // switching to Main, since views must be touched on the main thread; a null drawable
            // leaves the current icon in place.
            lockImageJob = delegateScope.launch(Dispatchers.IO) {
                val imageDrawable = imageDownloader.get()
                    .fetch(model.template?.image?.extraImagePrimary?.image.orEmpty())
                    .size(12f.dpToPx(), 12f.dpToPx())
                    .asDrawable()

                imageDrawable?.let { resourceValue ->
                    withContext(Dispatchers.Main) {
                        tvHealthCardFestiveLock.apply {
                            setDrawable(
                                drawable = resourceValue,
                                position = DrawablePosition.LEFT
                            )
                        }
                    }
                }

            }

            // Text colours fall back to white when the template has no light value.
            val colorTextLight = model.template?.color?.textColor?.lightRes ?: Color.WHITE
            tvHealthCardFestiveDoctorName.apply {
                text = model.title.title
                setTextColor(colorTextLight)
            }
            tvHealthCardFestiveDesc.apply {
                text = model.description.title
                setTextColor(colorTextLight)
            }
            tvHealthCardFestiveAvailableFor.apply {
                text = model.availableForText.title
                val colorExtraLight = model.template?.color?.extraColor?.lightRes ?: Color.WHITE
                setTextColor(colorExtraLight)
            }

            tvHealthCardFestiveLock.apply {
                text = model.visibleText.title
                val colorExtraLight = model.template?.color?.extraColor?.lightRes ?: Color.WHITE
                setTextColor(colorExtraLight)
            }
            tvHealthCardFestiveTimer.setTextColor(colorTextLight)

            // This is a plain let, not ?.let, so the block still runs with no product; every
            // colour below then falls back to 0, a fully transparent colour int, and the
            // backgrounds are built from it.
            model.productList?.firstOrNull().let { product ->
                val colorCardLight = product?.template?.color?.card?.lightRes ?: 0
                val colorCardAnotherLight = product?.template?.color?.cardAnother?.lightRes ?: 0
                val colorLikeCommentLight = product?.template?.color?.likeCommentShare?.lightRes ?: 0
                val colorOutlineLight = product?.template?.color?.outline?.lightRes ?: 0
                val colorCardCtaLight = product?.template?.color?.cardCta?.lightRes ?: 0
                val color_title_light = product?.template?.color?.title?.lightRes ?: 0
                val titleTextColor = product?.template?.color?.cardText?.lightRes ?: 0

                viewBgHealthCardFestiveName.background = gradientDrawableCache.getCornerBottomDrawable(
                    backgroundColor = colorCardLight,
                    borderColor = colorCardLight
                )
                tvHealthCardFestiveName.apply {
                    text = model.name.title
                    setTextColor(colorCardCtaLight)
                    background = gradientDrawableCache.getDrawableWithBorder(
                        color = colorCardAnotherLight, borderColor = colorCardAnotherLight, radius = 30f

                    )
                }

                btnHealthCardFestiveShare.apply {
                    setGradientBackground(
                        drawable = gradientDrawableCache.getDrawableWithBorder(
                            color = colorLikeCommentLight, borderColor = colorOutlineLight, radius = 4f
                        )
                    )
                    text = model.shareButtonText.title
                    setDrawableTintColor(colorOutlineLight)
                }
                btnHealthCardFestiveDownload.apply {
                    setGradientBackground(
                        drawable = gradientDrawableCache.getDrawableWithBorder(
                            color = color_title_light, borderColor = color_title_light, radius = 4f
                        )
                    )
                    // With no products the download text is not set, so the button keeps whatever
                    // text it already had from the layout or an earlier bind.
                    if(model.isProductsEmpty.not()) {
                        text = model.downloadButtonText.title
                    }
                    setTextColor(titleTextColor)
                }

                tvHealthCardFestiveMessage.hint = model.hintText.title

            }

            // Set on every bind, even when empty; getHealthCard checks whether this text is empty
            // to decide whether the message box appears in the capture.
            tvHealthCardFestiveMessage.text = model.message.title

            // Any timer from an earlier bind is stopped before a new one starts, and both views
            // are made visible again in case a previous timer's onFinish hid them.
            stopTimer()
            tvHealthCardFestiveAvailableFor.makeVisible()
            tvHealthCardFestiveTimer.makeVisible()
            // expiryTime is compared with the current time in seconds, and the difference is
            // converted to milliseconds: an expiry 90 s ahead gives 90 000 ms. A null expiry gives
            // 0.
            val remaining = (model.expiryTime?.minus(Calendar.getInstance().timeInMillis / 1000)
                ?: 0) * 1000
            // Ticks every second and writes the remaining time. With 0 or less remaining, the
            // timer finishes as soon as it starts and hides the two views.
            countDownTimer = object : CountDownTimer(remaining, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    tvHealthCardFestiveTimer.text =
                        millisUntilFinished.toTimerFormat()
                }

                // On expiry the views are made invisible, not gone, so the layout keeps their
                // space.
                override fun onFinish() {
                    tvHealthCardFestiveAvailableFor.makeInvisible()
                    tvHealthCardFestiveTimer.makeInvisible()
                }

            }.apply { start() }

            // Set last, so the analytics read this model only after the whole bind has run.
            uiModel = model

            }
        }

        /**
         * Only the message text changes; uiModel, images and timer stay as the last full bind left
         * them, and position is not used.
         */
        fun bindMessage(model: GRHealthCardFestiveUiModel,position: Int): Unit = binding.run {
            tvHealthCardFestiveMessage.text = model.message.title
        }

        /**
         * Called from bind and onViewRecycled; when no timer exists it only clears the field.
         */
        fun stopTimer() {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        // Captures the card with the edit controls hidden, then shows them again.
        fun getBitmapFromHealthCard(binding: GrHealthCardFestiveItemLayoutBinding) = run {
            // The first call prepares the capture layout and returns the capture container, which
            // getBitmap then draws.
            val bitmap = getBitmap(getHealthCard(binding, false))
            // Restoring with visible = true shows the edit icon, box and text together, even when
            // the message is empty.
            getHealthCard(binding, true)
            bitmap
        }

        /**
         * Looks up the three message views inside the capture container, sets their visibility and
         * returns the container.
         */
        private fun getHealthCard(binding: GrHealthCardFestiveItemLayoutBinding, visible: Boolean) = binding.clHealthCardFestiveViewToCapture.run {
            val editIcon = findViewById<ShapeableImageView>(R.id.iv_health_card_festive_edit_message)
            val bgMessageBox = findViewById<View>(R.id.view_bg_health_card_festive_message)
            val messageText = findViewById<com.qualetro.atomdesign.component.TextView>(R.id.tv_health_card_festive_message)
            // For the capture, an empty message hides the icon, box and text; a non-empty one
            // hides only the edit icon, so the message still appears in the image.
            if(messageText.text.isEmpty()) {
                editIcon.makeGone()
                bgMessageBox.makeGone()
                messageText.makeGone()
            }else{
                editIcon.makeGone()
                bgMessageBox.makeVisible()
                messageText.makeVisible()
            }
            // visible = true overrides both branches above and shows all three views.
            if(visible){
                editIcon.makeVisible()
                bgMessageBox.makeVisible()
                messageText.makeVisible()
            }
            this
        }
    }
}
