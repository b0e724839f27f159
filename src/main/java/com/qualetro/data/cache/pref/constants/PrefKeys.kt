/*
 * Collects string constants used as storage keys, grouped into nested objects by area so call
 * sites read as PrefKeys.User.UUID or PrefKeys.Header.HEADER_AUTH_TOKEN. Only the string values
 * matter at runtime. Nesting adds no prefix, so every group shares one flat namespace, and a value
 * repeated in two groups would address the same entry; every value declared here is distinct. Each
 * is a const val, so the compiler inlines the literal into callers. Changing a value moves reads
 * and writes to a new key and leaves anything stored under the old string unreached.
 */
package com.qualetro.data.cache.pref.constants

object PrefKeys {
    const val USER_NAME = "user_name"
    const val USER_MRN_NO = "mrn"
    const val PREF_USER_TYPE = "user_type"
    /**
     * The explicit String type here and on later entries changes nothing, since a const val
     * already infers String from its literal.
     */
    const val PREF_SPECIALITY_DATA : String = "pref_speciality_data"
    const val CURRENT_LANGUAGE : String = "currentLang"
    const val CURRENT_COUNTRY_ISO : String = "currentCountryISO"
    const val CURRENT_COUNTRY : String = "currentCountry"
    const val PREF_MIGRATION: String = "pref_migration"
    const val PREF_LAST_LOCATION = "pref_last_updated_location"
    const val UDID: String = "udid"
    const val APP_CONFIG_DATA = "appConfigData"
    const val SESSION_USER_TOKEN = "sessionUserToken"
    /**
     * The constant name and its stored string differ, so anything looking through saved data must
     * search by the string value, not the name.
     */
    const val SESSION_BACKGROUND_TIME = "analysticsSession"
    const val OTP_TOKEN = "pref_otp_token"
    const val POSTING_PRIVACY_STATUS_CHECKED = "postingPrivacyStatusChecked"
    const val START_TIME = "pref_startTime"
    const val INTENT_TYPE_FOR_REGISTRATION = "intent_type_for_registration"



    /**
     * Nested objects only group names for call sites; a key inside one is still just its literal
     * and must not repeat any value elsewhere in PrefKeys.
     */
    object DisplayMetrics {
        const val SCREEN_HEIGHT = "screen_height"
        const val SCREEN_WIDTH = "screen_width"
    }

    object Image{
        const val DEFAULT_SOURCE_URL = "pref_image_default_source_url"
        const val OPTIMIZATION_URL = "pref_image_optimization_url"
    }

    object User {
        const val PROFILE_IMAGE = "pimage"
        const val UUID = "PREF_UUID"
        const val CUSTOM_ID = "custom_id"
        const val PARTIAL_PERMISSION_STATE = "user_partial_permission_state"
        const val IS_LOGGED_IN_USER = "isloggedinUser"
        const val USER_PERMISSION = "user_permission"
        const val VERIFICATION_DOCUMENT_PROVIDED = "document_provided"
        const val VERIFICATION_DOCUMENT_PROVIDED_TIME = "document_provided_time"
    }

    object Gr {
        const val AUTO_PLAY_AUDIO_PERMISSION = "auto_play_audio_permission"
        const val AUTO_PLAY_VIDEO_PERMISSION = "auto_play_video_permission"
        const val IS_STORY_TUTORIAL_ENABLED = "pref_is_story_tutorial_enabled"
        object Media {
            const val MEDIA_GRID_HEIGHT  = "media_grid_height"
            const val MEDIA_GRID_SINGLE_FEED_HEIGHT = "media_grid_single_feed_height"
            /**
             * The literal says width while the constant says height; only the literal reaches
             * storage, so earlier entries stay reachable only while this string is unchanged.
             */
            const val MEDIA_GRID_HEIGHT_LANDSCAPE_MODE  = "media_grid_width_landscape_mode"
            const val MEDIA_GRID_SINGLE_FEED_HEIGHT_LANDSCAPE_MODE = "media_grid_single_feed_height_landscape_mode"
        }
    }

    object Header {
       const val HEADER_AUTH_TOKEN  = "user_auth_key"
       const val HEADER_CAMPAIGN_ID  = "campaignid"
       const val HEADER_APP_VERSION  = "appVersion"
    }

    object Encryption {
       const val ENCRYPTED_KEY  = "encrypt_key_share_blm"
    }

    object Connection {
        const val USER_COUNT = "connection_count"
        const val REQUEST_COUNT = "pref_connection_request_count"

    }

    object Chat {
        const val CHAT_ID = "chat_id"

    }

    /**
     * The values here are much shorter than the constant names; keep each literal exactly as is,
     * because entries are addressed by the string and not by the name.
     */
    object Magistrate
    {
        const val PREF_SIGNATURE               = "pref_signature"
        const val PREF_ACCESS_TOKEN            = "pref_at"
        const val PREF_REFRESH_TOKEN           = "pref_refresh_token"
        const val PREF_ACCESS_TOKEN_EXPIRY     = "pref_at_ex"
        const val PREF_REFRESH_TOKEN_EXPIRY    = "pref_rt_ex"
        const val PREF_IS_REFRESH_TOKEN_SCHEDULED = "pref_is_refresh_token_scheduled"
        const val PREF_TOKEN_TYPE              = "pref_ttype"
        const val PREF_AT_THRESHOLD            = "pref_at_threshold"
    }
}
