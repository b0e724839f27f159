/*
 * Binds one upload-media row of a form and reports its state through uiStates rather than through
 * callbacks. bindViewHolder routes each update: a success payload stores the uploaded media code,
 * a loader payload shows a local preview with a progress bar, and anything else runs a full bind.
 * Each path ends in validation, which emits a FormValue carrying the code and an UpdatedFormField
 * flag from coroutines on the main dispatcher. Taps on the preview or upload area emit
 * SelectMediaFile instead. The current code lives in mediaFileCode, so each path sets it before
 * validation reads it.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FormItemUploadMediaFieldv2Binding
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.mychat.ui.profile_nudge.core.extensions.requestFocusItem
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormUploadMediaField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormValuePostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.SelectMediaRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.isInputValidForFile
import com.qualetro.mychat.ui.profile_nudge.states.FormViewState
import com.qualetro.mychat.ui.profile_nudge.utils.ProfileNudgeUtils
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.MiscHelpers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UploadFileFormFieldDelegateAdapter @Inject constructor() :
    DelegateAdapter<FormUploadMediaField, UploadFileFormFieldDelegateAdapter.ViewHolder>(
        FormUploadMediaField::class.java
    ) {
    /**
     * Every emission below is launched here, so emits from one method stay in order but run after
     * the method returns.
     */
    private val scope: CoroutineScope = ListenerHelper.createSupervisorScope(null, 1, null, Dispatchers.Main)
    /**
     * Created with default arguments, so it has no replay and no buffer: an emit suspends until
     * current collectors take it, and states emitted while nothing collects are dropped.
     */
    private val _uiStates = MutableSharedFlow<FormViewState>()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()
    /**
     * One field on the adapter that every ViewHolder reads and writes, so the last holder to bind
     * or upload sets the value the next validation sees.
     */
    var mediaFileCode: String = ""

    inner class ViewHolder(
        val binding: FormItemUploadMediaFieldv2Binding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Order matters: mediaFileCode is settled first, because validation, the emitted form
         * value and the cancel handling all read it.
         */
        fun bind(data: FormUploadMediaField) {
            // A stored value wins over a local pick: with objectValue ["f1", "f2"] the code
            // becomes "f1" and the second entry is ignored.
            if (!data.objectValue.isNullOrEmpty()) {
                val mediaDetail = data.objectValue?.firstOrNull()
                mediaFileCode = mediaDetail.orEmpty()
                showImageViaUrl(mediaFileCode)
            } else {
                resetMediaView()
                // A file picked and uploaded on this row keeps its code over a rebind.
                if (data.uri != Uri.EMPTY) mediaFileCode = data.mediaUrl
            }

            // Emits the form value and validity before the error text is set;
            // showErrorIfInputInvalid then emits them a second time.
            setValidationAttributes(data)
            showErrorIfInputInvalid(
                input = mediaFileCode,
                data = data,
                binding = binding
            )

            // For a required field the title and "*" are passed to MiscHelpers.concatStrings;
            // otherwise the title is shown as is.
            binding.fieldLabel.text = if (data.validations?.required == true) {
                MiscHelpers.concatStrings(data.label.title, "*")
            } else {
                data.label.title
            }
            // position is read at bind time and captured in the listeners, so a tap reports the
            // row this holder was bound to then.
            setClickListeners(data, position)

            // Runs last so a local preview replaces the placeholder that resetMediaView showed
            // above.
            if (data.uri != Uri.EMPTY) {
                handleSelectedMedia(data.uri)
            }
        }

        private fun handleSelectedMedia(path: Uri) {
            // PDFs get a generic PDF view, JPEG and PNG images are previewed, and any other type
            // leaves the preview views unchanged.
            when (ProfileNudgeUtils.getMimeType(binding.root.context.contentResolver, path)) {
                "application/pdf" -> {
                    showPdf()
                }

                "image/jpeg", "image/jpg", "image/png" -> {
                    showImage(path)
                }

                else -> {

                }
            }
            // Shown for every type, so the user can clear even a file that has no preview.
            binding.cancelView.visibility = View.VISIBLE
        }

        fun showLoader(
            loader: Boolean,
            uri: Uri
        ) {
            // A false flag does nothing here; the progress bar is hidden only by
            // mediaUploadedSuccess.
            if (loader) {
                handleSelectedMedia(uri)
                binding.uploadProgress.visibility = View.VISIBLE
            }
        }

        /**
         * Called from a success payload after the model's mediaUrl changed; it adopts that value
         * as the code and validates again.
         */
        fun mediaUploadedSuccess(model: FormUploadMediaField) {
            mediaFileCode = model.mediaUrl
            binding.uploadProgress.visibility = View.GONE
            showErrorIfInputInvalid(
                input = mediaFileCode,
                data = model,
                binding = binding
            )
        }

        private fun setValidationAttributes(data: FormUploadMediaField) {
            val requiredValidation = data.validations?.required == true
            // Optional fields always report valid and still send their value, even an empty code.
            if (!requiredValidation) {
                scope.launch {
                    _uiStates.emit(
                        FormViewState.FormValue(
                            Pair(
                                data.key,
                                FormPostRequest(
                                    data.mediaUrl,
                                    FormValuePostRequest(
                                        arrayList = mutableListOf(mediaFileCode)
                                    )
                                )
                            )
                        )
                    )
                    _uiStates.emit(
                        FormViewState.UpdatedFormField(
                            data.key,
                            true
                        )
                    )
                }
                return
            }
            // For required fields validity is reported first, and the value is sent only when the
            // code passes isInputValidForFile.
            val isInputValid = data.validations!!.isInputValidForFile(mediaFileCode)
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(data.key, isInputValid))
                if (isInputValid) {
                    _uiStates.emit(
                        FormViewState.FormValue(
                            Pair(
                                data.key,
                                FormPostRequest(
                                    data.mediaUrl,
                                    FormValuePostRequest(
                                        arrayList = mutableListOf(mediaFileCode)
                                    )
                                )
                            )
                        )
                    )
                }
            }
        }

        private fun showPdf() {
            binding.viewLayout.makeVisible()
            binding.imageView.makeGone()
            binding.grpMediaSelected.makeGone()
            binding.pdfView.makeVisible()
        }

        private fun showImage(path: Uri) {
            // Glide decodes the local Uri at a 100 by 100 pixel target instead of full size.
            Glide.with(binding.root.context).load(path)
                .override(100, 100)
                .into(binding.imageView)

            binding.viewLayout.makeVisible()
            binding.imageView.makeVisible()
            binding.grpMediaSelected.makeGone()
            binding.pdfView.makeGone()
        }

        /**
         * Used when the form already holds a value, so the stored code is handed to Glide as the
         * load path, and the cancel view is shown here as well.
         */
        private fun showImageViaUrl(path: String) {
            Glide.with(binding.root.context).load(path)
                .override(100, 100)
                .into(binding.imageView)

            binding.viewLayout.makeVisible()
            binding.imageView.makeVisible()
            binding.grpMediaSelected.makeGone()
            binding.pdfView.makeGone()
            binding.cancelView.makeVisible()
        }

        private fun setClickListeners(
            data: FormUploadMediaField,
            position: Int
        ) {
            binding.imageView.setOnClickListener(onMediaClickListener(data, position))
            binding.pdfView.setOnClickListener(onMediaClickListener(data, position))
            binding.ivContainerUploadMedia.setOnClickListener(onMediaClickListener(data, position))
            // Clearing empties mediaFileCode through resetMediaView, then validates again so the
            // form is told the state of the emptied code.
            binding.cancelView.setOnClickListener {
                it.requestFocusItem()
                resetMediaView()
                showErrorIfInputInvalid(
                    input = mediaFileCode,
                    data = data,
                    binding = binding
                )
            }
        }

        /**
         * Validity is computed from mediaFileCode while the emitted value uses input; every caller
         * here passes mediaFileCode, so both match.
         */
        private fun showErrorIfInputInvalid(
            input: String,
            data: FormUploadMediaField,
            binding: FormItemUploadMediaFieldv2Binding
        ) {
            val requiredValidation = data.validations?.required == true
            if (!requiredValidation) {
                scope.launch {
                    _uiStates.emit(
                        FormViewState.FormValue(
                            Pair(
                                data.key,
                                FormPostRequest(
                                    data.mediaUrl,
                                    FormValuePostRequest(
                                        arrayList = mutableListOf(input)
                                    )
                                )
                            )
                        )
                    )
                    _uiStates.emit(
                        FormViewState.UpdatedFormField(
                            data.key,
                            true
                        )
                    )
                }
                return
            }

            val isInputValid = data.validations!!.isInputValidForFile(mediaFileCode)
            if (isInputValid) {
                binding.formFieldErrorMsg.makeGone()
                scope.launch {
                    _uiStates.emit(
                        FormViewState.FormValue(
                            Pair(
                                data.key,
                                FormPostRequest(
                                    data.mediaUrl,
                                    FormValuePostRequest(
                                        arrayList = mutableListOf(input)
                                    )
                                )
                            )
                        )
                    )
                }
            } else {
                // An invalid required field shows its error text and sends no form value.
                binding.formFieldErrorMsg.text = data.errorMsg.title
                binding.formFieldErrorMsg.makeVisible()
            }
            // Sent in both branches, after any FormValue launched above.
            scope.launch {
                _uiStates.emit(FormViewState.UpdatedFormField(data.key, isInputValid))
            }
        }

        /**
         * Each tap builds a fresh request carrying the row position and the field model, with an
         * empty string and Uri.EMPTY in the last two arguments.
         */
        private fun onMediaClickListener(
            data: FormUploadMediaField,
            position: Int
        ) = View.OnClickListener {
            it.requestFocusItem()
            scope.launch {
                val request = SelectMediaRequest(
                    position,
                    3,
                    data,
                    "",
                    Uri.EMPTY
                )

                _uiStates.emit(FormViewState.SelectMediaFile(request))
            }
        }

        /**
         * Restores the empty upload state and clears mediaFileCode, so anything that validates
         * afterwards sees no media.
         */
        private fun resetMediaView() {
            binding.grpMediaSelected.makeVisible()
            binding.viewLayout.makeGone()
            binding.cancelView.makeGone()
            binding.imageView.makeGone()
            binding.imageView.setImageResource(R.drawable.default_media_upload_icon)
            binding.pdfView.makeGone()
            mediaFileCode = ""
        }
    }

    /**
     * Only the first payload is read; if it is not a ChangePayload, or the list is empty, a full
     * bind runs.
     */
    override fun bindViewHolder(
        model: FormUploadMediaField,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        when (val latestPayload = payloads.firstOrNull() as? FormUploadMediaField.ChangePayload) {
            is FormUploadMediaField.ChangePayload.UploadMediaSuccess -> {
                // Skips repeats: with mediaUrl "a" and a payload of "b" the model becomes "b" and
                // the holder updates, while a second "b" payload does nothing.
                if (model.mediaUrl != latestPayload.mediaUrl) {
                    model.mediaUrl = latestPayload.mediaUrl
                    viewHolder.mediaUploadedSuccess(model)
                }
            }
            is FormUploadMediaField.ChangePayload.UploadMediaLoader -> {
                // Acts only when the loading flag differs from the model's showLoader; the Uri is
                // stored on the model so a later full bind can show the same preview.
                if (model.showLoader != latestPayload.loading) {
                    model.uri = latestPayload.uri
                    viewHolder.showLoader(
                        loader = latestPayload.loading,
                        uri = latestPayload.uri
                    )
                }
            }

            else -> {
                viewHolder.bind(model)
            }
        }
    }

    /**
     * Inflated without attaching to the parent, because RecyclerView adds the item view itself.
     */
    override fun createViewHolder(parent: ViewGroup) = ViewHolder(
        FormItemUploadMediaFieldv2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
