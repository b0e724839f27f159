package com.qualetro.customviews

import android.app.Activity
import android.content.Context
import android.text.util.Linkify
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.GlobalSetting
import com.qualetro.model.DCSpecialtyNewBModel

/**
 * Helper class for handling hashtag clicks on TextView.
 */
class TagClickHandler {
    companion object {
        /**
         * Find the clicked tag at the given character offset in the text.
         * @param text The text to search in
         * @param offset The character offset where the user clicked
         * @return The clicked tag name or null if no tag found at the offset
         */
        private fun findClickedTag(text: String, offset: Int): String? {
            // The tag must follow whitespace or the text start and may span spaces. "#General
            // Medicine #Oncology" matches "#General Medicine" and then " #Oncology", because the
            // greedy run backs off to end before whitespace.
            val pattern = "(?:\\s|^)(#[\\w\\s]+)(?=\\s|$)".toRegex()
            val matches = pattern.findAll(text)
            for (match in matches) {
                // With double spaces the capture can end in a space, e.g. "#a ", so it is trimmed
                // before being compared with names.
                val tag = match.groupValues[1].trim()
                // The match includes its leading whitespace unless it starts the text, so one is
                // added to begin at the "#".
                val startOffset = match.range.first + (if (match.range.first > 0) 1 else 0)
                // range.last is inclusive; one is added to make an exclusive end.
                val endOffset = match.range.last + 1
                if (offset in startOffset until endOffset) {
                    return tag
                }
            }
            return null
        }

        /**
         * Navigate to DCTagFeedList using the clicked tag and speciality data.
         * Uses DCTagFeedListHelper for the actual navigation.
         * @param context Context to start the activity
         * @param clickedTag The clicked tag name
         * @param speciality List of all available tags in the feed
         */
        private fun navigateToTagFeedList(
            context: Context,
            clickedTag: String,
            speciality: List<DCSpecialtyNewBModel>?,
            productId: Int? = null,
            productType: Int? = null,
            sourceScreenName: String? = null,
            currentScreenName: Int? = null,
            mActivity: Activity? = null,
            isBookmark: Boolean = false
        ) {
            // Extract the selectedSpecs for the clicked tag from the speciality data
            var finalSelectedSpecs: java.util.ArrayList<DCSpecialtyNewBModel>? = null
            if (speciality != null) {
                val selectedSpecsList = java.util.ArrayList<DCSpecialtyNewBModel>()
                for (item in speciality) {
                    val currentTag = "#" + item.specialityName
                    // The comparison is exact and case-sensitive, so only specialities whose name
                    // matches the tapped text go into the link.
                    if (currentTag == clickedTag) {
                        selectedSpecsList.add(item)
                    }
                }
                finalSelectedSpecs = selectedSpecsList
            }
            // If no speciality matches the tapped tag, nothing happens.
            finalSelectedSpecs?.takeIf { it.isNotEmpty() }?.let { selectedSpecs ->
                DCTagFeedListHelper.navigateToTagFeedList(
                    context,
                    clickedTag,
                    selectedSpecs,
                    productId,
                    productType,
                    sourceScreenName,
                    currentScreenName,
                    mActivity,
                    isBookmark
                )
            }
        }

        /**
         * Setup tag click handling on a TextView.
         * Checks if a hashtag was clicked and navigates to DCTagFeedList if so.
         * @param tagView The TextView containing hashtags
         * @param speciality List of all available tags in the feed
         * @param context Context to start the activity
         */
        fun handleTagTouch(
            tagView: TextView?,
            speciality: List<DCSpecialtyNewBModel>?,
            context: Context?,
            productId: Int? = null,
            productType: Int? = null,
            sourceScreenName: String? = null,
            currentScreenName: Int? = null,
            mActivity: Activity? = null,
            isBookmark: Boolean = false
        ) {
            if (tagView == null || speciality == null || speciality.isEmpty() || context == null) return
            // The link built with an empty tag is the Linkify prefix, and matched tag text is
            // appended to it. Without a link no listener or links are installed.
            val finalLand = DCTagFeedListHelper.generateTagFeedLink(context, "", speciality, productId, productType, sourceScreenName, currentScreenName, mActivity, isBookmark) ?: return

            tagView.setOnTouchListener { view, event ->
                if (event.action == android.view.MotionEvent.ACTION_UP) {
                    val textView = view as TextView
                    val layout = textView.layout
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    val line = layout.getLineForVertical(y)
                    val offset = layout.getOffsetForHorizontal(line, x.toFloat())
                    val text = textView.text.toString()
                    val tag = findClickedTag(text, offset)
                    if (tag != null) {
                        navigateToTagFeedList(context, tag, speciality, productId, productType, sourceScreenName, currentScreenName, mActivity, isBookmark)
                        // The event is consumed only when a tag was hit. Every other touch returns
                        // false and keeps default handling.
                        return@setOnTouchListener true
                    }
                }
                false
            }
            Linkify.addLinks(tagView, GlobalSetting.tagMatcher, finalLand)
            GlobalSetting.stripUnderlines(tagView)
        }
    }
}
