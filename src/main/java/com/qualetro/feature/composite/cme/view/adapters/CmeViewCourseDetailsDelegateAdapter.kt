/*
 * Delegate adapter that renders one "view course details" button row for
 * CmeViewCourseDetailUiModel items and reports taps on that button through a shared flow.
 * createViewHolder inflates the binding, and bindViewHolder hands the model to the inner
 * ViewHolder. The holder sets the localized label and a click listener that emits
 * ViewCourseDetailsClicked from delegateScope. Observers must collect uiStates to receive taps.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.cme.model.CmeViewCourseDetailUiModel
import com.qualetro.feature.composite.cme.states.adapter.CmeViewCourseDetailsAdapterViewState
import com.qualetro.feature.composite.databinding.CmeViewCourseDetailsItemLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CmeViewCourseDetailsDelegateAdapter
/**
 * Because this is a dagger.Lazy, the LocalizationManager is only created on the first get() call,
 * which happens during the first bind.
 */
@Inject
constructor(
    private val localizationManager: dagger.Lazy<LocalizationManager>
) : DelegateAdapter<CmeViewCourseDetailUiModel, CmeViewCourseDetailsDelegateAdapter.ViewHolder>(
    CmeViewCourseDetailUiModel::class.java
) {
    // The flow has no replay or buffer, so an emit with no active collector is lost, and an emit
    // with collectors waits until they take it.
    val mUiStates = MutableSharedFlow<CmeViewCourseDetailsAdapterViewState>()

    /** Flow of published UI states */
    val uiStates = mUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =  CmeViewCourseDetailsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Payloads and position are ignored, so every bind fully resets the label and the listener.
    override fun bindViewHolder(
        model: CmeViewCourseDetailUiModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int
    ) {
        viewHolder.bind(model)
    }

    // The class is inner so it can reach the adapter's localizationManager, mUiStates and
    // delegateScope.
    inner class ViewHolder(val binding: CmeViewCourseDetailsItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CmeViewCourseDetailUiModel) {
            binding.apply {
                btnViewCourseDetails.text = localizationManager.get().getString("M101")
                btnViewCourseDetails.setOnClickListener {
                    // emit is a suspend call, so it cannot run directly in the click listener and
                    // is launched in a coroutine.
                    delegateScope.launch {
                        mUiStates.emit(CmeViewCourseDetailsAdapterViewState.ViewCourseDetailsClicked)
                    }
                }
            }
        }
    }
}
