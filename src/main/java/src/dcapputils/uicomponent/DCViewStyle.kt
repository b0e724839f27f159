package src.dcapputils.uicomponent

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import src.dcapputils.R
import src.dcapputils.utilities.DCColorPicker

/**
 * The look that the DC* views take from their mode attributes. Each enum of the DC* attributes in
 * res/values/dcutils_attrs.xml numbers its names from 1 in the order of the lists here, and 0 means
 * the attribute is unset.
 */
internal object DCViewStyle {

    /** background_state, background_mode and seprator_type: a colour of DCColorPicker. */
    val COLORS = listOf(
        "PRIMARY", "SECONDARY", "WHITE", "BLACK", "BLACK_PURE", "TRANSPARENT", "TRANSPARENT_WHITE",
        "TRANSPARENT_WHITE_90", "TRANSPARENT_BLACK", "TRANSPARENT_SECONDARY", "BLACK_TRANSPARENT_50",
        "BLACK_TRANSPARENT_80", "GRAY_25", "GRAY_50", "GRAY_75", "GRAY_LIGHT", "GRAY_PALE", "GREEN_DARK",
        "SEPERATOR_COLOR", "SEPERATOR_COLOR_TWO", "ERROR"
    )

    fun color(name: String): Int = Color.parseColor(
        when (name) {
            "PRIMARY" -> DCColorPicker.PRIMARY
            "SECONDARY" -> DCColorPicker.SECONDARY
            "WHITE" -> DCColorPicker.WHITE
            "BLACK" -> DCColorPicker.BLACK
            "BLACK_PURE" -> DCColorPicker.BLACK_PURE
            "TRANSPARENT" -> DCColorPicker.TRANSPARENT
            "TRANSPARENT_WHITE" -> DCColorPicker.TRANSPARENT_WHITE
            "TRANSPARENT_WHITE_90" -> DCColorPicker.TRANSPARENT_WHITE_90
            "TRANSPARENT_BLACK" -> DCColorPicker.TRANSPARENT_BLACK
            "TRANSPARENT_SECONDARY" -> DCColorPicker.TRANSPARENT_SECONDARY
            "BLACK_TRANSPARENT_50" -> DCColorPicker.BLACK_TRANSPARENT_50
            "BLACK_TRANSPARENT_80" -> DCColorPicker.BLACK_TRANSPARENT_80
            "GRAY_25" -> DCColorPicker.GRAY_25
            "GRAY_50" -> DCColorPicker.GRAY_50
            "GRAY_75" -> DCColorPicker.GRAY_75
            "GRAY_LIGHT" -> DCColorPicker.GRAY_LIGHT
            "GRAY_PALE" -> DCColorPicker.GRAY_PALE
            "GREEN_DARK" -> DCColorPicker.GREEN_DARK
            "SEPERATOR_COLOR" -> DCColorPicker.SEPERATOR_COLOR
            "SEPERATOR_COLOR_TWO" -> DCColorPicker.SEPERATOR_COLOR_TWO
            "ERROR" -> DCColorPicker.ERROR
            "CONSENT_GRAY" -> DCColorPicker.CONSENT_GRAY
            else -> DCColorPicker.BLACK
        }
    )

    /** Colour of an enum value of COLORS, or null for 0 and unknown values. */
    fun colorOf(state: Int): Int? = COLORS.getOrNull(state - 1)?.let { color(it) }

    /** corner_type: the corners that are rounded. */
    val CORNERS = listOf("ALL", "LEFT_ONLY", "RIGHT_ONLY", "BOTTOM_ONLY", "SKIP_TOP_LEFT", "SKIP_TOP_RIGHT", "SKIP_BOTTOM_RIGHT", "SKIP_ALL")

