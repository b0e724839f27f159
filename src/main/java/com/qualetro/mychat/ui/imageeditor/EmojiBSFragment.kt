package com.qualetro.mychat.ui.imageeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.mychat.databinding.PhotoeditorFragmentBottomStickerEmojiDialogBinding
import com.qualetro.mychat.databinding.PhotoeditorRowEmojiBinding
import com.qualetro.service.DCLocale

/**
 * Bottom sheet listing the emoticons; a tap hands the emoji to the listener set through
 * setEmojiListener and closes the sheet.
 */
class EmojiBSFragment : BottomSheetDialogFragment() {

    interface EmojiListener {
        fun onEmojiClick(emojiUnicode: String)
    }

    private var mEmojiListener: EmojiListener? = null

    fun setEmojiListener(emojiListener: EmojiListener) {
        mEmojiListener = emojiListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PhotoeditorFragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false)
        binding.txtClose.text = DCLocale.instance.k934
        binding.txtClose.setOnClickListener { dismiss() }
        binding.rvEmoji.layoutManager = GridLayoutManager(context, 5)
        binding.rvEmoji.adapter = EmojiAdapter()
        return binding.root
    }

    private inner class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {

        // The Unicode emoticons block, U+1F600 to U+1F64F.
        private val emojis = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }

        inner class ViewHolder(val binding: PhotoeditorRowEmojiBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        mEmojiListener?.onEmojiClick(emojis[position])
                        dismiss()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(PhotoeditorRowEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.txtEmoji.text = emojis[position]
        }

        override fun getItemCount(): Int = emojis.size
    }
}
