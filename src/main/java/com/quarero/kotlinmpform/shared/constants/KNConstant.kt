/*
 * Groups fixed response codes and a connectivity-loss message in a companion object, so callers
 * reach them through the class name without an instance.
 */
package com.quarero.kotlinmpform.shared.constants

class KNConstant {
    companion object {
        const val RESPONSE_CODE_UNKNOWHOST: Int = 408

        const val RESPONSE_MESSAGE_UNKNOWHOST: String = "Network connectivity lost, please check your Internet connection."

        /**
         * Each StatusCode exposes its number as code, so a numeric status is matched by comparing
         * against code.
         */
        enum class StatusCode(val code: Int)
        {
            RESPONSE_CODE_SUCCESS(1),
            RESPONSE_CODE_ERROR(0),
            RESPONSE_CODE_EXIT_APP(9),
            RESPONSE_CODE_SHOW_READ_ONLY_DIALOG(11),
            RESPONSE_CODE_INVALID(999),
            RESPONSE_CODE_ACTION(5000),
            RESPONSE_CODE_EXPIRED(1014),
            RESPONSE_CODE_TOKEN_EXPIRED(1026)
        }

        /**
         * Here code is only a constructor parameter, not a property, so callers can read just the
         * name or ordinal.
         */
        enum class ResponseCode(code: Int)
        {
            RESPONSE_CODE_SUCCESS_CODE(2000),
            RESPONSE_CODE_NO_RECORD(20010),
            RESPONSE_CODE_DOMAIN_NAME_AVAILABLE(2005),
            RESPONSE_CODE_RESTRICTED(1005),
            RESPONSE_ERROR_CODE_UNAUTHORIZED(1002)
        }
    }
}
