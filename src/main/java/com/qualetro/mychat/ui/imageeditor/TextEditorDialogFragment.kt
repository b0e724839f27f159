package com.qualetro.mychat.ui.imageeditor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.mychat.databinding.PhotoeditorAddTextDialogBinding
import com.qualetro.service.DCLocale

/**
 * Full-screen dialog for typing (or changing) a text layer and picking its colour; Done hands the
 * text and colour to the listener set through setOnTextEditorListener. Empty text is not handed on.
 */
class TextEditorDialogFragment : DialogFragment() {

    fun interface TextEditor {
        fun onDone(inputText: String, colorCode: Int)
    }

    private var mTextEditor: TextEditor? = null
    private var mColorCode = Color.WHITE

    fun setOnTextEditorListener(textEditor: TextEditor) {
        mTextEditor = textEditor
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PhotoeditorAddTextDialogBinding.inflate(inflater, container, false)
        mColorCode = arguments?.getInt(EXTRA_COLOR_CODE, Color.WHITE) ?: Color.WHITE
        binding.addTextEditText.setText(arguments?.getString(EXTRA_INPUT_TEXT).orEmpty())
        binding.addTextEditText.setTextColor(mColorCode)
        binding.addTextDoneTv.text = DCLocale.instance.k935

        binding.addTextColorPickerRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.addTextColorPickerRecyclerView.adapter = ColorPickerAdapter(requireActivity()).apply {
            setOnColorPickerClickListener { colorCode ->
                mColorCode = colorCode
                binding.addTextEditText.setTextColor(colorCode)
            }
        }

        binding.addTextEditText.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.addTextEditText, InputMethodManager.SHOW_IMPLICIT)

        binding.addTextDoneTv.setOnClickListener { view ->
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            dismiss()
            val inputText = binding.addTextEditText.text.toString()
            if (inputText.isNotEmpty()) mTextEditor?.onDone(inputText, mColorCode)
        }
        return binding.root
    }

    companion object {
        const val TAG = "TextEditorDialogFragment"
        private const val EXTRA_INPUT_TEXT = "extra_input_text"
        private const val EXTRA_COLOR_CODE = "extra_color_code"

        /**
         * Shows the editor on [appCompatActivity], filled with [inputText] in [colorCode].
         */
        @JvmStatic
        @JvmOverloads
        fun show(appCompatActivity: AppCompatActivity, inputText: String = "", colorCode: Int = Color.WHITE): TextEditorDialogFragment {
            val fragment = TextEditorDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_INPUT_TEXT, inputText)
                putInt(EXTRA_COLOR_CODE, colorCode)
            }
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }
    }
}
