/*
 * Shows a consent bottom sheet that cannot be swiped or back-dismissed and keeps its Proceed
 * button disabled until the consent checkbox is ticked. The view goes through a fixed sequence:
 * inflate, bind localized text, reset state, then attach listeners. Callers pass callbacks through
 * setListeners, and the button and checkbox handlers call them.
 */
package com.qualetro.mychat.ui.post.redaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.RedactionLocaleEnums
import com.qualetro.mychat.databinding.FragmentRedactionConsentBottomSheetBinding

class RedactionConsentBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentRedactionConsentBottomSheetBinding? = null

    /**
     * Each callback starts null and is called with ?.invoke, so an unset one is simply skipped.
     */
    private var onProceed: (() -> Unit)? = null

    private var onBack: (() -> Unit)? = null

    private var onCheckboxCheck: (() -> Unit)? = null

    private var onCheckboxUncheck: (() -> Unit)? = null

    /**
     * NONE mode skips locking, so first access must stay on one thread. requireContext() throws if
     * the fragment is unattached. First use is in bindContent during onViewCreated.
     */
    private val localeManager: LocalizationManager by lazy(LazyThreadSafetyMode.NONE) {
        LocalizationManagerProvider.get(requireContext())
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prevent dismiss via drag down (swipe) or back button
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRedactionConsentBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists by onViewCreated, so its behavior can be reached here.
        disableDragging()
        bindContent()
        // Resetting state before listeners are attached keeps isChecked = false from firing the
        // uncheck callback.
        setupInitialState()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, so the binding is dropped. The binding getter throws after this.
        _binding = null
    }

    private fun disableDragging() {
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
    }

    private fun bindContent() = with(binding) {
        redactionConsentTitle.text = RedactionLocaleEnums.REDACTION_CONSENT_TITLE.value(localeManager)
        redactionConsentMessage.text = RedactionLocaleEnums.REDACTION_CONSENT_MESSAGE.value(localeManager)
        redactionConsentCheckbox.text = RedactionLocaleEnums.REDACTION_CONSENT_CHECKBOX_LABEL.value(localeManager)
        redactionConsentProceed.text = RedactionLocaleEnums.REDACTION_CONSENT_PROCEED.value(localeManager)
    }

    private fun setupInitialState() = with(binding) {
        redactionConsentCheckbox.isChecked = false
        redactionConsentProceed.isEnabled = false
    }

    private fun setupListeners() = with(binding) {
        redactionConsentCheckbox.setOnCheckedChangeListener { _, isChecked ->
            redactionConsentProceed.isEnabled = isChecked
            if (isChecked) {
                onCheckboxCheck?.invoke()
            } else {
                onCheckboxUncheck?.invoke()
            }
        }

        redactionConsentBack.setOnClickListener {
            // Back dismisses first and then notifies the caller.
            dismissSafely()
            onBack?.invoke()
        }

        redactionConsentClose.setOnClickListener {
            // Close only dismisses and calls no callback.
            dismissSafely()
        }

        redactionConsentProceed.setOnClickListener {
            // Proceed notifies the caller before dismissing, the reverse of Back.
            onProceed?.invoke()
            dismissSafely()
        }
    }

    private fun dismissSafely() {
        // Does not throw if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Valid only between onCreateView and onDestroyView. Outside that span the !! throws.
     */
    private val binding: FragmentRedactionConsentBottomSheetBinding
        get() = _binding!!

    /**
     * Returns this so it can be chained after newInstance(). Only onProceed is required; the other
     * callbacks default to null.
     */
    fun setListeners(
        onProceed: () -> Unit,
        onBack: (() -> Unit)? = null,
        onCheckboxCheck: (() -> Unit)? = null,
        onCheckboxUncheck: (() -> Unit)? = null
    ): RedactionConsentBottomSheet {
        this.onProceed = onProceed
        this.onBack = onBack
        this.onCheckboxCheck = onCheckboxCheck
        this.onCheckboxUncheck = onCheckboxUncheck
        return this
    }

    companion object {
        fun newInstance(): RedactionConsentBottomSheet = RedactionConsentBottomSheet()
    }
}
