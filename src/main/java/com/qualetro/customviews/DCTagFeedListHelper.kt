package com.qualetro.customviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.qualetro.api.model.profile.DCSpecialityBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.core.R
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.DcCommentFullScreenActivity
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.feed.DCTagFeedList
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity

/**
 * Helper utility class for handling hashtag clicks and navigating to tag feed list.
 */
class DCTagFeedListHelper {
    companion object {
        private const val TAG = "DCTagFeedListHelper"

        /**
         * Generate the special DCTagFeedList URL format from tag data.
         * @param context Context to access string resources
         * @param clickTag The clicked tag name (e.g., "#tag1")
         * @param speciality List of all available tags in the feed
         * @return Generated URL string or null if speciality is empty or generation fails
         */
        fun generateTagFeedLink(
            context: Context,
            clickTag: String,
            speciality: List<DCSpecialtyNewBModel>?,
            productId: Int? = null,
            productType: Int? = null,
            sourceScreenName: String? = null,
            currentScreenName: Int? = null,
            mActivity: Activity? = null,
            isBookmark: Boolean = false
        ): String? {
            // A null or empty list yields no link, so nothing downstream navigates.
            if (speciality == null || speciality.isEmpty()) {
                return null
            }
            try {
                val specsId = StringBuilder()
                val specsName = StringBuilder()
                for (i in speciality.indices) {
                    // An entry without an id is skipped whole, so its name is left out as well and
                    // ids and names stay in step.
                    val productId = speciality[i].specialityId ?: continue
                    val productName = speciality[i].specialityName
                    if (specsId.isEmpty()) {
                        specsId.append(",$productId")
                    } else {
                        specsId.append(",$productId")
                    }
                    // Names are joined with " #", e.g. "Cardiology" and "General Medicine" give
                    // "#Cardiology #General Medicine".
                    if (specsName.isEmpty()) {
                        specsName.append("#$productName")
                    } else {
                        specsName.append(" #$productName")
                    }
                }
                // An explicit currentScreenName wins. Otherwise the screen is taken from the
                // activity ApplicationLifecycleManager reports when this runs, and the field holds
                // a string resource id, not its text.
                val fromScreen = if (currentScreenName != null) {
                    currentScreenName
                } else {
                    when (val act = ApplicationLifecycleManager.mActivity) {
                        is DcFeedDetailFullScreenActivity -> R.string.analytic_screen_feed_detail
                        is DcFragmentHoldActivity -> {
                            // DcFragmentHoldActivity serves more than one list, so isBookmark
                            // picks which screen to report.
                            if (isBookmark) {
                                R.string.analytic_screen_bookmark_list
                            } else {
                                R.string.analytic_screen_clinical_case_list
                            }
                        }
                        is DcCommentFullScreenActivity -> R.string.analytic_screen_comment_list
                        is DCBookmarkActivity -> R.string.analytic_screen_bookmark_list
                        else -> R.string.analytic_screen_grand_round
                    }
                }
                // "GRAND_ROUND" is used only when no source screen name is given.
                val sourceScreen = sourceScreenName ?: "GRAND_ROUND"
                // Null and -1 both become 0, e.g. productType -1 is written as "&&0".
                val feedProductType = if (productType != null && productType != -1) { productType } else 0
                // Fields are joined by "&&" in a fixed order, and a null productId is written as
                // the text null. clickTag is added last with no separator, so a link built with an
                // empty tag ends in the product type and works as a prefix that takes a tag
                // straight after it.
                return context.resources.getString(com.qualetro.mychat.R.string.feed_hash_tag_url) + "&&" + fromScreen + "&&" + productId + "&&" + specsId.toString() + "&&" + specsName.toString() + "&&" + sourceScreen + "&&" + feedProductType + clickTag
            } catch (e: Throwable) {
                return null
            }
        }

        /**
         * Navigate to DCTagFeedList for the given tag.
         * The activity is started on the main thread after a short delay.
         * @param context Context to start the activity
         * @param clickTag The clicked tag name
         * @param speciality List of all available tags in the feed
         */
        fun navigateToTagFeedList(
            context: Context,
            clickTag: String,
            speciality: List<DCSpecialtyNewBModel>?,
            productId: Int? = null,
            productType: Int? = null,
            sourceScreenName: String? = null,
            currentScreenName: Int? = null,
            mActivity: Activity? = null,
            isBookmark: Boolean = false
        ) {
            // Post the navigation to the main thread with a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // The link is built only when the delayed block runs, so the screen derived from
                // the current activity is the one in front 300 ms after the tap.
                val intent = createTagFeedListIntent(context, clickTag, speciality, productId, productType, sourceScreenName, currentScreenName, mActivity, isBookmark)
                // Without a link no activity is started, and the tap is dropped without notice.
                intent?.let {
                    context.startActivity(it)
                }
            }, 300)
        }

        /**
         * Helper method to convert DCSpecialityBModel to DCSpecialtyNewBModel.
         *
         * @param context Context to start the activity
         * @param clickTag The clicked tag name
         * @param speciality List of all available tags in the feed (DCSpecialityBModel)
         */
        fun navigateToTagFeedListNew(
            context: Context,
            clickTag: String,
            speciality: List<DCSpecialityBModel>?,
            productId: Int? = null,
            productType: Int? = null,
            sourceScreenName: String? = null,
            currentScreenName: Int? = null,
            mActivity: Activity? = null,
            isBookmark: Boolean = false
        ) {
            // A null list stays null, and the helper then produces no link and no navigation.
            val specialtyNewBModels: ArrayList<DCSpecialtyNewBModel>? = speciality?.let {
                ArrayList(it.map { specialityItem ->
                    DCSpecialtyNewBModel().apply {
                        specialityId = specialityItem.specialityId
                        specialityName = specialityItem.specialityName
                        logo = specialityItem.logo
                        mIsPrimary = specialityItem.isPrimary
                        // is_selected is text. "1" gives mIsSelected 1 but isSelected false, because
                        // toBoolean is true only for "true", ignoring case, and a non-number gives
                        // a null mIsSelected.
                        mIsSelected = specialityItem.is_selected?.toIntOrNull()
                        isSelected = specialityItem.is_selected?.toBoolean() ?: false
                        banner = null
                        videoCount = 0
                        appFormId = 0
                        // Every converted item gets the product type passed to this call.
                        this.productType = productType
                    }
                })
            }

            navigateToTagFeedList(context, clickTag, specialtyNewBModels, productId, productType, sourceScreenName, currentScreenName, mActivity, isBookmark)
        }

        /**
         * Create an intent to navigate to DCTagFeedList.
         * @param context Context to create the intent
         * @param clickTag The clicked tag name
         * @param speciality List of all available tags in the feed
         * @return Intent to DCTagFeedList or null if no link could be generated
         */
        private fun createTagFeedListIntent(
            context: Context,
            clickTag: String,
            speciality: List<DCSpecialtyNewBModel>?,
            productId: Int? = null,
            productType: Int? = null,
            sourceScreenName: String? = null,
            currentScreenName: Int? = null,
            mActivity: Activity? = null,
            isBookmark: Boolean = false
        ): Intent? {
            val tagData = generateTagFeedLink(context, clickTag, speciality, productId, productType, sourceScreenName, currentScreenName, mActivity, isBookmark) ?: return null
            val screen = Intent(context, DCTagFeedList::class.java)
            screen.putExtra("TAG_DATA", tagData)
            // A non-Activity context can start an activity only with FLAG_ACTIVITY_NEW_TASK.
            screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return screen
        }
    }
}
