/*
 * Builds picture-in-picture parameters holding a single play or pause remote action, and decides
 * from device make and saved counters whether the picture-in-picture tutorial or a new-tag
 * animation should show. The two action builders differ only in broadcast action, extra key and
 * request code, so a receiver can tell a full-screen tap from a portrait one by the intent action.
 * Visibility checks read preference counters that move only through updatePIPTutorialCounts and
 * updateNewTAGCounts, so those must be called after each showing for the limits to hold.
 * loadValueOfNewTag reads saved tag data and loads a webinar tag image into a given view.
 */
package com.qualetro.util

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.preference.PreferenceManager
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.master.bModel_api.NewTagBModel
import com.qualetro.mychat.ui.master.bModel_api.NewTagImagesModel
import com.qualetro.obfuscated.MediaActionHelper
import com.qualetro.obfuscated.PlatformApiHelper2
import com.qualetro.obfuscated.PlatformCompat
import pl.droidsonroids.gif.GifImageView
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

object DCPIPControl{
    /**
     * Broadcast action and extra key for portrait controls; the full-screen pair below uses
     * different strings so the two can be told apart.
     */
    val ACTION_MEDIA_CONTROL = "media_control"
    val EXTRA_CONTROL_TYPE = "control_type"
    val CONTROL_TYPE_START_OR_PAUSE = 1

    /**
     * Request codes 2 here and 4 for full screen keep the portrait and full-screen pending intents
     * distinct.
     */
    val REQUEST_START_OR_PAUSE = 2

    val ACTION_MEDIA_CONTROL_FULL_SCREEN = "media_control_full_screen"
    val EXTRA_CONTROL_TYPE_FULL_SCREEN = "control_type_full_screen"
    val CONTROL_TYPE_START_OR_PAUSE_FULL_SCREEN = 3

    val REQUEST_START_OR_PAUSE_FULL_SCREEN = 4

    var showTutorialAfterPriorityListener:OnBackPressHandleListener?=null

