/*
 * Shows a bottom sheet that asks why a post is unwanted. It offers four radio options, and a
 * free-text field appears only for Other. Submit passes the chosen text to onSubmit and then
 * closes the sheet. Labels are set once the view exists, listeners are attached after that, and
 * the binding lives only between onCreateView and onDestroyView.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.feature.composite.databinding.FeedbackBottomSheetBinding

class FeedbackBottomSheet(
    private val onSubmit: (String) -> Unit = {},
    private val onDismiss: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: FeedbackBottomSheetBinding? = null
    // Throws if read outside the view's lifetime, for example from a callback that runs after
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FeedbackBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.tvTitle.text = "Help us improve your feed"
        binding.btnSubmit.text = "Submit"
        binding.rbNotRelevant.text = "The topic isn't relevant"
        binding.rbNotInterested.text = "I'm not interested in this"
        binding.rbOutdated.text = "This post is outdated"
        binding.rbOther.text = "Other"
    }

    private fun setupListeners() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.etFeedback.visibility =
                if (checkedId == binding.rbOther.id) View.VISIBLE else View.GONE
        }

        // Only the close icon calls onDismiss; submitting closes the sheet without calling it.
        binding.ivClose.setOnClickListener {
            onDismiss()
            dismiss()
        }

        binding.btnSubmit.setOnClickListener {
            // If no option is checked, checkedRadioButtonId matches none of the buttons, so the
            // result is the empty string, and it is still submitted.
            val feedback = when (binding.radioGroup.checkedRadioButtonId) {
                binding.rbNotRelevant.id -> binding.rbNotRelevant.text.toString()
                binding.rbNotInterested.id -> binding.rbNotInterested.text.toString()
                binding.rbOutdated.id -> binding.rbOutdated.text.toString()

                binding.rbOther.id -> {
                    val customText = binding.etFeedback.text.toString()
                    // An empty custom entry falls back to the Other label, so choosing Other never
                    // reports an empty string.
                    if (customText.isNotEmpty())   customText else binding.rbOther.text.toString()
                }


                else -> ""

            }
            onSubmit(feedback)
            dismiss()
        }
    }


}
