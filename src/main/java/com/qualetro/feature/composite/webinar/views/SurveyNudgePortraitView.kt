package com.qualetro.feature.composite.webinar.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.qualetro.feature.composite.databinding.SurveyNudgePortraitBinding

/**
 * Custom view for portrait survey nudge.
 * Displays a small survey prompt with a title, a message and a close button.
 */
class SurveyNudgePortraitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: SurveyNudgePortraitBinding

    init {
        // Inflate the layout with binding
        val inflater = LayoutInflater.from(context)
        // Attaching to this view makes the layout's views direct children of this LinearLayout, so
        // no extra wrapper is added.
        binding = SurveyNudgePortraitBinding.inflate(inflater, this, true)

        // Set after inflation; the inflated children stack top to bottom.
        orientation = VERTICAL
    }

    /**
     * Updates the survey title text.
     */
    fun updateSurveyTitle(text: String) {
        binding.tvSurveyTitle.text = text
    }

    /**
     * Updates the survey message text.
     */
    fun updateSurveyMessage(text: String) {
        binding.tvSurveyText.text = text
    }

    /**
     * Shows the survey nudge with the given title and message.
     * 
     * @param surveyTitle Survey title to display
     * @param surveyMessage Survey message to display
     */
    fun showSurveyNudge(
        surveyTitle: String = "Survey",
        surveyMessage: String = "Did you find this webinar helpful?"
    ) {
        // Both the inner container and this view are set VISIBLE because either one being GONE
        // hides the nudge.
        binding.surveyNudgeContainer.visibility = VISIBLE
        binding.tvSurveyTitle.text = surveyTitle
        binding.tvSurveyText.text = surveyMessage
        visibility = VISIBLE
    }

    /**
     * Shows the survey nudge without changing its texts.
     */
    fun showNudge() {
        binding.surveyNudgeContainer.visibility = VISIBLE
        visibility = VISIBLE
    }

    /**
     * Hides the survey nudge.
     */
    fun hideNudge() {
        binding.surveyNudgeContainer.visibility = GONE
        visibility = GONE
    }


    /**
     * Sets click listener for the close button.
     */
    fun setOnCloseClickListener(onClick: () -> Unit) {
        binding.btnCloseSurveyNudge.setOnClickListener { onClick() }
    }


    /**
     * Sets click listener for the entire survey nudge container (to open survey).
     */
    fun setOnSurveyClickListener(onClick: () -> Unit) {
        // A view holds one click listener, so this and setOnNudgeClickListener replace each other;
        // the last call wins.
        binding.surveyNudgeRoot.setOnClickListener { onClick() }
    }

    /**
     * Sets click listener for the nudge container (alternative to survey click).
     */
    fun setOnNudgeClickListener(onClick: () -> Unit) {
        binding.surveyNudgeRoot.setOnClickListener { onClick() }
    }

    /**
     * Returns true if nudge is currently visible.
     */
    fun isNudgeVisible(): Boolean {
        // True only when both levels are VISIBLE; INVISIBLE at either level counts as hidden.
        return visibility == VISIBLE && binding.surveyNudgeContainer.visibility == VISIBLE
    }
}