    /**
     * Wraps a broadcast of ACTION_MEDIA_CONTROL_FULL_SCREEN carrying controlType under
     * EXTRA_CONTROL_TYPE_FULL_SCREEN. The title string serves as both title and content
     * description, and FLAG_IMMUTABLE keeps the sent extras fixed.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createRemoteActionFullscreen(
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int, requestCode: Int, controlType: Int
    ): RemoteAction {
        PlatformCompat.noOp()
        return MediaActionHelper.createRemoteAction(
            Icon.createWithResource(ApplicationLifecycleManager.mActivity, iconResId),
            ApplicationLifecycleManager.mActivity.getString(titleResId),
            ApplicationLifecycleManager.mActivity.getString(titleResId),
            PendingIntent.getBroadcast(
                ApplicationLifecycleManager.mActivity, requestCode,
                Intent(ACTION_MEDIA_CONTROL_FULL_SCREEN)
                    .putExtra(EXTRA_CONTROL_TYPE_FULL_SCREEN, controlType),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Same as the full-screen builder, but it broadcasts ACTION_MEDIA_CONTROL with
     * EXTRA_CONTROL_TYPE, so it reaches whatever handles the portrait action.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createRemoteActionPotrait(
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int, requestCode: Int, controlType: Int
    ): RemoteAction {
        PlatformCompat.noOp()
        return MediaActionHelper.createRemoteAction(
            Icon.createWithResource(ApplicationLifecycleManager.mActivity, iconResId),
            ApplicationLifecycleManager.mActivity.getString(titleResId),
            ApplicationLifecycleManager.mActivity.getString(titleResId),
            PendingIntent.getBroadcast(
                ApplicationLifecycleManager.mActivity, requestCode,
                Intent(ACTION_MEDIA_CONTROL)
                    .putExtra(EXTRA_CONTROL_TYPE, controlType),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * With isVideoPlaying 1, the default, the action shows the pause icon and label, since a tap
     * should pause; any other value, such as 0, shows the play icon and start label. Both variants
     * send control type 3, so the intent carries no play-or-pause direction.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCustomControlViaVideoTypeFullscreen(isVideoPlaying:Int=1): PictureInPictureParams.Builder
    {
        val mSpanArray = PlatformCompat.createPictureInPictureParamsBuilder()
        // For live webinar sessions of this type, an empty action list is set so no play or pause
        // button appears.
        if(!DCGlobalDataHolder.isWebinarLiveAgoraType) {
            return mSpanArray.setActions(
                listOf(
                    //Here I am changing the play pause action
                    if (isVideoPlaying == 1) createRemoteActionFullscreen(
                        R.drawable.exo_controls_pause,
                        com.qualetro.mychat.R.string.pause,
                        REQUEST_START_OR_PAUSE_FULL_SCREEN,
                        CONTROL_TYPE_START_OR_PAUSE_FULL_SCREEN
                    ) else createRemoteActionFullscreen(
                        R.drawable.exo_icon_play,
                        com.qualetro.mychat.R.string.start,
                        REQUEST_START_OR_PAUSE_FULL_SCREEN,
                        CONTROL_TYPE_START_OR_PAUSE_FULL_SCREEN
                    )
                )
            )
        } else {
            PlatformApiHelper2.setPipActions(mSpanArray, ArrayList<RemoteAction>())
            return mSpanArray
        }

    }


    /**
     * Portrait counterpart of the full-screen builder, using request code 2 and control type 1
     * with the same icon choice by isVideoPlaying.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCustomControlViaVideoTypePotrait(isVideoPlaying:Int=1): PictureInPictureParams.Builder
    {
        val mSpanArray = PlatformCompat.createPictureInPictureParamsBuilder()
        if(!DCGlobalDataHolder.isWebinarLiveAgoraType) {
            return mSpanArray.setActions(
                listOf( //Here I am changing the play pause action
                    if (isVideoPlaying == 1) createRemoteActionPotrait(
                        R.drawable.exo_controls_pause,
                        com.qualetro.mychat.R.string.pause,
                        REQUEST_START_OR_PAUSE,
                        CONTROL_TYPE_START_OR_PAUSE
                    ) else createRemoteActionPotrait(
                        R.drawable.exo_icon_play,
                        com.qualetro.mychat.R.string.start,
                        REQUEST_START_OR_PAUSE,
                        CONTROL_TYPE_START_OR_PAUSE
                    )
                )
            )
        } else {
            PlatformApiHelper2.setPipActions(mSpanArray, ArrayList<RemoteAction>())
            return mSpanArray
        }

    }

    /**
     * Returns true only when both flags are true; with the default arguments it returns false.
     */
    fun checkPriorityOrderPIP(isChannelFollowed:Boolean=false,isConsentDone:Boolean=false):Boolean
    {
        return isChannelFollowed && isConsentDone
    }

