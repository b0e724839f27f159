/*
 * Builds a floating action button as a ConstraintLayout that reads its XML attributes once, then
 * inflates an inner layout and styles it from two integer codes: a size code that picks the width
 * and height, and a type code where 2 means a text-and-icon button and any other value means icon
 * only. The init block stores the attributes in fields and then calls init(), which reads every
 * one of those fields. Clicks do not go through View's own listener. The stored listener is called
 * from the key and touch dispatch overrides, and normal dispatch still runs after it.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.qualetro.atomdesign.component.databinding.FabButtonLayoutBinding
import com.qualetro.atomdesign.theme.R as ThemeR

class FabButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val drawablePadding: Int = resources.getDimensionPixelSize(ThemeR.dimen.dimen_4dp)
    /**
     * Type code from fabButtonType, default 1; only 2 selects the text style, every other value is
     * treated as icon only.
     */
    private var buttonType: Int = 0
    private var buttonSize: Int? = null
    private var drawableSrc: Drawable? = null
    /**
     * Null until init() inflates it; every access uses safe calls.
     */
    private var binding: FabButtonLayoutBinding? = null
    private var text: String? = ""
    private var listener: OnClickListener? = null
    /**
     * Read once from isFabButtonEnabled, default true; in this class it only chooses between the
     * enabled and disabled backgrounds and does not block clicks.
     */
    private val isButtonEnabled: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FabButton)
        val resources =
            typedArray.getResourceId(R.styleable.FabButton_fabDrawableSrc, 0)
        // A resource id of 0 means the attribute is absent; the !! throws if a non-zero id yields
        // no drawable.
        if (resources != 0) {
            this.drawableSrc = AppCompatResources.getDrawable(context, resources)!!
        }
        this.buttonSize = typedArray.getInt(R.styleable.FabButton_fabButtonSize, 1)
        this.buttonType = typedArray.getInt(R.styleable.FabButton_fabButtonType, 1)
        this.isButtonEnabled = typedArray.getBoolean(R.styleable.FabButton_isFabButtonEnabled, true)
        // getString gives null when the attribute is absent, so text may be null.
        this.text = typedArray.getString(R.styleable.FabButton_fabTextValue)
        typedArray.recycle()
        // Runs last because init() reads every field assigned above.
        this.init()
    }

    private fun init() {
        // Inflated with no parent, so updateLayoutParams must set the root's size and addView
        // attaches it at the end.
        binding = FabButtonLayoutBinding.inflate(LayoutInflater.from(context))
        // Drops any existing children so the inflated root is the only child.
        this.removeAllViews()
        // updateStyles runs first, so the text appearance it sets is in place before later steps
        // set the text colour and text.
        this.updateStyles()
        this.updateLayoutParams()
        this.updateTextDrawable()
        this.updateText()
        this.addView(binding?.root)
    }

    private fun setFabStyleWithNoText() {
        if (this.isButtonEnabled) binding?.root?.setBackgroundResource(R.drawable.bg_fab_btn_primary)
        else binding?.root?.setBackgroundResource(R.drawable.bg_fab_btn_primary_disabled)
        binding?.btnText?.setPadding(0, 0, 0, 0)
    }

    private fun setFabStyleWithText() {
        if (this.isButtonEnabled) binding?.root?.setBackgroundResource(R.drawable.bg_fab_btn_with_text)
        else binding?.root?.setBackgroundResource(R.drawable.bg_fab_with_text_disabled)
        // Runs after updateStyles, so this colour replaces any colour from the text appearance.
        binding?.btnText?.setTextColor(ContextCompat.getColor(context, ThemeR.color.color_primary_white))
    }

    /**
     * Example: size 1 with type 2 keeps width WRAP_CONTENT so the label can widen the button, with
     * height large_fab_btn_size; size 4 likewise sets only the height; unknown codes fall to a
     * large square.
     */
    private fun updateLayoutParams() {
        var width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        val height: Int

        // Size codes as given by the fabButtonSize attribute
        when (this.buttonSize) {
            3 -> {
                width = resources.getDimensionPixelSize(ThemeR.dimen.mini_fab_btn_size)
                height = resources.getDimensionPixelSize(ThemeR.dimen.mini_fab_btn_size)
            }

            2 -> {
                width = resources.getDimensionPixelSize(ThemeR.dimen.mid_fab_btn_size)
                height = resources.getDimensionPixelSize(ThemeR.dimen.mid_fab_btn_size)
            }

            4 -> {
                height = resources.getDimensionPixelSize(ThemeR.dimen.large_fab_btn_height)
            }

            6 -> {
                width = resources.getDimensionPixelSize(ThemeR.dimen.mini_fab_btn_width)
                height = resources.getDimensionPixelSize(ThemeR.dimen.mini_fab_btn_height)
            }

            5 -> {
                width = resources.getDimensionPixelSize(ThemeR.dimen.mid_fab_btn_width)
                height = resources.getDimensionPixelSize(ThemeR.dimen.mid_fab_btn_height)
            }

            1 -> {
                if (this.buttonType != 2) {
                    width = resources.getDimensionPixelSize(ThemeR.dimen.large_fab_btn_size)
                }
                height = resources.getDimensionPixelSize(ThemeR.dimen.large_fab_btn_size)
            }

            else -> {
                width = resources.getDimensionPixelSize(ThemeR.dimen.large_fab_btn_size)
                height = resources.getDimensionPixelSize(ThemeR.dimen.large_fab_btn_size)
            }
        }
        this.binding?.root?.layoutParams = LayoutParams(width, height)
        // Type 2 gets the with-text background; every other code gets the icon-only one.
        when (buttonType) {
            1 -> {
                this.setFabStyleWithNoText()
            }

            2 -> {
                this.setFabStyleWithText()
            }

            else -> {
                this.setFabStyleWithNoText()
            }
        }
    }

    private fun updateStyles() {
        if (this.buttonType == 2) {
            this.binding?.btnText?.apply {
                this.textAlignment = TEXT_ALIGNMENT_CENTER
                // isNullOrBlank already covers empty; updateText later sets
                // compoundDrawablePadding to drawablePadding, so after init the 4dp value is the
                // one in effect.
                if (!this@FabButton.text.isNullOrBlank() && !this@FabButton.text.isNullOrEmpty()) {
                    this.compoundDrawablePadding = this.resources.getDimensionPixelSize(ThemeR.dimen.dimen_8dp)
                }
                TextViewCompat.setTextAppearance(
                    binding?.btnText!!,
                    ThemeR.style.Typography_Quarero_Button
                )
            }
        }
    }

    private fun updateText() {
        if (this.buttonType == 2) {
            // Only type 2 shows the stored text; other types leave the label as inflated.
            binding?.btnText?.text = this.text
            binding?.btnText?.compoundDrawablePadding = drawablePadding
        }
    }

    private fun updateTextDrawable() {
        // The drawable goes at the start of the label with its intrinsic size; with no drawable,
        // nothing is changed.
        if (this.drawableSrc != null)
            binding?.btnText?.apply {
                setCompoundDrawablesWithIntrinsicBounds(drawableSrc, null, null, null)
            }
    }

    /**
     * The listener is only stored, and super is not called. Clicks reach it through the dispatch
     * overrides below; the button is made clickable, as super would, so that a touch's release reaches it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        this.listener = l
        this.isClickable = true
    }

    /**
     * Calls the listener on key release of DPAD centre or Enter, then returns the normal dispatch
     * result.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && (
                    event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                            event.keyCode == KeyEvent.KEYCODE_ENTER
                    )
        ) {
            this.listener?.onClick(this)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Fires for an ACTION_UP this view receives inside its own bounds, before normal
        // dispatch.
        if (event.action == MotionEvent.ACTION_UP &&
            event.x >= 0 && event.x <= width && event.y >= 0 && event.y <= height
        ) {
            this.listener?.onClick(this)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Gives callers direct access to the inner label, or null before inflation.
     */
    fun getText(): TextView? {
        return this.binding?.btnText
    }

    /**
     * Does nothing for types other than 2; the text field is not updated, and the padding always
     * ends as drawablePadding.
     */
    fun setText(text: String?) {
        if (this.buttonType == 2) {
            binding?.btnText?.text = text
            if (!this.text.isNullOrBlank() && !this.text.isNullOrEmpty()) {
                binding?.btnText?.compoundDrawablePadding =
                    resources.getDimensionPixelSize(ThemeR.dimen.dimen_12dp)
            }
            binding?.btnText?.compoundDrawablePadding = drawablePadding
        }
    }
    /**
     * Tints the label's compound drawables, which includes the icon set from fabDrawableSrc.
     */
    fun updateDrawableTint(colorStateList: ColorStateList) {
        this.binding?.btnText?.apply {
            TextViewCompat.setCompoundDrawableTintList(this, colorStateList)
        }
    }
}
