/*
 * Exposes app-wide endpoint URLs and a domain whitelist, both read from an app config JSON string
 * stored in shared preferences under "appConfigData". On first access of the object, the init
 * block calls fetchUrls to parse that string with Gson and cache the first lc entry's Urls in
 * urls. It then copies each endpoint into a plain String property, using "" where the config or a
 * field is missing. fetchWhiteListDomains reads the same stored string on its own, and the code
 * falls back to two default domains when that read gives no whitelist. Values are captured once at
 * initialization; only surveyWebView reads through fetchUrls again on every access.
 */
package src.dcapputils.network

import com.google.gson.Gson
import src.dcapputils.model.appconfig.AppConfigResponseModel
import src.dcapputils.model.appconfig.Urls
import src.dcapputils.utilities.DCSharedPrefUtils

object DCInitNetworkUtils {
    private val DEFAULT_DOMAIN_1: String = "medapp.example"
    private val DEFAULT_DOMAIN_2: String = "medtech.example"

    /**
     * The same list instance is the starting value of whiteListDomains and the fallback for
     * whiteListedDomains, so adding to it shows up in those too.
     */
    val DEFAULT_WHITELIST_DOMAINS = arrayListOf<String>(DEFAULT_DOMAIN_1, DEFAULT_DOMAIN_2)

    /**
     * Holds the last result of fetchWhiteListDomains; it keeps the defaults only while the stored
     * string is empty, and becomes null when the string fails to parse or has no lc entry.
     */
    private var whiteListDomains: ArrayList<String>? = DEFAULT_WHITELIST_DOMAINS

    /**
     * Cache for fetchUrls; once non-null it is returned without rereading preferences, and an
     * outside assignment changes what surveyWebView reports.
     */
    var urls: Urls? = null

    var server_path: String
    var server_path2: String
    var server_path3: String
    var server_path_node_api: String
    var analytics_path: String
    var socket_path: String
    var socket_path2: String
    var locationPath: String
    var app_auth: String
    var dStream_baseUrl: String
    var app_config_base_url: String
    var tncUrl: String
    var privacyPolicyUrl: String
    var background: String
    var bookmark: String
    var calendar: String
    var analytics: String
    var card_rendering_analytics: String
    var chat: String
    var chat_bot: String
    var clinic_consent: String
    var cme: String
    var comment: String
    var community: String
    var default_quarero: String
    var doctalks: String
    var edetailing: String
    var editor: String
    var event: String
    var feed: String
    var feedback: String
    var gr: String
    var journal: String
    var like: String
    var mr: String
    var ncp: String
    var notification: String
    var nudge: String
    var others: String
    var payment: String
    var pharma: String
    var profile: String
    var referral: String
    var registration: String
    var report_user: String
    var search: String
    var socket: String
    var socket_comment: String
    var speciality: String
    var survey: String
    var user: String
    var verification: String
    var voip: String
    var webinar: String
    var amazon: String
    var chatCredentials: String
    var autoVerification: String
    var onBoarding: String
    var quickBox: String
    var voip_node: String
    var mediaUpload: String
    var metaData: String
    var forwordFlow: String
    var pvs: String
    var mr_connect_mobile: String
    var mr_connect: String
    var userStory: String
    var keeper: String
    var search_logs: String
    var logoutMagistrate: String
    var genToken: String
    var refreshToken: String
    var onBoardingMagistrate: String
    /**
     * The getter calls fetchUrls on each read and returns the backing field, set to "" in init,
     * only when no Urls is available or its surveyWebView is null; with a cached value S, reads
     * return S even though the field holds "".
     */
    var surveyWebView: String get() {
        return fetchUrls()?.surveyWebView ?: field
    }
    var dfs: String
    var profileNudge: String
    var analyticsPurple: String
    var verificationNudge: String
    var magistrateV2: String
    var whiteListedDomains: ArrayList<String>

    /**
     * Compile-time constants, independent of the stored config.
     */
    object Fallbacks {
        const val ANALYTICS_PURPLE_UAT = "https://id.uat.medtech.example/"
        const val ANALYTICS_PURPLE_PROD = "https://id.medapp.example/"
        const val ANALYTICS_PURPLE = "https://id.dev.medtech.example/"
    }