    /** Radii (top-left, top-right, bottom-right, bottom-left) of a corner_type value. */
    fun radii(cornerType: Int, r: Float): FloatArray {
        val (tl, tr, br, bl) = when (CORNERS.getOrNull(cornerType - 1)) {
            "LEFT_ONLY" -> listOf(r, 0f, 0f, r)
            "RIGHT_ONLY" -> listOf(0f, r, r, 0f)
            "BOTTOM_ONLY" -> listOf(0f, 0f, r, r)
            "SKIP_TOP_LEFT" -> listOf(0f, r, r, r)
            "SKIP_TOP_RIGHT" -> listOf(r, 0f, r, r)
            "SKIP_BOTTOM_RIGHT" -> listOf(r, r, 0f, r)
            "SKIP_ALL" -> listOf(0f, 0f, 0f, 0f)
            else -> listOf(r, r, r, r)
        }
        return floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
    }

    /**
     * Reads the DCShape attributes; when one of them is set the view gets a GradientDrawable
     * background with that fill, stroke and corners, and the drawable is returned.
     */
    fun applyShape(view: View, context: Context, attrs: AttributeSet?): GradientDrawable? {
        if (attrs == null) return null
        val a = context.obtainStyledAttributes(attrs, R.styleable.DCShape, 0, 0)
        try {
            if (a.indexCount == 0) return null
            val drawable = GradientDrawable()
            val transparent = a.getBoolean(R.styleable.DCShape_transparent_background, false)
            val fill = if (transparent) Color.TRANSPARENT else colorOf(a.getInt(R.styleable.DCShape_background_state, 0))
            drawable.setColor(fill ?: Color.TRANSPARENT)
            val strokeWidth = a.getDimensionPixelSize(R.styleable.DCShape_stroke_width, 0)
            if (strokeWidth > 0) drawable.setStroke(strokeWidth, a.getColor(R.styleable.DCShape_stroke_color, Color.parseColor(DCColorPicker.GRAY_25)))
            val radius = a.getDimension(R.styleable.DCShape_corner_radius, 0f)
            drawable.cornerRadii = radii(a.getInt(R.styleable.DCShape_corner_type, 0), radius)
            view.background = drawable
            return drawable
        } finally {
            a.recycle()
        }
    }

    /** text_mode: size in sp, weight and colour of each enum name. */
    class TextMode(val name: String, val sizeSp: Float, val style: Int, val color: String)

    private fun tm(name: String, size: Float, style: Int, color: String) = TextMode(name, size, style, color)
    private const val B = Typeface.BOLD
    private const val M = -1 // medium
    private const val R_ = Typeface.NORMAL

    val TEXT_MODES = listOf(
        tm("MAIN_HEADING_MEDIUM", 20f, M, "BLACK"),
        tm("SUB_HEADING_BOLD", 16f, B, "BLACK"),
        tm("SUB_HEADING_MEDIUM", 16f, M, "BLACK"),
        tm("SUB_HEADING_MEDIUM_GRAY_75", 16f, M, "GRAY_75"),
        tm("SUB_HEADING_MEDIUM_PRIMARY", 16f, M, "PRIMARY"),
        tm("SUB_HEADING_MEDIUM_SECONDARY", 16f, M, "SECONDARY"),
        tm("SUB_HEADING_MEDIUM_WHITE", 16f, M, "WHITE"),
        tm("SUB_HEADING_REGULAR", 16f, R_, "BLACK"),
        tm("SUB_HEADING_REGULAR_GRAY_50", 16f, R_, "GRAY_50"),
        tm("SUB_HEADING_REGULAR_SECONDARY", 16f, R_, "SECONDARY"),
        tm("SUB_HEADING_REGULAR_WHITE", 16f, R_, "WHITE"),
        tm("PARAGRAPH_BOLD", 14f, B, "BLACK"),
        tm("PARAGRAPH_MEDIUM_ERROR", 14f, M, "ERROR"),
        tm("PARAGRAPH_MEDIUM_GRAY_75", 14f, M, "GRAY_75"),
        tm("PARAGRAPH_MEDIUM_SECONDARY", 14f, M, "SECONDARY"),
        tm("PARAGRAPH_MEDIUM_WHITE", 14f, M, "WHITE"),
        tm("PARAGRAPH_REGULAR", 14f, R_, "BLACK"),
        tm("PARAGRAPH_REGULAR_GRAY_50", 14f, R_, "GRAY_50"),
        tm("PARAGRAPH_REGULAR_SECONDARY", 14f, R_, "SECONDARY"),
        tm("SMALL_MEDIUM_GRAY_75", 12f, M, "GRAY_75"),
        tm("SMALL_MEDIUM_WHITE", 12f, M, "WHITE"),
        tm("SMALL_REGULAR_WHITE", 12f, R_, "WHITE"),
        tm("TEXT_12_REGULAR", 12f, R_, "BLACK"),
        tm("LARGE_MEDIUM_WHITE", 18f, M, "WHITE"),
        tm("TEXT_MODE_PARAGRAPH_CONSENT", 14f, R_, "CONSENT_GRAY")
    )

