/*
 * Renders one CME certificate detail row in a delegate-based RecyclerView and reports user taps as
 * view-state events on a shared flow. The adapter inflates the item layout, and each bind passes
 * the model to the ViewHolder. The ViewHolder first resets the optional views. It then picks a
 * layout from the attempt status, verification status, result flag and reward status. It inflates
 * up to three ViewStubs on demand and caches their bindings per holder. Every click listener
 * launches a coroutine in the adapter's delegateScope that emits an event on mUiStates, which
 * screens observe through uiStates.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.cme.constants.CmeActionButtonTypes
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeCertificateDetailUiModel
import com.qualetro.feature.composite.cme.states.adapter.CmeCertificateDetailsAdapterViewState
import com.qualetro.feature.composite.databinding.CmeCertificateDetailsItemLayoutBinding
import com.qualetro.feature.composite.databinding.CmeCertificateNotReadyViewStubBinding
import com.qualetro.feature.composite.databinding.CmeCertificateUploadDocumentsFailViewStubBinding
import com.qualetro.feature.composite.databinding.CmeCertificateUploadDocumentsPassViewStubBinding
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The certificate image is loaded only through imageLoader.get(). Dagger's Lazy creates the
 * ImageLoader on the first get() and then returns that same instance.
 */
class CmeCertificateDetailDelegateAdapter @Inject constructor(
    private val imageLoader: Lazy<ImageLoader>
) :
    DelegateAdapter<CmeCertificateDetailUiModel, CmeCertificateDetailDelegateAdapter.ViewHolder>(
        CmeCertificateDetailUiModel::class.java
    ) {
    /**
     * This is created with no replay and no extra buffer. Emit suspends until every current
     * collector takes the event, and an event emitted while nobody collects is dropped.
     */
    private val mUiStates =
        MutableSharedFlow<CmeCertificateDetailsAdapterViewState>()

    //Exposed states to observe
    val uiStates = mUiStates.asSharedFlow()

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CmeCertificateDetailsItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            binding
        )
    }

    override fun bindViewHolder(
        model: CmeCertificateDetailUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Every bind redraws the whole row from the model, whatever payloads were passed.
        viewHolder.bind(model)
    }

    /**
     * It is an inner class so its listeners can reach the outer adapter's mUiStates and
     * delegateScope.
     */
    inner class ViewHolder(val binding: CmeCertificateDetailsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        //ViewStubs.
        private var cmeCertificateNotReadyViewStub: CmeCertificateNotReadyViewStubBinding? = null
        /**
         * These stub bindings stay null until their ViewStub is first needed. A ViewStub can be
         * inflated only once, so the cached binding is reused whenever this recycled holder is
         * bound again.
         */
        private var cmeCertificateUploadDocumentsFailViewStub: CmeCertificateUploadDocumentsFailViewStubBinding? =
            null
        private var cmeCertificateUploadDocumentsPassViewStub: CmeCertificateUploadDocumentsPassViewStubBinding? =
            null

        /**
         * The event carries the model's code and sectionCode, which are read when the tap happens.
         */
        private fun onViewAnswersClick(model: CmeCertificateDetailUiModel, adapter: CmeCertificateDetailDelegateAdapter, view: View){
            adapter.delegateScope.launch {
                mUiStates.emit(
                    CmeCertificateDetailsAdapterViewState.ViewAnswersClicked(
                        model.code,
                        model.sectionCode
                    )
                )
            }
        }

        /**
         * The event carries the certificate code, item code, mi and course name of the model bound
         * when the listener was set.
         */
        private fun onDownloadCertificateClick(model: CmeCertificateDetailUiModel, adapter: CmeCertificateDetailDelegateAdapter, view: View){
            adapter.delegateScope.launch {
                mUiStates.emit(
                    CmeCertificateDetailsAdapterViewState.DownloadCertificateClicked(
                        model.certificateCode,
                        model.code,
                        model.mi,
                        model.courseName
                    )
                )
            }
        }

        /**
         * The pass and fail stub buttons choose events the same way. VERIFY_NOW sends
         * OnVerifyNowClicked, and any other button type sends OnViewStatusClicked.
         */
        private fun onPassVerifyClick(model: CmeCertificateDetailUiModel, adapter: CmeCertificateDetailDelegateAdapter, view: View){
            // A null verificationDocumentCode or documentType is sent as an empty string, so both
            // events always receive non-null values.
            if (model.primaryActionButtonTypes == CmeActionButtonTypes.VERIFY_NOW) {
                adapter.delegateScope.launch {
                    mUiStates.emit(
                        CmeCertificateDetailsAdapterViewState.OnVerifyNowClicked(model.verificationDocumentCode?:"",model.documentType?:""),
                    )
                }
            }else{
                adapter.delegateScope.launch {
                    mUiStates.emit(
                        CmeCertificateDetailsAdapterViewState.OnViewStatusClicked(model.verificationDocumentCode?:"",model.documentType?:""),
                    )
                }
            }

        }

        private fun onFailVerifyClick(model: CmeCertificateDetailUiModel, adapter: CmeCertificateDetailDelegateAdapter, view: View){

            if (model.primaryActionButtonTypes == CmeActionButtonTypes.VERIFY_NOW) {
                adapter.delegateScope.launch {
                    mUiStates.emit(
                        CmeCertificateDetailsAdapterViewState.OnVerifyNowClicked(model.verificationDocumentCode?:"",model.documentType?:""),
                    )
                }
            }else{
                adapter.delegateScope.launch {
                    mUiStates.emit(
                        CmeCertificateDetailsAdapterViewState.OnViewStatusClicked(model.verificationDocumentCode?:"",model.documentType?:""),
                    )
                }
            }
        }

        /**
         * This view is used when the attempt passed and verification is past NA, REJECTED and
         * PENDING, but the reward is still INPROGRESS.
         */
        private fun inflateCmeCertificateNotReadyViewStub(model: CmeCertificateDetailUiModel) {

            cmeCertificateNotReadyViewStub?.root?.makeVisible()
            // The null check makes inflate() run only the first time, because calling it a second
            // time on the same stub would fail.
            if (cmeCertificateNotReadyViewStub == null) {
                cmeCertificateNotReadyViewStub =
                    CmeCertificateNotReadyViewStubBinding.bind(binding.cmeCertificateNotReadyViewStub.inflate())
            }
           // The binding is set by the check above, so the safe calls do not skip these
           // assignments.
           with(cmeCertificateNotReadyViewStub){
               this?.tvUploadDocuments?.text= model.verifyTitle?.title
               this?.tvNoCertificateMessage?.text= model.verifyDescription?.title
               this?.root?.makeVisible()
           }
        }

        /**
         * The fail stub is shown for a failed attempt that needs documents. It is also shown for a
         * passed attempt under NA, REJECTED or PENDING verification when showResult is false.
         */
        private fun inflateDocumentFailViewStub(model: CmeCertificateDetailUiModel) {

            cmeCertificateUploadDocumentsFailViewStub?.root?.makeVisible()
            if (cmeCertificateUploadDocumentsFailViewStub == null) {
                cmeCertificateUploadDocumentsFailViewStub =
                    CmeCertificateUploadDocumentsFailViewStubBinding.bind(binding.cmeCertificateUploadDocumentsViewResultsViewStub.inflate())
            }
            with(cmeCertificateUploadDocumentsFailViewStub) {
                this?.tvUploadDocuments?.text=model.verifyTitle?.title
                this?.btnVerifyDocuments?.text=model.btnVerify?.title

                // The listener captures the current model. Binding the holder again replaces it,
                // so a tap always acts on the latest model.
                this?.btnVerifyDocuments?.setOnClickListener {
                    onFailVerifyClick(model,this@CmeCertificateDetailDelegateAdapter,it)
                }
            }
        }

        /**
         * This path also shows the congratulations text. bind() hides that text again on the next
         * bind, so it does not carry over to a recycled row.
         */
        private fun inflateUploadDocumentPassViewStub(model: CmeCertificateDetailUiModel) {
            binding.tvCongrats.text=model.congratsText?.title
            binding.tvCongrats.makeVisible()

            // A stub that an earlier bind() hid is made visible again here before its texts are
            // refreshed.
            cmeCertificateUploadDocumentsPassViewStub?.root?.makeVisible()
            if (cmeCertificateUploadDocumentsPassViewStub == null) {
                cmeCertificateUploadDocumentsPassViewStub =
                    CmeCertificateUploadDocumentsPassViewStubBinding.bind(
                        binding.cmeCertificateUploadDocumentsViewStub.inflate()
                    )
            }

            with(cmeCertificateUploadDocumentsPassViewStub) {
                this?.tvUploadDocuments?.text=model.verifyTitle?.title
                this?.btnVerifyDocuments?.text=model.btnVerify?.title
                this?.btnVerifyDocuments?.setOnClickListener {
                    onPassVerifyClick(model,this@CmeCertificateDetailDelegateAdapter,it)
                }
            }
        }

        /**
         * The listeners are set again on every bind so they capture the current model instead of
         * one left from an earlier row.
         */
        private fun setClickListeners(model: CmeCertificateDetailUiModel) {
            with(binding) {
                btnDownloadCertificate.setOnClickListener {
                    onDownloadCertificateClick(model,this@CmeCertificateDetailDelegateAdapter,it)
                }

                viewReviewAnswers.setOnClickListener {
                    onViewAnswersClick(model,this@CmeCertificateDetailDelegateAdapter,it)
                }
            }

        }

        /**
         * This order matters: reset the views, set the shared texts, pick one layout branch, then
         * attach the listeners.
         */
        fun bind(model: CmeCertificateDetailUiModel) {

            // Holders are recycled, so any stub or congrats text shown for an earlier row must be
            // hidden before the new model picks what to show.
            cmeCertificateNotReadyViewStub?.root?.makeGone()
            cmeCertificateUploadDocumentsFailViewStub?.root?.makeGone()
            cmeCertificateUploadDocumentsPassViewStub?.root?.makeGone()
            binding.tvCongrats.makeGone()
            with(binding) {
                tvCertificateDetails.text=model.certificateDetailText?.title
                btnDownloadCertificate.text=model.downloadCertificateText?.title

                tvViewAllAnswers.text = model.viewAllAnswersText?.title
                tvReviewAnswers.text = model.reviewAnswersText?.title
                // The view-answers group follows isToShowViewAnswer in every state, independent of
                // the branch chosen below.
                groupViewAnswers.toggleVisibility(model.isToShowViewAnswer)
                when (model.attemptStatus) {
                    CmeAttemptStatus.PASSED -> {
                        when (model.verificationStatus) {
                            // Example: with PASSED and PENDING, showResult true gives the pass
                            // stub with congrats, and showResult false gives the fail stub.
                            VerificationStatus.NA, VerificationStatus.REJECTED, VerificationStatus.PENDING -> {
                                if (model.showResult)
                                    inflateUploadDocumentPassViewStub(model)
                                else
                                    inflateDocumentFailViewStub(model)
                            }

                            else -> {
                                // Example: with PASSED and a verification status outside the three
                                // above, reward INPROGRESS hides the download button and shows the
                                // not-ready message. Any other reward status loads the certificate
                                // image instead.
                                if (model.rewardStatus == CmeRewardStatus.INPROGRESS) {
                                    binding.btnDownloadCertificate.makeGone()
                                    inflateCmeCertificateNotReadyViewStub(model)
                                } else {
                                    // The image is sized to ivCertificate and fetched by
                                    // certificateCode.
                                    imageLoader.get()
                                        .size(ImageSize(ivCertificate))
                                        .requestOptions {
                                            // The same placeholder drawable is shown while loading
                                            // and if the fetch fails.
                                            error(R.drawable.ic_cme_certificate_placeholder_v2_0)
                                            placeholder(R.drawable.ic_cme_certificate_placeholder_v2_0)
                                        }
                                        .fetchImageByFileCode(model.certificateCode)
                                        .into(ivCertificate)

                                    this@ViewHolder.cmeCertificateNotReadyViewStub?.root?.makeGone()

                                    binding.btnDownloadCertificate.makeVisible()
                                    cmeCertificateUploadDocumentsFailViewStub?.root?.makeGone()
                                    cmeCertificateUploadDocumentsPassViewStub?.root?.makeGone()
                                }
                            }
                        }
                    }
                    // A failed attempt shows the fail stub only for NA or REJECTED verification.
                    // For any other verification status, and for any other attempt status, only
                    // the shared texts set above appear.
                    CmeAttemptStatus.FAILED -> {
                        if (model.verificationStatus == VerificationStatus.NA || model.verificationStatus == VerificationStatus.REJECTED)
                            inflateDocumentFailViewStub(model)
                    }

                    else -> {}
                }
            }
            // This is called after the branching, so both the download and review-answers
            // listeners are attached in every state, including when the download button is hidden.
            setClickListeners(model)
        }

    }
}
