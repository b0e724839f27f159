/*
 * Holds the base addresses used by the network layer as compile-time string constants, with one
 * nested object for each environment: Production, Uat and Staging. The three objects repeat mostly
 * the same key names, so switching environments means reading the same key from a different
 * object, for example Staging.API instead of Production.API. There is no state and no required
 * call order, because every value is read-only. Being const, each value is inlined into every
 * place that uses it at compile time. Many keys share a host, but each key is its own constant, so
 * editing one key moves only the code that reads that key.
 */
package com.qualetro.data.network.constants

/**
 * Serves only as a namespace and declares no values itself, so every lookup has to go through one
 * of the nested environment objects.
 */
object NetworkUrlConstants {
    /**
     * Live set. Only this object declares TNC_URL and PRIVACY_POLICY_URL, and it has no MEETING,
     * so a key read from a chosen environment compiles only if that object declares the name.
     */
    object Production{
        /**
         * Whether a value ends in a slash depends on the key, and for some keys on the
         * environment, so joining a path must not assume either form. For example, MAGISTRATE has
         * no trailing slash here but has one in Staging, while MAGISTRATE_V2 has one here but none
         * in Staging.
         */
        const val REFRESH_TOKEN = "https://id.medapp.example/"
        const val API = "https://api.medapp.example"
        const val EVENT = "https://api.medapp.example"
        const val VOIP = "https://api2.medapp.example"
        const val VOIP_NODE = "https://api.medapp.example"
        /**
         * NAPI, CARD_RENDERING_ANALYTICS, COMMUNITY, FORWARD_FLOW, SEARCH_LOG and PVS share a host
         * that differs from API's. The other two environments keep the same grouping.
         */
        const val NAPI = "https://napi.medapp.example"
        const val ANALYTICS = "https://apilytics.medapp.example"
        const val NOTIFICATION = "https://api.medapp.example"
        const val DFS = "https://id.medapp.example"
        const val COMMENT = "https://id.medapp.example"
        const val REGISTRATION = "https://api.medapp.example"
        const val METADATA = "https://medapp.example"
        const val CHAT_CREDENTIALS = "https://medapp.example"
        const val CHAT = "https://api.medapp.example"
        const val DEFAULT = "https://medapp.example"
        const val LIKE = "https://api.medapp.example"
        const val SEARCH = "https://api.medapp.example"
        const val PAYMENT = "https://api.medapp.example"
        /**
         * VOIP and APIV2 point at one shared host that differs from API's. Staging does the same
         * with its own host, while Uat points both at its bare domain.
         */
        const val APIV2 = "https://api2.medapp.example"
        const val DOCTALKS = "https://api.medapp.example"
        const val USER = "https://api.medapp.example"
        const val EDITOR = "https://api.medapp.example"
        const val BACKGROUND = "https://api.medapp.example"
        const val PROFILE = "https://api.medapp.example"
        const val MR = "https://socket-v1.medapp.example"
        const val MR_CONNECT = "https://api.medapp.example"
        const val WEBINAR = "https://api.medapp.example"
        const val JOURNAL = "https://api.medapp.example"
        /**
         * Unlike the bare hosts around it, this value already includes a stage segment and a
         * resource path on an AWS execute-api host. Anything appended to it extends that path
         * rather than starting at a host root. SQS below holds exactly the same string.
         */
        const val AMAZON = "https://PROD_API_GATEWAY_ID.execute-api.ap-southeast-1.amazonaws.com/prod/medappststoken"
        const val CALENDAR = "https://api.medapp.example"
        const val GR = "https://api.medapp.example"
        const val NCP = "https://api.medapp.example"
        const val SOCKET = "https://socket-v1.medapp.example"
        const val SOCKETV2 = "http://socketapi2.medapp.example"
        const val FEEDBACK = "https://api.medapp.example"
        const val QUICK_BOX = "https://medapp.example"
        const val CLINIC_CONSENT = "https://api.medapp.example"
        const val REPORT_USER = "https://api.medapp.example"
        const val CARD_RENDERING_ANALYTICS = "https://napi.medapp.example"
        /**
         * PRIVACY_POLICY and PRIVACY_POLICY_URL hold the same string, as do TNC and TNC_URL, so a
         * changed page address has to be written into both names to keep them in step.
         */
        const val PRIVACY_POLICY = "https://medapp.example/privacypolicy"
        const val TNC= "https://medapp.example/termsandconditions"
        const val TNC_URL= "https://medapp.example/termsandconditions"
        const val PRIVACY_POLICY_URL = "https://medapp.example/privacypolicy"
        const val IP_ADDRESS= "https://medapp.example"
        const val ON_BOARDING= "https://api.medapp.example"
        const val EDETAILING = "https://api.medapp.example"
        const val NUDGE = "https://api.medapp.example"
        const val COMMUNITY = "https://napi.medapp.example"
        const val CHAT_BOT = "https://socket-v1.medapp.example"
        const val SOCKET_COMMENT = "https://socket-v1.medapp.example"
        const val SURVEY = "https://api.medapp.example"
        const val FORWARD_FLOW = "https://napi.medapp.example"
        const val SPECIALITY = "https://api.medapp.example"
        const val REFERRAL = "https://api.medapp.example"
        const val MEDIA_UPLOAD = "https://medapp.example"
        const val SEARCH_LOG = "https://napi.medapp.example"
        const val PVS = "https://napi.medapp.example"
        const val BOOKMARK = "https://api.medapp.example"
        const val SQS = "https://PROD_API_GATEWAY_ID.execute-api.ap-southeast-1.amazonaws.com/prod/medappststoken"
        /**
         * Follows the standard SQS queue URL layout of regional host, account segment and queue
         * name, so it names one specific queue. Each environment's value ends in a differently
         * named queue.
         */
        const val SQS_QUERY = "https://sqs.ap-southeast-1.amazonaws.com/AWS_ACCOUNT_ID/VideoWatchLog-prod"
        const val OTHERS = "https://api.medapp.example"
        const val MR_CONNECT_MOBILE = "https://mrconnectapi.medapp.example"
        const val MAGISTRATE_V2 = "https://id.medapp.example/"
        const val DEFAULT_QUARERO = "https://api.medapp.example"
        const val ONBOARDING_MAGISTRATE = "https://api.medapp.example/"
        const val LOGOUT_MAGISTRATE = "https://api.medapp.example/"
        const val GEN_TOKEN = "https://api.medapp.example/"
        const val KEEPER = "https://id.medapp.example/"
        const val MAGISTRATE = "https://id.medapp.example"
        const val STORY = "https://id.medapp.example/"
        /**
         * STREAM is the only key on this domain. Here it has no trailing slash, while the Uat and
         * Staging values end with one.
         */
        const val STREAM = "https://cdn.medstream.example"
        const val VERIFICATION = "https://api.medapp.example"
        const val AUTO_VERIFICATION = "https://api.medapp.example"
        const val CME = "https://api.medapp.example"
        const val PHARMA = "https://api.medapp.example"
        /**
         * Everything after the # is a client-side fragment that is not sent in the HTTP request,
         * so the server returns the same page for any route there, and only the loaded page sees
         * the survey list path.
         */
        const val SURVEY_WEBVIEW = "https://app.medapp.example/#/survey/list"
        const val FEED = "https://api.medapp.example"
        /**
         * These use the Android content scheme, not a web host. They name a content-provider
         * authority followed by a slash. Production has its own authorities, while Uat and Staging
         * share one pair.
         */
        const val FEED_HASH_TAG = "content://quarero.pro.tagfeed_production/"
        const val USER_HASH_TAG = "content://quarero.pro.taguser_production/"
    }

