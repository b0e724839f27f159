/*
 * Binds survey cards in a delegated RecyclerView list and turns taps and card visibility into
 * events on two shared flows. createViewHolder inflates the card layout, and bindViewHolder hands
 * each model to ViewHolder.bind. bind fills text and images, wires the click listeners and the
 * unlock overlay, and only then stores the model. The attach and detach callbacks read that stored
 * model to emit start and end analytics, so a holder that was never bound reports 0 and nulls.
 * Every emission is launched on delegateScope, and collectors of uiStates and
 * homeFeedLifecycleAnalyticsUiStates receive the events.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrSurveyLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.SurveyEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRSurveyMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRSurveyUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRSurveyAdapterViewState
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GRSurveyDelegateAdapter @Inject constructor(
  private val imageLoader: ImageLoader
) : DelegateAdapter<GRSurveyUiModel, GRSurveyDelegateAdapter.ViewHolder>(GRSurveyUiModel::class.java) {

  /**
   * Created with no replay and no buffer, so each emit suspends until current collectors take the
   * value, and it is lost if no one is collecting at that moment.
   */
  internal val _uiStates = MutableSharedFlow<GRSurveyAdapterViewState>()
  val uiStates: SharedFlow<GRSurveyAdapterViewState> = _uiStates.asSharedFlow()

  private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
  val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return ViewHolder(GrSurveyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun bindViewHolder(
    model: GRSurveyUiModel,
    viewHolder: ViewHolder,
    payloads: List<DelegateAdapterItem.Payloadable>,
    position: Int
  ) {
    // Payloads and position are ignored, so every rebind, including a partial-change one, runs the
    // full bind.
    viewHolder.bind(model)
  }

  override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
    super.onViewAttachedToWindow(viewHolder)

    delegateScope.launch {
      // The product id is converted with toInt here, and a missing model or mi falls back to 0.
      _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnStartAnalytics(GRProductType.SURVEY.id
        .toInt(), viewHolder.uiModel?.mi ?: 0 , HomeFeedCardScrollType.VERTICAL, viewHolder.uiModel?.dreMetaAlgo , viewHolder.uiModel?.dreMetaType, "SURVEY", viewHolder.uiModel?.entityCode))
    }
  }

  override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
    super.onViewDetachedFromWindow(viewHolder)

    delegateScope.launch {
      _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnEndAnalytics(GRProductType.SURVEY.id
        , viewHolder.uiModel?.mi ?: 0 , HomeFeedCardScrollType.VERTICAL, "SURVEY", viewHolder.uiModel?.entityCode, viewHolder.uiModel?.dreMetaType , viewHolder.uiModel?.dreMetaAlgo))
    }
  }

  /**
   * An inner class so listeners and bind can reach the outer delegateScope, _uiStates and
   * imageLoader.
   */
  inner class ViewHolder(val binding: GrSurveyLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created lazily on the first masked bind and kept for the life of the holder, so recycled
     * holders only toggle it.
     */
    private var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null

    /**
     * Assigned as the last step of bind; the attach and detach analytics read it.
     */
    var uiModel : GRSurveyUiModel?=null

    private fun GrSurveyLayoutBinding.setClickListeners(model: GRSurveyUiModel) {
      btnSurveyShare.setOnClickListener {
        // The lambda captures the model from the bind that set it; a later bind replaces the
        // listener, so clicks always report the current card.
        delegateScope.launch {
          _uiStates.emit(
            GRSurveyAdapterViewState.OnShareClick(
              model.entityType,
              model.code
            )
          )
        }
      }
      btnSurveyStart.setOnClickListener {
        delegateScope.launch {
          _uiStates.emit(
            GRSurveyAdapterViewState.OnViewDetailsClick(GRSurveyMetaData(
              productId = model.mi,
              productType = GRProductType.SURVEY.id.toString(),
              safeUrl = null,
              event = SurveyEventType.TAKE_SURVEY_CLICK,
              screenName = ScreenType.SURVEY_DETAIL.id,
              isSendAnalytics = true,
              code = model.code))
          )
        }
      }
    }

    private fun setSurveySpecialities(model: GRSurveyUiModel) {
      binding.tvSurveySpecialities.apply {
        text = model.hashTags.title
        // The link string joins three parts with "&&": for tagLink "t" it is "t&&GRAND_ROUND&&"
        // followed by the survey product id.
        addHashTagLink(model.tagLink + "&&" + "GRAND_ROUND" + "&&" + GRProductType.SURVEY.id)
      }
    }

    private fun GrSurveyLayoutBinding.setVisibility(model: GRSurveyUiModel) {
      // The start button shows only when viewDetailsText has a non-empty title; a null model text
      // or null title hides it.
      btnSurveyStart.toggleVisibility(!model.viewDetailsText?.title.isNullOrEmpty())
    }

    private fun GrSurveyLayoutBinding.setupOverlay(
      uiModel: GRSurveyUiModel
    ): GrSurveyLayoutBinding {

      // Only an explicit true masks the content; null and false hide any existing overlay.
      if (uiModel.maskContent == true) {

        // Inflation, attachment to viewRounded and overlay placement happen only once per holder,
        // which avoids stacking overlays across rebinds.
        if (overlay == null) {
          overlay = ViewOverlay()
          overlay?.attachTo(binding.viewRounded, UnlockContentLayoutBinding::inflate)
          overlay?.applyOverlayOn(binding.viewRounded)

        }

        overlay?.toggleVisibility(true)

        overlay?.getBinding()?.let { binding ->

          binding.btnUnlockContentMask.apply {
            toggleVisibility(true)
            text = uiModel.maskContentButtonTextUiModel.title

            // Reset on every masked bind, so the listener always belongs to the latest bind; the
            // event itself carries no card data.
            setOnClickListener {
              delegateScope.launch {
                _uiStates.emit(GRSurveyAdapterViewState.OnMaskButtonClicked)
              }
            }
          }

          binding.tvUnlockContentMaskTitle.setTextOrGoneIfEmpty(uiModel.maskContentTextUiModel.title)
        }
      } else {
        // Hides an overlay left over from an earlier masked bind; if none was ever created,
        // nothing happens.
        overlay?.toggleVisibility(false)
      }

      return this@setupOverlay
    }

    /**
     * Content is filled before setupOverlay, and uiModel is stored only after everything else is
     * set.
     */
    fun bind(model: GRSurveyUiModel) = with(binding) {

      binding.headerTitle.text = model.headerTitle.title
      tvSurveyTitle.text = model.surveyTitle?.title
      tvSurveyAccreditation.text = model.sponsorName?.title
      imageLoader.size(ImageSize(ivSurveyAccreditationLogo)).requestOptions {
        error(R.drawable.ic_survey_accreditation_v2)
        placeholder(R.drawable.ic_survey_accreditation_v2)
      }.fetch(model.sponsorLogo).into(ivSurveyAccreditationLogo)
      imageLoader.size(ImageSize(ivSurveyIcon)).requestOptions {
        error(R.drawable.ic_survey_v2)
        placeholder(R.drawable.ic_survey_v2)
      }.fetchImageByFileCode(model.bannerCode).into(ivSurveyIcon)

      tvSurveyExpiry.setTextOrGoneIfEmpty(model.expireText?.title)
      tvSurveyExpiryTime.setTextOrGoneIfEmpty(model.expiredDate?.title)

      // The button text is set even when setVisibility then hides the button.
      btnSurveyStart.text = model.viewDetailsText?.title

      setSurveySpecialities(model)
      setVisibility(model)
      setClickListeners(model)

      // The returned binding is not used here; the call matters only for its effect on the
      // overlay.
      setupOverlay(model)

      uiModel = model
    }

  }

}
