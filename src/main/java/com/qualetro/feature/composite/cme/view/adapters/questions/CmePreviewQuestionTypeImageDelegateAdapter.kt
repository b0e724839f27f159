/*
 * Shows an image answer option in a RecyclerView row, using either a bundled default picture or a
 * remote image fetched by file code. bindViewHolder passes each model to ViewHolder.bind, which
 * sets the picture on ivOption and the option title on tvImageOption. The ImageLoader is injected
 * as a dagger Lazy, so it is first obtained only when a row with a non-empty mediaCode is bound.
 * The class also exposes uiStates, a shared flow of CmeQuestionsViewState that replays its latest
 * value.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.utils.CmeQuestionDefaultImageProvider
import com.qualetro.feature.composite.databinding.CmePreviewQuestionsTypeImageLayoutBinding
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CmePreviewQuestionTypeImageDelegateAdapter @Inject constructor(private val imageLoader: Lazy<ImageLoader>)
    : DelegateAdapter<CmePreviewQuestionTypeImageUiModel, CmePreviewQuestionTypeImageDelegateAdapter.ViewHolder>(
    CmePreviewQuestionTypeImageUiModel::class.java
) {

    /**
     * With replay set to 1, a collector that starts late still receives the most recent state, and
     * the buffer holds only that one value.
     */
    private val _uiStates = MutableSharedFlow<CmeQuestionsViewState>(
        replay = 1,
        extraBufferCapacity = 0
    )
    val uiStates: SharedFlow<CmeQuestionsViewState> = _uiStates.asSharedFlow()

    /** ----------------------- create ViewHolder ----------------------- */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CmePreviewQuestionsTypeImageLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /** ----------------------- bind ViewHolder ----------------------- */
    override fun bindViewHolder(
        model: CmePreviewQuestionTypeImageUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: CmePreviewQuestionsTypeImageLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: CmePreviewQuestionTypeImageUiModel) {
            with(binding) {
                // Both branches assign an image, so the view is rewritten for whichever item the
                // recycled holder now shows.
                if (model.mediaCode.isEmpty()) {
                    val animationResId = CmeQuestionDefaultImageProvider
                        .getRandomDefaultQuestionImageForOption(model.optionCode)

                    ivOption.setImageResource(animationResId)
                } else {
                    // The default is looked up from optionCode here as well, so an item whose
                    // fetch fails looks like one that has no mediaCode.
                    val animationDrawable = CmeQuestionDefaultImageProvider
                        .getRandomDefaultQuestionImageForOption(model.optionCode)

                    // The default image doubles as placeholder and error image
                    imageLoader.get()
                        .size(ImageSize(ivOption))
                        .requestOptions {
                            placeholder(animationDrawable)
                            error(animationDrawable)
                        }
                        .fetchImageByFileCode(model.mediaCode)
                        .into(ivOption)
                }

                // The title is bound after the image on both paths, and it is read from
                // optionTextUiModel rather than from the top-level model.
                tvImageOption.setTextOrGoneIfEmpty(model.optionTextUiModel.title)
            }
        }
    }
}