    /**
     * Same key layout as Production, minus TNC_URL and PRIVACY_POLICY_URL, plus MEETING.
     */
    object Uat{
        const val REFRESH_TOKEN = "https://id.uat.medtech.example/"
        const val API = "https://api.uat.medtech.example"
        const val EVENT = "https://api.uat.medtech.example"
        const val NAPI = "https://nestapi.uat.medtech.example"
        const val VOIP = "https://uat.medtech.example"
        const val VOIP_NODE = "https://api.uat.medtech.example"
        const val ANALYTICS = "https://api.uat.medtech.example"
        const val NOTIFICATION = "https://api.uat.medtech.example"
        const val DFS = "https://id.uat.medtech.example"
        const val COMMENT = "https://id.uat.medtech.example"
        const val REGISTRATION ="https://api.uat.medtech.example"
        const val METADATA = "https://uat.medtech.example"
        const val LIKE="https://api.uat.medtech.example"
        const val SEARCH = "https://api.uat.medtech.example"
        const val NCP = "https://api.uat.medtech.example"
        const val PAYMENT = "https://api.uat.medtech.example"
        const val APIV2 = "https://uat.medtech.example"
        const val DOCTALKS = "https://api.uat.medtech.example"
        const val USER = "https://api.uat.medtech.example"
        const val BACKGROUND = "https://api.uat.medtech.example"
        const val PROFILE = "https://api.uat.medtech.example"
        const val MR = "https://socket.uat.medtech.example"
        const val MR_CONNECT = "https://api.uat.medtech.example"
        /**
         * Holds the same string as Staging's MR_CONNECT_MOBILE. The two are independent constants,
         * so each has to be edited on its own.
         */
        const val MR_CONNECT_MOBILE = "https://dmrconnectapi.medtech.example"
        const val WEBINAR = "https://api.uat.medtech.example"
        const val JOURNAL = "https://api.uat.medtech.example"
        /**
         * AMAZON and SQS again hold one identical string, here with a uat stage segment. Changing
         * the gateway for this environment means editing both.
         */
        const val AMAZON = "https://UAT_API_GATEWAY_ID.execute-api.ap-southeast-1.amazonaws.com/uat/medappststoken"
        const val CALENDAR = "https://api.uat.medtech.example"
        const val DEFAULT = "https://uat.medtech.example"
        const val CHAT = "https://api.uat.medtech.example"
        const val GR = "https://api.uat.medtech.example"
        const val SOCKET = "https://socket.uat.medtech.example"
        const val SOCKETV2 = "https://socket.uat.medtech.example"
        const val SOCKET_COMMENT = "https://socket.uat.medtech.example"
        const val CHAT_BOT = "https://socket.uat.medtech.example"
        const val FEEDBACK = "https://api.uat.medtech.example"
        const val QUICK_BOX = "https://uat.medtech.example"
        const val CHAT_CREDENTIALS = "https://uat.medtech.example"
        const val CLINIC_CONSENT = "https://api.uat.medtech.example"
        const val EDITOR = "https://api.uat.medtech.example"
        const val REPORT_USER = "https://api.uat.medtech.example"
        const val CARD_RENDERING_ANALYTICS = "https://nestapi.uat.medtech.example"
        const val PRIVACY_POLICY = "https://uat.medtech.example/privacypolicy"
        const val IP_ADDRESS= "https://medapp.example"
        const val TNC= "https://uat.medtech.example/termsandconditions"
        const val ON_BOARDING= "https://api.uat.medtech.example"
        const val EDETAILING = "https://api.uat.medtech.example"
        const val NUDGE = "https://api.uat.medtech.example"
        const val COMMUNITY = "https://nestapi.uat.medtech.example"
        const val SURVEY = "https://api.uat.medtech.example"
        const val FORWARD_FLOW = "https://nestapi.uat.medtech.example"
        const val SPECIALITY = "https://api.uat.medtech.example"
        const val REFERRAL = "https://api.uat.medtech.example"
        const val MEDIA_UPLOAD = "https://uat.medtech.example"
        const val SEARCH_LOG = "https://nestapi.uat.medtech.example"
        const val PVS = "https://nestapi.uat.medtech.example"
        const val BOOKMARK = "https://api.uat.medtech.example"
        const val SQS = "https://UAT_API_GATEWAY_ID.execute-api.ap-southeast-1.amazonaws.com/uat/medappststoken"
        /**
         * Names a queue distinct from both the Production and Staging queues, so watch-log
         * messages sent with this value stay out of the other environments' queues.
         */
        const val SQS_QUERY = "https://sqs.ap-southeast-1.amazonaws.com/AWS_ACCOUNT_ID/VideoWatchLog-DLQ-Uat"
        const val OTHERS = "https://api.uat.medtech.example"
        const val MAGISTRATE_V2 = "https://id.uat.medtech.example/"
        const val DEFAULT_QUARERO = "https://api.uat.medtech.example"
        const val ONBOARDING_MAGISTRATE = "https://api.uat.medtech.example/"
        const val LOGOUT_MAGISTRATE = "https://api.uat.medtech.example/"
        const val GEN_TOKEN = "https://api.uat.medtech.example/"
        const val MAGISTRATE = "https://id.uat.medtech.example"
        const val KEEPER = "https://id.uat.medtech.example/"
        const val STORY = "https://id.uat.medtech.example/"
        const val STREAM = "https://cdn-stag.medstream.example/"
        const val VERIFICATION = "https://api.uat.medtech.example"
        const val AUTO_VERIFICATION = "https://api.uat.medtech.example"
        const val CME = "https://api.uat.medtech.example"
        const val PHARMA = "https://api.uat.medtech.example"
        const val FEED = "https://api.uat.medtech.example"
        const val SURVEY_WEBVIEW = "https://app.uat.medtech.example/#/survey/list"
        /**
         * Same authorities as Staging's FEED_HASH_TAG and USER_HASH_TAG, so content URIs built
         * from either environment name the same provider.
         */
        const val FEED_HASH_TAG = "content://quarero.sta.tagfeed_staging/"
        const val USER_HASH_TAG = "content://quarero.sta.taguser_staging/"
        /**
         * MEETING shares its value with MR, SOCKET, SOCKETV2, SOCKET_COMMENT and CHAT_BOT, the
         * socket host of this environment.
         */
        const val MEETING = "https://socket.uat.medtech.example"

    }

