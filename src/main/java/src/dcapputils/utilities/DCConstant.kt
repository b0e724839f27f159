package src.dcapputils.utilities

/**
 * Preference key names and flags shared by the app. The PREF_USER_* names are set again by
 * LangUtil, so they stay var.
 */
object DCConstant {
    var PREF_USER_USER_NAME = "user_name"
    var PREF_USER_EMAIL_ID = "email_id"
    var PREF_USER_MOBLILE_NO = "mobileno"
    var PREF_USER_CUSTOM_ID = "custom_id"
    var PREF_KEY_CHAT_ID = "chat_id"
    var PREF_USER_TRACK_ID = "track_id"
    var PREF_LAST_UPDATED_LOCATION = "last_updated_location"

    var currentLang = "currentLang"
    var langChangeAfterInternetLangCode = "langChangeAfterInternetLangCode"

    // Onboarding keys, the same names UtilsUserInfo uses
    var countryObj = "countryObj"
    var country_id_onb = "country_id_onb"
    var country_name_onb = "country_name_onb"
    var country_code_onb = "country_code_onb"
    var country_flag_onb = "country_flag_onb"
    var iso_code_onb = "iso_code_onb"
    var token_id = "token_id_onb"
    var registerUserInfo = "registerUserInfo"
    var registerUserType = "registerUserType"
    var selcted_college_id = "selcted_college_id"
    var selcted_college_name = "selcted_college_name"
    var selected_association = "selected_association"

    // Set when the splash must go straight to login instead of the language screen
    var NAVIGATE_TO_LOGIN_SCREEN = false
}