    init {
        // Must run before the assignments below so later fetchUrls() calls hit the cache; if no
        // Urls could be read, urls stays null and every later call rereads and reparses the
        // preference string.
        urls = fetchUrls()
        whiteListDomains = fetchWhiteListDomains()

        // These base paths and app_config_base_url start empty and are not filled from the stored
        // config here.
        server_path = ""
        server_path2 = ""
        server_path3 = ""
        server_path_node_api = ""
        analytics_path = ""
        socket_path = ""
        socket_path2 = ""
        locationPath = ""
        app_auth = ""
        dStream_baseUrl = ""
        app_config_base_url = ""
        // Each property copies one Urls field or takes ""; for example, stored JSON whose lc list
        // is empty leaves urls null, so every property here becomes "".
        tncUrl = fetchUrls()?.termsAndCondition ?: ""
        privacyPolicyUrl = fetchUrls()?.privacyPolicy ?: ""
        background = fetchUrls()?.background ?: ""
        bookmark = fetchUrls()?.bookmark ?: ""
        calendar = fetchUrls()?.calendar ?: ""
        analytics = fetchUrls()?.analytics ?: ""
        card_rendering_analytics = fetchUrls()?.cardRenderingAnalytics ?: ""
        chat = fetchUrls()?.chat ?: ""
        chat_bot = fetchUrls()?.chatBot ?: ""
        clinic_consent = fetchUrls()?.clinicConsent ?: ""
        cme = fetchUrls()?.cme ?: ""
        comment = fetchUrls()?.comment ?: ""
        community = fetchUrls()?.community ?: ""
        default_quarero = fetchUrls()?.default ?: ""
        doctalks = fetchUrls()?.docTalks ?: ""
        edetailing = fetchUrls()?.eDetailing ?: ""
        editor = fetchUrls()?.editor ?: ""
        event = fetchUrls()?.event ?: ""
        feed = fetchUrls()?.feed ?: ""
        feedback = fetchUrls()?.feedback ?: ""
        gr = fetchUrls()?.gr ?: ""
        journal = fetchUrls()?.journal ?: ""
        like = fetchUrls()?.like ?: ""
        mr = fetchUrls()?.mr ?: ""
        ncp = fetchUrls()?.ncp ?: ""
        notification = fetchUrls()?.notification ?: ""
        nudge = fetchUrls()?.nudge ?: ""
        others = fetchUrls()?.others ?: ""
        payment = fetchUrls()?.payment ?: ""
        pharma = fetchUrls()?.pharma ?: ""
        profile = fetchUrls()?.profile ?: ""
        referral = fetchUrls()?.referral ?: ""
        registration = fetchUrls()?.registration ?: ""
        report_user = fetchUrls()?.reportUser ?: ""
        search = fetchUrls()?.search ?: ""
        socket = fetchUrls()?.socket ?: ""
        socket_comment = fetchUrls()?.socketComment ?: ""
        speciality = fetchUrls()?.speciality ?: ""
        survey = fetchUrls()?.survey ?: ""
        user = fetchUrls()?.user ?: ""
        verification = fetchUrls()?.verification ?: ""
        voip = fetchUrls()?.voip ?: ""
        webinar = fetchUrls()?.webinar ?: ""
        amazon = fetchUrls()?.amazon ?: ""
        chatCredentials = fetchUrls()?.chatCredentials ?: ""
        autoVerification = fetchUrls()?.autoVerification ?: ""
        onBoarding = fetchUrls()?.onBoarding ?: ""
        // Always empty; no config field feeds it.
        quickBox = ""
        voip_node = fetchUrls()?.voipNode ?: ""
        mediaUpload = fetchUrls()?.mediaUpload ?: ""
        metaData = fetchUrls()?.metaData ?: ""
        forwordFlow = fetchUrls()?.forwardFlow ?: ""
        pvs = fetchUrls()?.pvs ?: ""
        mr_connect_mobile = fetchUrls()?.mr_connect_mobile ?: ""
        mr_connect = fetchUrls()?.mr_connect ?: ""
        userStory = fetchUrls()?.userStories ?: ""
        keeper = fetchUrls()?.keeper ?: ""
        search_logs = fetchUrls()?.search_log ?: ""

        // These reuse shared Urls fields: logoutMagistrate reads profile, genToken and
        // onBoardingMagistrate read onBoarding, and refreshToken, profileNudge, analyticsPurple,
        // verificationNudge and magistrateV2 all read magistrate.
        logoutMagistrate = fetchUrls()?.profile ?: ""
        genToken = fetchUrls()?.onBoarding ?: ""
        refreshToken = fetchUrls()?.magistrate ?: ""
        onBoardingMagistrate = fetchUrls()?.onBoarding ?: ""
        // Sets only the backing field; reads still go through the custom getter.
        surveyWebView = ""
        dfs = fetchUrls()?.dfs ?: ""
        profileNudge = fetchUrls()?.magistrate ?: ""
        analyticsPurple = fetchUrls()?.magistrate ?: ""
        verificationNudge = fetchUrls()?.magistrate ?: ""
        magistrateV2 = fetchUrls()?.magistrate ?: ""
        // A second call to fetchWhiteListDomains; a null result, from a missing whitelistDomain,
        // an empty lc list or unparseable JSON, falls back to the two default domains.
        whiteListedDomains = fetchWhiteListDomains() ?: DEFAULT_WHITELIST_DOMAINS
    }

    /**
     * Returns the cached Urls or parses the stored config, using only the first lc entry: with two
     * entries, only lc[0].urls is kept. An empty stored string skips parsing and returns the cache
     * as is.
     */
    private fun fetchUrls(): Urls? {
        if (urls != null) {
            return urls
        }

        val appConfigDataString = DCSharedPrefUtils.getInstance().getFromPreferences("appConfigData")

        if (appConfigDataString.length > 0) {
            val gson = Gson()
            // Any exception from Gson becomes null, so a malformed stored string acts like having
            // no config.
            val appConfigData = try { gson.fromJson(appConfigDataString, AppConfigResponseModel::class.java) } catch (e: Exception) { null }

            // An empty lc list or malformed JSON gives no urls.
            urls = appConfigData?.lc?.firstOrNull()?.urls
        }

        return urls
    }

    /**
     * Unlike fetchUrls it has no cache check: every call rereads and reparses preferences and
     * overwrites whiteListDomains, even with null, while an empty stored string leaves the
     * previous value untouched.
     */
    private fun fetchWhiteListDomains(): ArrayList<String>? {
        val appConfigDataString = DCSharedPrefUtils.getInstance().getFromPreferences("appConfigData")

        if (appConfigDataString.length > 0) {
            val gson = Gson()
            val appConfigData = try { gson.fromJson(appConfigDataString, AppConfigResponseModel::class.java) } catch (e: Exception) { null }

            whiteListDomains = appConfigData?.lc?.firstOrNull()?.whitelistDomain
        }

        return whiteListDomains
    }
}