    /**
     * Development set whose hosts sit under a dev subdomain, with the same names as Uat. Unlike
     * Uat and Production, it points DEFAULT, METADATA, QUICK_BOX, CHAT_CREDENTIALS, MEDIA_UPLOAD,
     * PRIVACY_POLICY and TNC at the API host instead of the bare domain.
     */
    object Staging{
        const val REFRESH_TOKEN = "https://id.dev.medtech.example/"
        const val API = "https://api.dev.medtech.example"
        const val EVENT= "https://api.dev.medtech.example"
        const val NAPI = "https://nestapi.dev.medtech.example"
            const val VOIP = "https://callapi.dev.medtech.example"
        const val VOIP_NODE = "https://api.dev.medtech.example"
        const val ANALYTICS= "https://api.dev.medtech.example"
        const val NOTIFICATION= "https://api.dev.medtech.example"
        const val DFS= "https://id.dev.medtech.example"
        const val COMMENT= "https://id.dev.medtech.example"
        const val REGISTRATION= "https://api.dev.medtech.example"
        const val METADATA= "https://api.dev.medtech.example"
        const val LIKE= "https://api.dev.medtech.example"
        const val SEARCH= "https://api.dev.medtech.example"
        const val NCP= "https://api.dev.medtech.example"
        const val PAYMENT = "https://api.dev.medtech.example"
        const val APIV2= "https://callapi.dev.medtech.example"
        const val DOCTALKS= "https://api.dev.medtech.example"
        const val USER= "https://api.dev.medtech.example"
        const val BACKGROUND= "https://api.dev.medtech.example"
        const val PROFILE= "https://api.dev.medtech.example"
        const val MR= "https://socket.dev.medtech.example"
        const val MR_CONNECT= "https://api.dev.medtech.example"
        const val MR_CONNECT_MOBILE = "https://dmrconnectapi.medtech.example"
        /**
         * Has the same string as SQS further down, with a staging stage segment, so both lines
         * have to change together to move this environment's gateway.
         */
        const val AMAZON = "https://STAGING_API_GATEWAY_ID.execute-api.ap-southeast-1.amazonaws.com/staging/medappststoken"
        const val WEBINAR= "https://api.dev.medtech.example"
        const val JOURNAL= "https://api.dev.medtech.example"
        const val CALENDAR= "https://api.dev.medtech.example"
        const val DEFAULT = "https://api.dev.medtech.example"
        const val CHAT = "https://api.dev.medtech.example"
        const val SOCKET = "https://socket.dev.medtech.example"
        const val SOCKETV2 = "https://socket.dev.medtech.example"
        const val CHAT_BOT = "https://socket.dev.medtech.example"
        const val GR = "https://api.dev.medtech.example"
        const val FEEDBACK = "https://api.dev.medtech.example"
        const val QUICK_BOX = "https://api.dev.medtech.example"
        const val CHAT_CREDENTIALS = "https://api.dev.medtech.example"
        const val CLINIC_CONSENT = "https://api.dev.medtech.example"
        const val EDITOR = "https://api.dev.medtech.example"
        const val REPORT_USER = "https://api.dev.medtech.example"
        const val IP_ADDRESS= "https://medapp.example"
        const val CARD_RENDERING_ANALYTICS = "https://nestapi.dev.medtech.example"
        const val PRIVACY_POLICY = "https://api.dev.medtech.example/privacypolicy"
        const val TNC= "https://api.dev.medtech.example/termsandconditions"
        const val EDETAILING = "https://api.dev.medtech.example"
        const val ON_BOARDING= "https://api.dev.medtech.example"
        const val NUDGE = "https://api.dev.medtech.example"
        const val COMMUNITY = "https://nestapi.dev.medtech.example"
        const val SOCKET_COMMENT = "https://socket.dev.medtech.example"
        const val SURVEY = "https://api.dev.medtech.example"
        const val FORWARD_FLOW = "https://nestapi.dev.medtech.example"
        const val SPECIALITY = "https://api.dev.medtech.example"
        const val REFERRAL = "https://api.dev.medtech.example"
        const val MEDIA_UPLOAD = "https://api.dev.medtech.example"
        const val SEARCH_LOG = "https://nestapi.dev.medtech.example"
        const val PVS = "https://nestapi.dev.medtech.example"
        const val BOOKMARK = "https://api.dev.medtech.example"
        const val OTHERS = "https://api.dev.medtech.example"
        /**
         * Unlike the Production and Uat values of this key, this one has no trailing slash, while
         * MAGISTRATE below has one.
         */
        const val MAGISTRATE_V2 = "https://id.dev.medtech.example"
        const val DEFAULT_QUARERO = "https://api.dev.medtech.example"
        const val ONBOARDING_MAGISTRATE = "https://api.dev.medtech.example/"
        const val LOGOUT_MAGISTRATE = "https://api.dev.medtech.example/"
        const val GEN_TOKEN = "https://api.dev.medtech.example/"
        const val MAGISTRATE = "https://id.dev.medtech.example/"
        const val KEEPER = "https://id.dev.medtech.example/"
        const val STORY = "https://id.dev.medtech.example/"
        /**
         * Identical to Uat's STREAM, so both non-production sets point stream requests at the same
         * host.
         */
        const val STREAM = "https://cdn-stag.medstream.example/"
        const val VERIFICATION = "https://api.dev.medtech.example"
        const val AUTO_VERIFICATION = "https://api.dev.medtech.example"
        /**
         * Points at the same socket host as MR, SOCKET, SOCKETV2, CHAT_BOT and SOCKET_COMMENT in
         * this object. Production has no key of this name.
         */
        const val MEETING = "https://socket.dev.medtech.example"
        const val CME = "https://api.dev.medtech.example"
        const val PHARMA = "https://api.dev.medtech.example"
        const val FEED = "https://api.dev.medtech.example"
            const val SQS = "https://STAGING_API_GATEWAY_ID.execute-api.ap-southeast-1.amazonaws.com/staging/medappststoken"
        /**
         * The account segment and queue name here differ from both the Uat and Production values,
         * so this names a third, separate queue.
         */
        const val SQS_QUERY = "https://sqs.ap-southeast-1.amazonaws.com/STAGING_AWS_ACCOUNT_ID/VideoWatchLog"
        /**
         * Uses its own survey subdomain, whereas Uat and Production use an app subdomain. The hash
         * route after it is the same in all three.
         */
        const val SURVEY_WEBVIEW = "https://survey.dev.medtech.example/#/survey/list"
        const val FEED_HASH_TAG = "content://quarero.sta.tagfeed_staging/"
        const val USER_HASH_TAG = "content://quarero.sta.taguser_staging/"
    }

}
