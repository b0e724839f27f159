package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.Typeface
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.qualetro.atomdesign.component.databinding.ButtonLayoutBinding
import com.qualetro.atomdesign.theme.R as ThemeR

/**
 * The design system's button: a rounded background with one centred label (btn_text) that may
 * carry an icon before or after it.
 *
 * XML: buttonType (primary, secondary), atomButtonSize (large, medium, small, smallExtended,
 * smallWrapContent, wrapContent, largeNew), isButtonEnabled, textValue, drawableSrc,
 * drawableGravity (start, end) and drawableTint.
 */
class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ButtonLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    private var isPrimary: Boolean
    private val buttonSize: Int
    private var isButtonEnabled: Boolean
    private val drawableAtEnd: Boolean
    private var drawableTint: ColorStateList?

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Button)
        isPrimary = typedArray.getInt(R.styleable.Button_buttonType, TYPE_PRIMARY) != TYPE_SECONDARY
        buttonSize = typedArray.getInt(R.styleable.Button_atomButtonSize, SIZE_LARGE)
        isButtonEnabled = typedArray.getBoolean(R.styleable.Button_isButtonEnabled, true)
        drawableAtEnd = typedArray.getInt(R.styleable.Button_drawableGravity, GRAVITY_START) == GRAVITY_END
        drawableTint = typedArray.getColorStateList(R.styleable.Button_drawableTint)
        val drawableRes = typedArray.getResourceId(R.styleable.Button_drawableSrc, 0)
        val textValue = typedArray.getString(R.styleable.Button_textValue)
        typedArray.recycle()

        TextViewCompat.setTextAppearance(binding.btnText, ThemeR.style.Typography_Quarero_Button)
        binding.btnText.compoundDrawablePadding = resources.getDimensionPixelSize(ThemeR.dimen.dimen_8dp)
        binding.btnText.text = textValue
        addView(binding.root, layoutParamsForSize())
        if (drawableRes != 0) setDrawableSrc(drawableRes)
        setEnabledBg(isButtonEnabled)
    }

    /**
     * The label's text. Java and setText(String) set the same label.
     */
    var text: CharSequence?
        get() = binding.btnText.text
        set(value) {
            binding.btnText.text = value
        }

    fun setText(text: String?) {
        binding.btnText.text = text
    }

    fun setTextColor(color: Int) {
        binding.btnText.setTextColor(color)
    }

    /** The label's font. */
    var typeface: Typeface?
        get() = binding.btnText.typeface
        set(value) {
            binding.btnText.typeface = value
        }

    fun setTextSizeV2(sizeSp: Float) {
        binding.btnText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    /**
     * Enabled gives the button its active background and lets it be clicked; disabled greys it
     * out and stops clicks.
     */
    fun setEnabledBg(isEnabled: Boolean) {
        isButtonEnabled = isEnabled
        this.isEnabled = isEnabled
        updateStyle()
    }

    /**
     * Switches between the primary (filled) and secondary (outlined) look.
     */
    fun updateButtonType(isPrimaryButton: Boolean) {
        isPrimary = isPrimaryButton
        updateStyle()
    }

    /**
     * The icon next to the label, on the side that drawableGravity names.
     */
    fun setDrawableSrc(@DrawableRes drawableRes: Int) {
        setIcon(AppCompatResources.getDrawable(context, drawableRes))
    }

    fun updateTextDrawableWithDrawableRes(@DrawableRes drawableRes: Int) = setDrawableSrc(drawableRes)

    /**
     * An icon before and another after the label, whatever drawableGravity says.
     */
    fun setDrawableSrcWithDrawableRes(@DrawableRes startRes: Int, @DrawableRes endRes: Int) {
        binding.btnText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            AppCompatResources.getDrawable(context, startRes), null,
            AppCompatResources.getDrawable(context, endRes), null
        )
        applyDrawableTint()
    }

    /**
     * Tints the icon with one colour from now on, replacing the drawableTint attribute.
     */
    fun setDrawableTintColor(color: Int) {
        drawableTint = ColorStateList.valueOf(color)
        applyDrawableTint()
    }

    fun removeDrawableSrc() {
        binding.btnText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    fun updateDrawablePadding(padding: Int) {
        binding.btnText.compoundDrawablePadding = padding
    }

    /**
     * Replaces the background with the given drawable; null keeps the current one.
     */
    fun setGradientBackground(drawable: GradientDrawable?) {
        drawable?.let { binding.root.background = it }
    }

    private fun setIcon(icon: Drawable?) {
        if (drawableAtEnd) {
            binding.btnText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        } else {
            binding.btnText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        }
        applyDrawableTint()
    }

    private fun applyDrawableTint() {
        drawableTint?.let { TextViewCompat.setCompoundDrawableTintList(binding.btnText, it) }
    }

    private fun isSmall() = buttonSize == SIZE_SMALL || buttonSize == SIZE_SMALL_EXTENDED || buttonSize == SIZE_SMALL_WRAP_CONTENT

    private fun updateStyle() {
        val background = when {
            !isPrimary -> if (isSmall()) R.drawable.btn_secondary_small_no_icon else R.drawable.btn_secondary_no_icon
            isButtonEnabled -> if (isSmall()) R.drawable.bg_btn_primary_small_btn else R.drawable.bg_btn_primary
            else -> if (isSmall()) R.drawable.bg_btn_primary_small_btn_disabled else R.drawable.bg_btn_primary_disabled
        }
        binding.root.setBackgroundResource(background)
        val textColor = when {
            !isButtonEnabled -> ThemeR.color.color_grey_500
            isPrimary -> ThemeR.color.color_primary_white
            else -> ThemeR.color.color_primary_black
        }
        binding.btnText.setTextColor(ContextCompat.getColor(context, textColor))
    }

    private fun layoutParamsForSize(): LayoutParams {
        fun dimen(id: Int) = resources.getDimensionPixelSize(id)
        return when (buttonSize) {
            SIZE_MEDIUM -> LayoutParams(dimen(ThemeR.dimen.medium_btn_width), dimen(ThemeR.dimen.medium_btn_height))
            SIZE_SMALL -> LayoutParams(dimen(ThemeR.dimen.small_btn_width), dimen(ThemeR.dimen.small_btn_height))
            SIZE_SMALL_EXTENDED -> LayoutParams(dimen(ThemeR.dimen.small_btn_extended_width), dimen(ThemeR.dimen.small_btn_extended_height))
            SIZE_SMALL_WRAP_CONTENT -> LayoutParams(LayoutParams.WRAP_CONTENT, dimen(ThemeR.dimen.small_btn_height))
            SIZE_WRAP_CONTENT -> LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            SIZE_LARGE_NEW -> LayoutParams(dimen(ThemeR.dimen.large_btn_width), dimen(ThemeR.dimen.large_btn_height))
            else -> LayoutParams(LayoutParams.MATCH_PARENT, dimen(ThemeR.dimen.large_btn_height))
        }
    }

    private companion object {
        // Values of the buttonType, atomButtonSize and drawableGravity enums in atom_attrs.xml.
        const val TYPE_PRIMARY = 1
        const val TYPE_SECONDARY = 2
        const val SIZE_LARGE = 1
        const val SIZE_MEDIUM = 2
        const val SIZE_SMALL = 3
        const val SIZE_SMALL_EXTENDED = 4
        const val SIZE_SMALL_WRAP_CONTENT = 5
        const val SIZE_WRAP_CONTENT = 6
        const val SIZE_LARGE_NEW = 7
        const val GRAVITY_START = 1
        const val GRAVITY_END = 2
    }
}
