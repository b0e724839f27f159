/*
 * The account endpoints of the app's backend stand-in (test scope): the refer-and-earn content (DcReferEarnRepo),
 * deleting one's account with a reason (DCSettingsRepo's deletion list and delete-account) and reporting content with a
 * reason (DcReportRepo). StandInBackend routes here what it does not answer itself. Paths, methods and JSON keys are the
 * ones the callers name; the envelope is the shared legacy one. State is kept in memory.
 */
package backend

import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class AccountBackend(
    private val gson: Gson,
    private val ids: AtomicInteger,
    private val baseUrl: () -> String,
    /** The invite codes the registration's invite step accepts (StartBackend's): a user's own code joins them once handed out. */
    private val validInviteCodes: MutableSet<String>,
    /** Removes a user and the keys handed to them. */
    private val forget: (StandInBackend.User) -> Unit,
) {

    /** Points each user earned by inviting others, by custom id. */
    val points = mutableMapOf<String, Int>()
    /** Banners shown on the refer-and-earn screen, as DCBannerBModel reads them. */
    val referBanners = mutableListOf<Map<String, Any?>>()

    /** Reasons a user may give when deleting the account (DeletionReason: id, text); the last one is "other". */
    val deletionReasons = mutableListOf(mapOf("id" to 1, "text" to "I get too many notifications"), mapOf("id" to 2, "text" to "Other"))
    /** The profile token handed out with the deletion list, by custom id, and the accounts deleted, with their reason. */
    private val deletionTokens = mutableMapOf<String, Pair<String, Long>>()
    val deleted = mutableListOf<Pair<String, String>>()

    /** Report reasons (DcReasonBModel: id, reason) and the reports received. */
    val reportReasons = mutableListOf(mapOf("id" to 1, "reason" to "Spam"), mapOf("id" to 2, "reason" to "Misleading information"))
    class Report(val by: String, val type: String?, val typeId: String?, val reasonId: Int, val description: String)
    val reports = mutableListOf<Report>()

    fun route(method: String, path: String, p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String>? = when {
        method == "GET" && path.matches(Regex("""^/[\d.]+/referral/content$""")) -> referContent(caller)
        method == "GET" && path.matches(Regex("""^/[\d.]+/user-deletion/list$""")) -> deletionList(caller)
        method == "POST" && path.matches(Regex("""^/[\d.]+/user-deletion/delete-account$""")) -> deleteAccount(p, caller)
        method == "GET" && path.matches(Regex("""^/[\d.]+/reason/list$""")) -> 200 to gson.legacy(1, 2000, "", mapOf("reason_list" to reportReasons))
        method == "POST" && path.matches(Regex("""^/[\d.]+/reason/create-report$""")) -> report(p, caller)
        else -> null
    }

    private fun loggedOut() = 200 to gson.legacy(0, 1001, "Please log in again", null)

    /**
     * The caller's points and invite: their invite code (their custom id, a guess; the registration's invite step takes it
     * from then on) and the link, which carries it, in the how-it-works text the screen shows and in the invite texts.
     */
    private fun referContent(caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller ?: return loggedOut()
        val code = me.customId.also { validInviteCodes += it }
        val link = "${baseUrl()}/invite/$code"
        return 200 to gson.legacy(1, 2000, "", mapOf(
            "total_point" to mapOf("title" to "Your rewards", "point_label" to "Points", "point" to "${points[me.customId] ?: 0}"),
            "how_it_works" to mapOf("voucher_text" to "Invite a colleague with your code $code or your link $link; you earn points when they join",
                "tnc" to "${baseUrl()}/referral/tnc", "how_it_work_image" to "${baseUrl()}/referral/how.png"),
            "referral_page_url" to "${baseUrl()}/referral/points/${me.customId}",
            "refer_content" to mapOf("referal_link" to link, "referal_email_title" to "Join me", "referal_email_msg" to "Join me with my invite code $code: $link",
                "referal_sms_msg" to "Join me with my invite code $code: $link", "social_msg" to "Join me with my invite code $code: $link", "referal_tc" to "${baseUrl()}/referral/tnc"),
            "banner_list" to referBanners,
        ))
    }

    /** The reasons, with a fresh profile token that the delete request must bring back. */
    private fun deletionList(caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller ?: return loggedOut()
        val token = UUID.randomUUID().toString() to System.currentTimeMillis() / 1000
        deletionTokens[me.customId] = token
        return 200 to gson.legacy(1, 2000, "", mapOf("list" to deletionReasons,
            "profile_hash_token" to mapOf("profile_token" to token.first, "timestamp" to token.second)))
    }

    /** Whether [caller] may delete his account, as delete-account takes it: a signed-in user (PeopleBackend's background check tells the app). */
    fun mayDelete(caller: StandInBackend.User?) = caller != null

    private fun deleteAccount(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller ?: return loggedOut()
        val token = deletionTokens[me.customId]
        if (token == null || p["profile_token"] != token.first || p["timestamp"]?.toLongOrNull() != token.second) {
            return 200 to gson.legacy(0, 403, "This request has expired, please try again", null)
        }
        deletionTokens.remove(me.customId)
        deleted.add(me.customId to p["delete_reason"].orEmpty())
        forget(me)
        return 200 to gson.legacy(1, 2000, "Your account is deleted", null)
    }

    /** A report names one of the reasons. */
    private fun report(p: Map<String, String>, caller: StandInBackend.User?): Pair<Int, String> {
        val me = caller ?: return loggedOut()
        val reason = p["reason_id"]?.toIntOrNull()?.takeIf { id -> reportReasons.any { it["id"] == id } }
            ?: return 200 to gson.legacy(0, 400, "Choose a reason", null)
        val report = Report(me.customId, p["type"], p["type_id"], reason, p["description"].orEmpty())
        reports.add(report)
        return 200 to gson.legacy(1, 2000, "Thanks, we will look into it", mapOf("report_id" to ids.incrementAndGet()))
    }
}