    /** Applies a text_mode value; 0 and unknown values leave the text as it is. */
    fun applyTextMode(view: TextView, mode: Int) {
        val m = TEXT_MODES.getOrNull(mode - 1) ?: return
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, m.sizeSp)
        view.typeface = if (m.style == M) Typeface.create("sans-serif-medium", Typeface.NORMAL) else Typeface.create(Typeface.SANS_SERIF, m.style)
        view.setTextColor(color(m.color))
    }

    /**
     * button_mode: fill, stroke and text colour of each enum name ("" for no fill or no stroke).
     */
    class ButtonMode(val name: String, val fill: String, val stroke: String, val text: String)

    val BUTTON_MODES = listOf(
        ButtonMode("PRIMARY", "PRIMARY", "", "WHITE"),
        ButtonMode("SECONDARY", "SECONDARY", "", "WHITE"),
        ButtonMode("SECONDARY_STROKED", "WHITE", "SECONDARY", "SECONDARY"),
        ButtonMode("SECONDARY_STROKED_ONLY", "TRANSPARENT", "SECONDARY", "SECONDARY"),
        ButtonMode("PRIMARY_STROKED_ONLY", "TRANSPARENT", "PRIMARY", "PRIMARY"),
        ButtonMode("STROKE_ONLY", "TRANSPARENT", "GRAY_25", "BLACK"),
        ButtonMode("DISABLED", "GRAY_25", "", "WHITE"),
        ButtonMode("DISABLED_STROKE_ONLY", "TRANSPARENT", "GRAY_25", "GRAY_50"),
        ButtonMode("PRIMARY_BLANK", "TRANSPARENT", "", "PRIMARY"),
        ButtonMode("SECONDARY_BLANK", "TRANSPARENT", "", "SECONDARY"),
        ButtonMode("WHITE_TEXT_BLANK", "TRANSPARENT", "", "WHITE"),
        ButtonMode("WHITE_TEXT_STROKE_ONLY", "TRANSPARENT", "WHITE", "WHITE"),
        ButtonMode("STROKED_BLACK", "WHITE", "BLACK", "BLACK"),
        ButtonMode("STROKED_GREY", "WHITE", "GRAY_25", "GRAY_75"),
        ButtonMode("GRAY_FILLED_ENABLE", "GRAY_LIGHT", "", "BLACK"),
        ButtonMode("BLACK_BUTTON", "BLACK", "", "WHITE"),
        ButtonMode("SECONDARY_TEXT_WHITE", "SECONDARY", "", "WHITE"),
        ButtonMode("TEXT_DISABLED", "TRANSPARENT", "", "GRAY_50"),
        ButtonMode("TEXT_DISABLED_WITH_BORDER", "WHITE", "GRAY_25", "GRAY_50"),
        ButtonMode("TEXT_SECONDARY_WITH_GRAY_BORDER", "WHITE", "GRAY_25", "SECONDARY"),
        ButtonMode("TEXT_BLACK_WITHOUT_BACKGROUND", "TRANSPARENT", "", "BLACK")
    )

    /** button_text_mode: text size in sp of each enum name. */
    val BUTTON_TEXT_SIZES = linkedMapOf("TINY" to 10f, "TINY_PLUS" to 11f, "TEXT_SMALL" to 12f, "TEXT_MEDIUM" to 14f, "TEXT_LARGE" to 16f)
}
