package src.dcapputils.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import src.dcapputils.databinding.RguProfileViewBinding

/**
 * Avatar of the live-streaming screens (rgu_profile_view): the picture at imagePath, or, without
 * one, the initials of fullName over the placeholder.
 */
class RGUProfileImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = RguProfileViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * presence, sizeType and shapeType are taken in the callers' form; this view draws one size and
     * shape and shows no presence badge.
     */
    fun processView(imagePath: String?, fullName: String?, presence: Int?, placeHolder: Int?, sizeType: Int, shapeType: Int) {
        if (!imagePath.isNullOrBlank()) {
            binding.textName.visibility = View.GONE
            Glide.with(context).load(imagePath).into(binding.imageView)
        } else {
            Glide.with(context).clear(binding.imageView)
            if (placeHolder != null && placeHolder != 0) binding.imageView.setImageResource(placeHolder) else binding.imageView.setImageDrawable(null)
            binding.textName.visibility = View.VISIBLE
            binding.textName.text = fullName.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
                .take(2).joinToString("") { it.first().uppercase() }
        }
    }
}
