/*
 * Maps each header constant to the literal header name string it carries.
 */
package com.qualetro.data.network.constants

enum class NetworkHeaders(val value:String) {
    HEADER_AUTH_TOKEN("user_auth_key"),
    HEADER_API_VERSION("apiVersion"),
    HEADER_VERSION("version"),
    HEADER_APP_VERSION("appversion"),
    /**
     * This differs from HEADER_AUTHORIZATION only in case; HTTP header names are case-insensitive,
     * but plain string comparisons are not.
     */
    HEADER_AUTH_SMALL("authorization"),
    HEADER_LANG("lang"), // language would be set
    HEADER_DEVICE_TYPE("devicetype"),
    HEADER_TOKEN_ID("tokenid"),
    HEADER_AUTHORIZATION("Authorization"),
    HEADER_AUTH2("auth2"),
    HEADER_AUTH_KEY("userauthkey"),
    HEADER_VER("ver"),
    HEADER_UDID("udid"),
    HEADER_TIME_ZONE("timezone"),
    HEADER_CAMPAIGN_ID("campaignid"),
    HEADER_RELEASE_VERSION("releaseVersion"),
    /**
     * This is the lower-case form of HEADER_RELEASE_VERSION's name.
     */
    HEADER_RELEASE_VERSION_V2("releaseversion"),
    HEADER_REFERER("Referer"),
    HEADER_SESSION_ID("sessionId"),
    HEADER_USER_SESSION_TOKEN("usersessiontoken"),
    HEADER_OTP_TOKEN("otptoken"),
    HEADER_SQS_X_API_KEY("x-api-key"),
    HEADER_MODULE("module"),

    /**
     * From here most names are hyphenated and capitalised; several repeat earlier names in another
     * case, such as Content-Type and content-type.
     */
    HEADER_ACCEPT_LANGUAGE("Accept-Language"),
    HEADER_CONTENT_TYPE("Content-Type"),
    HEADER_CONTENT_TYPE_V2("content-type"),
    HEADER_TIMEZONE_V2("Timezone"),
    HEADER_COUNTRY_CODE("Country-Code"),
    HEADER_IP_ADDRESS("IP-Address"),
    HEADER_DEVICE_TYPE_V2("Device-Type"),
    HEADER_ALLOW_ORIGIN("Allow-Origin"),
    HEADER_ORIGIN("origin"),
    HEADER_REQUEST_ID("Request-Id"),
    HEADER_APP_VERSION_V2("Application-Version"),
    HEADER_USER_CODE("usercode"),
    HEADER_UUID("uuid"),
    HEADER_IP_COUNTRY("ip-country")


}