    /**
     * Requires Android O, the level that introduced picture-in-picture params. It then allows
     * exactly three manufacturers, matched in lowercase so the casing of Build.MANUFACTURER does
     * not matter.
     */
    fun isDeviceSupportedForPIPTutorial():Boolean
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val mDeviceManufactureName = Build.MANUFACTURER.lowercase()
        when(mDeviceManufactureName)
        {
            "xiaomi"->{
                return true
            }
            "samsung"->{
                return true
            }
            "vivo"->{
                return true
            }
        }
        return false
    }

    /**
     * The tutorial shows at most once: it needs the enabled preference, a played count below 1 and
     * a supported device. After updatePIPTutorialCounts raises the count from 0 to 1, this returns
     * false.
     */
    fun isToShowPIPTutorial():Boolean
    {
        val mPipTutorial_pref=DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("PREF_IS_PIP_TUTORIAL_ENABLED")
        val mPipTutorial=DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pip_tutorial_count_played")
        val mPipTutorialRule = mPipTutorial < 1
        return mPipTutorial_pref && mPipTutorialRule && isDeviceSupportedForPIPTutorial()
    }

    /**
     * Never true while the tutorial is due. The animation counter allows values 0 through 3, so
     * the animation can show four times before updateNewTAGCounts pushes the counter to 4.
     */
    fun isToShowPIPNewTagAnimation(): Boolean {
        if(isToShowPIPTutorial())
            return false
        val mPipTutorial_pref_new=DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("PREF_IS_PIP_TUTORIAL_ENABLED")
        val mPipTutorialNew=DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pip_gif_count_played")
        val mPipTutorialNewRule = mPipTutorialNew <= 3
        // On supported devices, a tutorial count of exactly 1 also holds the animation back, while
        // a count of 2 or more does not.
        if(isDeviceSupportedForPIPTutorial()){
            val mPipTutorial=DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pip_tutorial_count_played")
            val mPipTutorialRule = mPipTutorial != 1
            return mPipTutorial_pref_new && mPipTutorialNewRule && mPipTutorialRule
        }
        return mPipTutorial_pref_new && mPipTutorialNewRule
    }
    /**
     * Adds one to the animation counter read by isToShowPIPNewTagAnimation.
     */
    fun updateNewTAGCounts() {
        val mPipTutorialNew = DCSharedPrefUtils.getInstance()
            .getFromPreferencesIntval("pip_gif_count_played")+1
        DCSharedPrefUtils.getInstance().savePreferencesIntval(
            "pip_gif_count_played",
            mPipTutorialNew
        )
    }

    /**
     * Adds one to the tutorial counter, which turns isToShowPIPTutorial off after the first
     * showing.
     */
    fun updatePIPTutorialCounts() {
        val mPipTutorialNew = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pip_tutorial_count_played")+1
        DCSharedPrefUtils.getInstance().savePreferencesIntval("pip_tutorial_count_played", mPipTutorialNew)
    }

    /**
     * Loads an image only when the saved list under PREF_NEW_TAG_DATA is non-empty and the JSON
     * under PREF_NEW_TAG_DATA_MODEL parses to a non-empty list. The first list serves only as a
     * gate.
     */
    fun loadValueOfNewTag(mPipNewTag: GifImageView?) {
        var mNewTagListPreference= DCSharedPrefUtils.getInstance().getFromPreferencesForArrayList("PREF_NEW_TAG_DATA")
        mNewTagListPreference.toString()
        var mNewTagList:List<NewTagBModel> = emptyList()

        try {
            // A parse exception is caught and logged, leaving the empty list, so nothing is
            // loaded.
            mNewTagList = Gson().fromJson<List<NewTagBModel>>(
                java.lang.String.valueOf(
                    PreferenceManager.getDefaultSharedPreferences(ApplicationLifecycleManager.mActivity).getString(
                        "PREF_NEW_TAG_DATA_MODEL",
                        ""
                    )
                ),
                object : TypeToken<List<NewTagBModel?>?>() {}.getType()
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        mNewTagListPreference.toString()
        if(mNewTagListPreference.size > 0 && !mNewTagList.isEmpty() ) {
            mNewTagList.forEach {
                // Every tag whose identifier contains webinar and that has a non-empty
                // hamburger_explore_menu URL is loaded into the same view, so with several matches
                // the last Glide request replaces the earlier ones.
                if(it.getIdentifier()?.contains("webinar") == true) {
                    val mImagesModel: NewTagImagesModel? = it.images
                    if(mImagesModel != null ) {
                        if( mImagesModel.hamburger_explore_menu != null && mImagesModel.hamburger_explore_menu!!.length > 0 && mPipNewTag != null ) {
                            Glide.with(ApplicationLifecycleManager.mActivity)
                                .load(it.images?.hamburger_explore_menu)
                                .into(mPipNewTag)
                        }
                    }

                }
            }
        }
    }
}
