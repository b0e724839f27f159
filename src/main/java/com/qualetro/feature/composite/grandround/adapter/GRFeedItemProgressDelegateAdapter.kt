/*
 * Shows upload-progress cards for feed posts in a delegate-based RecyclerView adapter and sends
 * user actions back through a shared flow. bindViewHolder picks how much to rebind from the first
 * payload. A progress change refreshes only the bar, the image and the visibility. A failure also
 * refreshes the button texts and the click listeners. Anything else runs a full bind. Retry and
 * remove clicks emit view states on delegateScope, so the owner must collect uiStates to react to
 * them.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrFeedItemProgressLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.GRFeedItemProgressUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedItemProgressAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import src.dcapputils.utilities.DCGlobalDataHolder

class GRFeedItemProgressDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader) :
    DelegateAdapter<GRFeedItemProgressUiModel, GRFeedItemProgressDelegateAdapter.ViewHolder>(
        GRFeedItemProgressUiModel::class.java
    ) {

    /**
     * With default arguments the flow has no replay and no buffer, so an event emitted while
     * nobody collects is dropped, and emit suspends until every active collector has taken it.
     */
    internal val _uiStates: MutableSharedFlow<GRFeedItemProgressAdapterViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<GRFeedItemProgressAdapterViewState> = _uiStates.asSharedFlow()
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrFeedItemProgressLayoutBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GRFeedItemProgressUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload counts; an empty list, or a payload that is not a ChangePayload,
        // yields null and falls through to the full bind.
        val payload = payloads.firstOrNull() as? GRFeedItemProgressUiModel.ChangePayload
        when (payload) {
            GRFeedItemProgressUiModel.ChangePayload.UpdatePostProgress -> {
                viewHolder.bindProgress(model, position)
            }

            GRFeedItemProgressUiModel.ChangePayload.PostUploadFailure -> {
                viewHolder.bindPostFailure(model, position)
            }

            else -> {
                viewHolder.bind(model, position)
            }
        }

    }

    inner class ViewHolder(val binding: GrFeedItemProgressLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        private fun setVisibility(model: GRFeedItemProgressUiModel) {
            binding.pbFeedProgress.toggleVisibility(model.isProcessingProcessWork)
            // The success toast needs progress exactly 100 and no failure. Clearing the global
            // flag right after showing it stops later rebinds, of this card or any other, from
            // repeating the toast until the flag is set to true again.
            if (model.progress == 100 && !model.isProgressWorkFailed) {
                if(DCGlobalDataHolder.showToastEnable) {
                    Toast.makeText(binding.root.context, "Post created successfully", Toast.LENGTH_SHORT).show()
                    DCGlobalDataHolder.showToastEnable = false
                }
            }
            // The failure text, retry button, remove link and separator share one flag, so they
            // appear and disappear together.
            binding.tvFeedProgressDescription.toggleVisibility(model.isProgressWorkFailed)
            binding.btnFeedProgressTryAgain.toggleVisibility(model.isProgressWorkFailed)
            binding.tvFeedLayoutRemove.toggleVisibility(model.isProgressWorkFailed)
            binding.separatorFeedLayoutTryAgain.toggleVisibility(model.isProgressWorkFailed)
            binding.ivFeedProgressImage.toggleVisibility(model.isToShowImage)

        }

        private fun setClickListeners(model: GRFeedItemProgressUiModel, position: Int) {
            binding.btnFeedProgressTryAgain.setOnClickListener {
                // Emitting inside a coroutine keeps the suspending emit off the click callback.
                delegateScope.launch {
                    // The position is read when the click happens, not taken from the bind
                    // argument, so it follows moves since binding; it can be
                    // RecyclerView.NO_POSITION if the holder is no longer attached.
                    _uiStates.emit(GRFeedItemProgressAdapterViewState.TryAgainPostProgressCardClick(
                        model.tempId,
                        model.feedLocalId,
                        0,
                        true,
                        absoluteAdapterPosition,
                        false
                    ))
                }
            }
            binding.tvFeedLayoutRemove.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(GRFeedItemProgressAdapterViewState.RemovePostProgressCardClick(
                        tempId = model.tempId,
                        feedLocalId = model.feedLocalId,
                        position = absoluteAdapterPosition
                    ))
                }
            }
        }

        private fun setImageView(model: GRFeedItemProgressUiModel) {
            model.imageUrl?.trim()?.takeIf { it.isNotEmpty() && it != "/" && it != "file:///" && it != "content://" }
                ?.let { url ->
                    val requestBuilder = imageLoader
                        .size(ImageSize(binding.ivFeedProgressImage))
                        .requestOptions {
                            placeholder(R.drawable.image_placeholder_v2_0)
                        }

                       when {
                           url.startsWith("http://") || url.startsWith("https://") -> {
                               requestBuilder.fetch(url).into(binding.ivFeedProgressImage)
                           }
                           url.startsWith("content://") || url.startsWith("file://") -> {
                               val uri = Uri.parse(url)
                               requestBuilder.fetchUri(uri).into(binding.ivFeedProgressImage)
                           }
                           else -> {
                               val file = File(url)
                               if (file.exists()) {
                                   val uri = Uri.fromFile(file)
                                   requestBuilder.fetchUri(uri).into(binding.ivFeedProgressImage)
                               } else {
                                   // Anything that is neither a URL, a Uri string nor an existing
                                   // path is treated as a file code.
                                   requestBuilder.fetchImageByFileCode(url).into(binding.ivFeedProgressImage)
                               }
                           }
                       }
                }
        }


        /**
         * A full bind writes every text and the progress value, with null shown as 0. It then sets
         * the image and visibility and installs listeners that capture this model.
         */
        fun bind(model: GRFeedItemProgressUiModel, position: Int) {
            binding.tvFeedProgressTitle.text = model.progressTitle?.title
            binding.tvFeedProgressDescription.text = model.progressDescription.title
            binding.btnFeedProgressTryAgain.text = model.tryAgainText.title
            binding.tvFeedLayoutRemove.text = model.removeBtnText.title
            binding.pbFeedProgress.progress = model.progress ?: 0
            setImageView(model)
            setVisibility(model)
            setClickListeners(model, position)
        }

        /**
         * Texts and listeners are left as the last full or failure bind set them, and position is
         * not used.
         */
        fun bindProgress(model: GRFeedItemProgressUiModel, position: Int) {
            binding.pbFeedProgress.progress = model.progress ?: 0
            setImageView(model)
            setVisibility(model)
        }

        /**
         * The listeners are installed again so that retry and remove carry this model's tempId and
         * feedLocalId. The progress bar value is left unchanged.
         */
        fun bindPostFailure(model: GRFeedItemProgressUiModel, position: Int) {
            binding.btnFeedProgressTryAgain.text = model.tryAgainText.title
            binding.tvFeedLayoutRemove.text = model.removeBtnText.title
            binding.tvFeedProgressTitle.text = model.progressTitle?.title
            setImageView(model)
            setVisibility(model)
            setClickListeners(model, position)
        }

    }

}
