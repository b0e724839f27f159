/*
 * Shows a question image full screen inside a dialog, with its description and a close button. A
 * caller builds the dialog through newInstance, which packs the description, the image URL and two
 * codes into the arguments bundle. onCreate unpacks them into fields, which initViews later reads
 * from onViewCreated. The image is fetched by file code through the injected loader, and a default
 * image chosen from the option code serves as the placeholder and error image, or is shown
 * directly when there is no URL.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.qualetro.feature.composite.cme.utils.CmeQuestionDefaultImageProvider
import com.qualetro.feature.composite.databinding.FragmentCmePreviewImageDialogBinding
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Keys shared by newInstance and onCreate; each pair must match or onCreate reads back null.
 */
private const val ARG_IMAGE_DESCRIPTION = "imageDescription"
private const val ARG_IMAGE_URL = "imageUrl"
private const val ARG_QUESTION_CODE = "questionCode"
private const val ARG_OPTION_CODE = "optionCode"

/**
 * A full-screen dialog fragment to preview a question image.
 */
@AndroidEntryPoint
class CmePreviewImageDialogFragment : Hilt_CmePreviewImageDialogFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: FragmentCmePreviewImageDialogBinding

    @Inject
    internal lateinit var imageLoader: Lazy<ImageLoader>

    private var question: String? = null
    private var imageUrl: String? = null
    private var questionCode: String? = null
    private var optionCode: String? = null
    companion object {
        fun newInstance(
            imageDescription: String,
            imageUrl: String,
            questionCode: String,
            optionCode: String
        ) = CmePreviewImageDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_IMAGE_DESCRIPTION, imageDescription)
                putString(ARG_IMAGE_URL, imageUrl)
                putString(ARG_QUESTION_CODE, questionCode)
                putString(ARG_OPTION_CODE, optionCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, all four fields stay null: the description shows empty and the
        // default image is used.
        arguments?.let { args ->
            question = args.getString(ARG_IMAGE_DESCRIPTION)
            imageUrl = args.getString(ARG_IMAGE_URL)
            questionCode = args.getString(ARG_QUESTION_CODE)
            optionCode = args.getString(ARG_OPTION_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))

        binding = FragmentCmePreviewImageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set fullscreen dialog size
        dialog?.window?.apply {
            // MATCH_PARENT on both axes makes the dialog window cover the whole screen.
            setLayout(
                // width
                WindowManager.LayoutParams.MATCH_PARENT,
                // height
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.tvQuestion.text = question
        binding.ivCross.setOnClickListener {
            dialog?.dismiss()
        }

        // A null option code is passed as an empty string; the returned drawable resource backs
        // both branches below.
        val defaultImage = CmeQuestionDefaultImageProvider.getRandomDefaultQuestionImageForOption(
            optionCode.orEmpty()
        )

        if (!imageUrl.isNullOrEmpty()) {
            imageLoader.get()
                .size(ImageSize())
                .requestOptions {
                    placeholder(defaultImage)
                    error(defaultImage)
                }
                .fetchImageByFileCode(imageUrl.orEmpty())
                .into(binding.ivPreview)
        } else {
            binding.ivPreview.setImageResource(defaultImage)
        }
    }
}
