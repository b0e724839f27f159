/*
 * Keeps the app's persisted settings, identity and session values as Kotlin properties, each
 * delegated to an object bound to the one SharedPreferences instance injected under the CORE_PREF
 * qualifier. Reading or assigning a property goes through the delegate's getValue or setValue with
 * the string key given for that property. Every caller of this singleton therefore shares one
 * store and sees values the others have written. No call order is required, and one field holds a
 * whole object as Gson JSON instead of a primitive.
 */
package com.qualetro.data.cache.pref

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.qualetro.data.cache.model.LegacyQuareroLog
import com.qualetro.data.cache.pref.di.SharedPrefType
import com.qualetro.data.cache.pref.di.qualifiers.SharedPrefQualifier
import com.qualetro.util.core.serializer.GsonSerializer
import com.qualetro.util.core.preference.ObjectPreferencesDelegate
import com.qualetro.util.core.preference.PreferencesDelegate
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means Hilt hands the same instance to every injection point in its component, so
 * each delegate here is created once. The injected context is the application context, not an
 * activity's.
 */
@Singleton
class SharedPrefManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @SharedPrefQualifier(SharedPrefType.CORE_PREF) private val corePref: SharedPreferences
) {

    /**
     * Nullable with a null default, unlike the String fields below that default to an empty
     * string, so callers must handle null before use. The trailing true is an extra argument
     * handed to the delegate; fields that leave it out get the delegate's own default for that
     * parameter.
     */
    var aesEncryptionKey: String? by PreferencesDelegate(
        context, corePref, "encrypt_key_share_blm", null, true
    )
    /**
     * Takes the same trailing flag as aesEncryptionKey. With an empty-string default, an unset
     * value reads as "" rather than null, so presence checks must test for emptiness.
     */
    var authKey: String by PreferencesDelegate(
        context, corePref, "user_auth_key", "", true
    )

    var appVersion: String by PreferencesDelegate(
        context, corePref, "appVersion", ""
    )

    var currentLang: String by PreferencesDelegate(
        context, corePref, "currentLang", ""
    )

    var currentCountry: String by PreferencesDelegate(
        context, corePref, "currentCountry", ""
    )

    var currentCountryISO: String by PreferencesDelegate(
        context, corePref, "currentCountryISO", ""
    )

    var campaignId: String by PreferencesDelegate(
        context, corePref, "campaignid", ""
    )

    /**
     * Long with a 0L default, so a reading of 0 cannot be told apart from a key that was never
     * written.
     */
    var sessionBackgroundTime: Long by PreferencesDelegate(
        context, corePref, "analysticsSession", 0L
    )

    var sessionUserToken: String by PreferencesDelegate(
        context, corePref, "sessionUserToken", ""
    )

    var otpToken: String by PreferencesDelegate(
        context, corePref, "pref_otp_token", ""
    )

    var udid: String by PreferencesDelegate(
        context, corePref, "udid", ""
    )

    var userCode: String by PreferencesDelegate(
        context, corePref, "PREF_UUID", ""
    )

    var isAutoPlayVideoGRFeed: Boolean by PreferencesDelegate(
        context, corePref, "auto_play_video_permission", false
    )

    var isAutoPlayAudioGRFeed: Boolean by PreferencesDelegate(
        context, corePref, "auto_play_audio_permission", false
    )

    var screenHeight: Int by PreferencesDelegate(
        context, corePref, "screen_height", 0
    )

    var screenWidth: Int by PreferencesDelegate(
        context, corePref, "screen_width", 0
    )

    var mediaGridHeightLandscapeMode: Int by PreferencesDelegate(
        context, corePref, "media_grid_width_landscape_mode", 0
    )

    var mediaGridHeight: Int by PreferencesDelegate(
        context, corePref, "media_grid_height", 0
    )

    var mediaGridSingleFeedHeight: Int by PreferencesDelegate(
        context, corePref, "media_grid_single_feed_height", 0
    )

    var mediaGridSingleFeedHeightLandscapeMode: Int by PreferencesDelegate(
        context, corePref, "media_grid_single_feed_height_landscape_mode", 0
    )

    var userName: String by PreferencesDelegate(
        context, corePref, "user_name", "", true
    )

    var userMRN: String by PreferencesDelegate(
        context, corePref, "mrn", "", true
    )

    var userCustomId: String by PreferencesDelegate(
        context, corePref, "custom_id", "", true
    )

    /**
     * Passes false explicitly, where most fields here omit the fifth argument. It matches those
     * fields only if the delegate's default for that parameter is also false.
     */
    var imageDefaultSourceUrl: String by PreferencesDelegate(
        context, corePref, "pref_image_default_source_url", "", false
    )

    var imageOptimizationUrl: String by PreferencesDelegate(
        context, corePref, "pref_image_optimization_url", "", false
    )

    var intentTypeForRegistration: String by PreferencesDelegate(
        context, corePref, "intent_type_for_registration", "", false
    )

    var userChatId: String by PreferencesDelegate(
        context, corePref, "chat_id", "", true
    )

    var connectionRequestCount: Int by PreferencesDelegate(
        context, corePref, "pref_connection_request_count", 0
    )

    var connectionUserCount: Int by PreferencesDelegate(
        context, corePref, "connection_count", 0
    )

    var userProfileImage: String by PreferencesDelegate(
        context, corePref, "pimage", ""
    )

    var userPermission: String by PreferencesDelegate(
        context, corePref, "user_permission", ""
    )

    var userPermissionDocumentProvided: Boolean by PreferencesDelegate(
        context, corePref, "document_provided", false
    )

    var userPermissionDocumentProvidedTime: String by PreferencesDelegate(
        context, corePref, "document_provided_time", ""
    )

    var userPermissionPartial: String by PreferencesDelegate(
        context, corePref, "user_partial_permission_state", ""
    )

    var appConfigData: String by PreferencesDelegate(
        context, corePref, "appConfigData", ""
    )

    var prefSignatureAuth: String by PreferencesDelegate(
        context, corePref, "pref_signature", ""
    )

    /**
     * From here through tokenType, each token field keeps its value as a String, including expiry
     * and threshold. Any numeric or time comparison has to parse the value at the caller, and ""
     * means unset.
     */
    var accessToken: String by PreferencesDelegate(
        context, corePref, "pref_at", ""
    )

    var refreshToken: String by PreferencesDelegate(
        context, corePref, "pref_refresh_token", ""
    )

    var tokenExpiry: String by PreferencesDelegate(
        context, corePref, "pref_at_ex", ""
    )

    var refreshTokenExpiry: String by PreferencesDelegate(
        context, corePref, "pref_rt_ex", ""
    )

    var threshold: String by PreferencesDelegate(
        context, corePref, "pref_at_threshold", ""
    )

    var tokenType: String by PreferencesDelegate(
        context, corePref, "pref_ttype", ""
    )

    /**
     * The flag is persisted, so it survives process restarts. Whoever sets it must also clear it,
     * or later reads keep reporting true.
     */
    var isRefreshAlreadyScheduled: Boolean by PreferencesDelegate(
        context, corePref, "pref_is_refresh_token_scheduled", false
    )

    var isLoggedInUser: Boolean by PreferencesDelegate(
        context, corePref, "isloggedinUser", false
    )

    var isStoryTutorialEnabled: Int by PreferencesDelegate(
        context, corePref, "pref_is_story_tutorial_enabled", 0
    )

    var startTime: String by PreferencesDelegate(
        context, corePref, "pref_startTime", ""
    )

    /**
     * Defaults to false, so a fresh install or a cleared store reads as not migrated until
     * something assigns true.
     */
    var migrated: Boolean by PreferencesDelegate(
        context, corePref, "pref_migration", false
    )

    /**
     * Stored as a Gson-serialized object under a single key. This delegate is built without
     * context. Changing the fields of LegacyQuareroLog changes how previously saved JSON maps
     * back onto the type.
     */
    var legacyQuareroLog: LegacyQuareroLog? by ObjectPreferencesDelegate(
        corePref, "pref_last_updated_location", null,
        GsonSerializer(object : TypeToken<LegacyQuareroLog>() {}.type)
    )

    var specialityData: String by PreferencesDelegate(
        context, corePref, "pref_speciality_data", ""
    )

    var postingPrivacyStatusChecked: Boolean by PreferencesDelegate(
        context, corePref, "postingPrivacyStatusChecked", false
    )

    /**
     * Unlike the other String fields, this one defaults to "doctor". A store with no user_type
     * entry reports that value rather than an empty string.
     */
    var userType: String by PreferencesDelegate(
        context, corePref, "user_type", "doctor"
    )

}
