/*
 * The registration endpoints of the app's backend stand-in (test scope), kept apart from StandInBackend, which routes
 * here what it does not answer itself and asks this part which code its verify-mobile answer carries. Paths, methods
 * and JSON keys are the ones the onboarding's callers name (DCRegistrationBModel, DCNetworkRequestBuilder.registerRequest,
 * RetrofitUrlPathUtil), in the legacy envelope (status, code, msg, data). State is kept in memory: each number's
 * registration under the token_id that verify-mobile hands out, the step it has reached and the answers it gave, the
 * invite codes that are valid, the specialities and universities it offers, the numbers that asked for a manual check. Each
 * answer names the next step that is still due (a student's verification is the university, anyone else's the registration
 * document). A number becomes registered once a final step is answered (the account is made, with the name its personal
 * details gave); verify-mobile then answers 2007 (known user) instead of 2006 (new user). Its speciality and interests
 * follow under the same token_id. The captcha check takes the token the captcha service handed the app.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class StartBackend(private val gson: Gson, private val held: (String) -> Boolean) {

    class Registration(val mobile: String, val tokenId: String) {
        /** Step identifier to the value the app sent for it (JSON text), in the order they came. */
        val answers = linkedMapOf<String, String>()
        var inviteCode: String? = null
    }

    /**
     * The steps a new number goes through, in order, as the identifiers the app's screens are opened by; of the two
     * verifications a student answers the university (with the college), anyone else the registration document.
     */
    val steps = listOf(
        "select_profession", "personal_information", "invite_process", "select_university", "verify_user",
        "select_speciality", "select_interest",
    )

    /**
     * The steps whose answer makes the account (the app's final call, DCRegistrationBModel.setFinalCall, stores the
     * answer's user and opens the home, which asks for the speciality next).
     */
    val finalSteps = setOf("select_university", "verify_user")

    /** Numbers whose registration is complete. */
    val registered = mutableSetOf<String>()
    val registrations = linkedMapOf<String, Registration>()

    /** The countries a number can be registered from, in DCCountryBModel's shape; the number screen shows the first. */
    val countries = mutableListOf(
        mapOf("id" to "1", "country" to "India", "country_code" to "91", "iso_code" to "IN", "flag_url" to "in.png"),
        mapOf("id" to "2", "country" to "Indonesia", "country_code" to "62", "iso_code" to "ID", "flag_url" to "id.png"),
    )

    /** Invite codes the invite step accepts. */
    val inviteCodes = mutableSetOf("WELCOME1")

    /** mobile to email of the numbers that asked for a manual check after the captcha. */
    val manualChecks = linkedMapOf<String, String>()

    /** Each user's notifications (custom id to list, newest first), in DCNotificationBModel's shape. */
    val notifications = linkedMapOf<String, MutableList<Map<String, Any?>>>()

    fun notify(customId: String, title: String, message: String, at: Long = System.currentTimeMillis() / 1000) {
        val list = notifications.getOrPut(customId) { mutableListOf() }
        list.add(0, mapOf("notification_id" to notifications.values.sumOf { it.size } + 1, "notification_title" to title,
            "message" to message, "date_of_creation" to at, "read_status" to "0"))
    }

    /** Custom ids of the users who turned push notifications off in their settings. */
    val pushOff = mutableSetOf<String>()

    /**
     * The signed-in user's notifications, ten a page from offset 1 (offset 0 in the answer means no further page), and
     * the settings' push switch (notification_status 1 on, 0 off).
     */
    fun notificationRoute(method: String, path: String, p: Map<String, String>, customId: String?): Pair<Int, String>? {
        val list = method == "GET" && path.matches(Regex("""^/[\d.]+/notification/user-notification-list$"""))
        val push = method == "POST" && path.matches(Regex("""^/[\d.]+/notification/set-notification$"""))
        if (!list && !push) return null
        val who = customId ?: return 200 to gson.legacy(0, 1001, "Please log in again", null)
        if (push) {
            when (p["notification_status"]) {
                "0" -> pushOff.add(who)
                "1" -> pushOff.remove(who)
                else -> return 200 to gson.legacy(0, 400, "Unknown notification status", null)
            }
            return 200 to gson.legacy(1, 2000, "", mapOf("notification_status" to p["notification_status"]!!.toInt()))
        }
        val (_, page, next) = notifications[who].orEmpty().paged(p["offset"])
        return 200 to gson.legacy(1, 2000, "", mapOf("offset" to next, "notification_list" to page))
    }

    /**
     * What verify-mobile adds for a number whose OTP was right: code 2007 and the account for a registered number;
     * otherwise code 2006, the token_id its registration goes on under, and the first step's screen.
     */
    fun verified(mobile: String, user: Map<String, Any?>): Pair<Int, Map<String, Any?>> {
        if (mobile in registered) return 2007 to mapOf("user" to user)
        val registration = registrations.values.firstOrNull { it.mobile == mobile }
            ?: Registration(mobile, java.util.UUID.randomUUID().toString()).also { registrations[it.tokenId] = it }
        return 2006 to mapOf("token_id" to registration.tokenId, "screen" to screen(steps.first()))
    }

    /** [user] is the account of a number as its login hands it, named with the name given (when one is). */
    fun route(method: String, path: String, p: Map<String, String>, user: (String, String?) -> Map<String, Any?>?): Pair<Int, String>? {
        if (method == "GET" && path.matches(Regex("""^/[\d.]+/country-listv4$"""))) {
            return 200 to gson.legacy(1, 2000, "", mapOf("country_list" to countries, "image_base_path" to "/flags/", "offset" to 0))
        }
        if (method == "GET" && path == "/api/v2/speciality") {
            // The app's speciality list (Speciality's shape), pageNumber from 0, that the app keeps after a login.
            val size = p["pageSize"]?.toIntOrNull() ?: 20
            val page = specialities.drop((p["pageNumber"]?.toIntOrNull() ?: 0) * size).take(size)
            val lc = page.map { mapOf("id" to it["speciality_id"], "legacy_id" to it["speciality_id"], "name" to it["speciality_name"]) }
            return 200 to gson.toJson(mapOf("mc" to "S0000", "m" to "", "lc" to lc))
        }
        if (method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/speciality-list-v4$"""))) {
            // The specialities a signed-in user picks interests from (the profile's interest sheet).
            return 200 to gson.legacy(1, 2000, "", mapOf("speciality_list" to specialities))
        }
        if (method == "GET" && path.matches(Regex("""^/[\d.]+/registration/university-list$"""))) return universityList(p)
        if (method == "GET" && path.matches(Regex("""^/api/v2/[\d.]+/(university-listV2|degree-list|hospital-list)$"""))) return pickerList(path.substringAfterLast('/'), p)
        if (method != "POST") return null
        return when {
            path.matches(Regex("""^/[\d.]+/registration/user-register$""")) -> register(p, user)
            path.matches(Regex("""^/[\d.]+/registration/invite-process$""")) -> invite(p)
            path.matches(Regex("""^/[\d.]+/registration/speciality-list-v4$""")) -> specialityList(p)
            path.matches(Regex("""^/[\d.]+/validate/api-extraction-v1$""")) -> captcha(p)
            path.matches(Regex("""^/[\d.]+/registration/captcha-user-request$""")) -> manualCheck(p)
            else -> null
        }
    }

    /** The professions the first step offers, in DCProfessionBModel's shape (a student picks a year under "Student"). */
    val professions = listOf(
        mapOf("id" to 1, "type" to "doctor", "value" to "Doctor"),
        mapOf("id" to 2, "type" to "student", "value" to "Student", "sub_profession" to listOf(
            mapOf("id" to 21, "type" to "student", "value" to "First year"), mapOf("id" to 22, "type" to "student", "value" to "Final year"),
        )),
    )

    /** The specialities a new account picks its primary one and its interests from, in DCSpecialtyNewBModel's shape. */
    val specialities = mutableListOf(
        mapOf("speciality_id" to 11, "speciality_name" to "Cardiology", "logo" to "/logos/11.png"),
        mapOf("speciality_id" to 12, "speciality_name" to "Dermatology", "logo" to "/logos/12.png"),
    )

    /** The speciality list, for a registration in progress (its token_id) only. */
    private fun specialityList(p: Map<String, String>): Pair<Int, String> {
        if (p["token_id"].orEmpty() !in registrations) return 200 to gson.legacy(0, 1005, "Please verify your number again", null)
        return 200 to gson.legacy(1, 2000, "", mapOf("speciality_list" to specialities))
    }

    /** The universities the university step suggests, in DCUniversityBModel's shape. */
    val universities = mutableListOf(
        mapOf("university_id" to 31, "university_name" to "Madras Medical College", "country_code" to "91"),
        mapOf("university_id" to 32, "university_name" to "Grant Medical College", "country_code" to "91"),
    )

    /** The universities whose name holds the typed keyword, for a registration in progress (its token_id) only. */
    private fun universityList(p: Map<String, String>): Pair<Int, String> {
        if (p["token_id"].orEmpty() !in registrations) return 200 to gson.legacy(0, 1005, "Please verify your number again", null)
        val found = universities.filter { (it["university_name"] as String).contains(p["keyword"].orEmpty(), ignoreCase = true) }
        return 200 to gson.legacy(1, 2000, "", mapOf("university_list" to found))
    }

    /** The degrees and hospitals the profile's pickers offer, in DCDegreeBModel's and DCHospitalBModel's shapes. */
    val degrees = mutableListOf(mapOf("degree_id" to 41, "degree_name" to "MBBS"), mapOf("degree_id" to 42, "degree_name" to "MD General Medicine"))
    val hospitals = mutableListOf(mapOf("hospital_id" to 51, "hospital_name" to "City General Hospital"), mapOf("hospital_id" to 52, "hospital_name" to "Lakeside Heart Institute"))

    /** A profile picker's list (university-listV2: [universities], degree-list, hospital-list): those whose name holds the typed keyword, a page (offset) at a time. */
    private fun pickerList(list: String, p: Map<String, String>): Pair<Int, String> {
        val (key, all) = when (list) {
            "degree-list" -> "degree" to degrees
            "hospital-list" -> "hospital" to hospitals
            else -> "university" to universities
        }
        val (_, page, next) = all.filter { (it["${key}_name"] as String).contains(p["keyword"].orEmpty(), ignoreCase = true) }.paged(p["offset"])
        return 200 to gson.legacy(1, 2000, "", mapOf("${key}_list" to page, "offset" to next))
    }

    /** A step's screen in DCScreenDataBModel's shape, with what its form shows: the profession list, the name and email fields, the university's field and upload. */
    private fun screen(identifier: String?): Map<String, Any?>? = identifier?.let {
        mapOf("identifier" to it, "canSkipTheStep" to (it == "select_university" || it == "verify_user")) + when (it) {
            // The invite code typed on the profession screen goes with the profession step's key (request_key).
            "select_profession" -> mapOf("profession" to professions, "inviteProcess" to mapOf("mRequestKey" to it))
            "invite_process" -> mapOf("inviteProcess" to mapOf("mRequestKey" to it, "mTitleText" to "Invite code",
                "mSubText" to "Enter the code you were invited with", "mInputHintText" to "Invite code"))
            "personal_information" -> mapOf("personalDetail" to mapOf("mIsMiddleNameOptional" to true, "mIsEmailOptional" to true))
            "select_university", "verify_user" -> mapOf("uploadDocument" to mapOf("mIdentifier" to it))
            else -> emptyMap()
        }
    }

    /** The professions (and their years) that make a student, whose verification is the university. */
    private val students = professions.flatMap { listOf(it) + (it["sub_profession"] as List<Map<String, Any>>? ?: emptyList()) }
        .filter { it["type"] == "student" }.map { it["id"].toString() }

    /** The step after [identifier] that is still due: not answered yet, and the verification of the profession picked. */
    private fun next(registration: Registration, identifier: String): String? {
        val student = registration.answers["select_profession"]?.let { JsonParser.parseString(it).asJsonObject["user_type_id"]?.asString } in students
        return steps.drop(steps.indexOf(identifier) + 1)
            .firstOrNull { it !in registration.answers && it != if (student) "verify_user" else "select_university" }
    }

    /**
     * One step: user_input_json holds [{"key": identifier, "value": ...}]; is_skip_screen 1 skips a skippable step. A final
     * step and the last one answer the account (user), any other the next step's screen.
     */
    private fun register(p: Map<String, String>, user: (String, String?) -> Map<String, Any?>?): Pair<Int, String> {
        val registration = registrations[p["token_id"].orEmpty()] ?: return 200 to gson.legacy(0, 1005, "Please verify your number again", null)
        val entry = JsonParser.parseString(p["user_input_json"] ?: "[]").asJsonArray.firstOrNull()?.asJsonObject
        val key = entry?.get("key")?.takeUnless { it.isJsonNull }?.asString
        if (key == null || key !in steps) return 200 to gson.legacy(0, 1006, "Unknown registration step", null)
        val skipped = p["is_skip_screen"] == "1"
        if (skipped && screen(key)?.get("canSkipTheStep") != true) return 200 to gson.legacy(0, 1007, "This step can't be skipped", null)
        val value = entry["value"]
        if (!skipped && (value == null || value.isJsonNull)) return 200 to gson.legacy(0, 1008, "Please fill in this step", null)
        // A final step's document (the registration document, the college id) is a file the stand-in holds (an upload's URL).
        val file = listOf("document_url", "college_id").firstNotNullOfOrNull { (value as? JsonObject)?.get(it)?.takeUnless { v -> v.isJsonNull }?.asString?.takeIf(String::isNotEmpty) }
        if (file != null && !held(file)) return 200 to gson.legacy(0, 400, "Upload the document first", null)
        registration.answers[key] = if (skipped) "skipped" else value.toString()
        if (key in finalSteps) registered.add(registration.mobile)
        val following = next(registration, key)
        if (following == null) registrations.remove(registration.tokenId)
        if (following == null || key in finalSteps) return 200 to gson.legacy(1, 2000, "", mapOf("user" to user(registration.mobile, nameOf(registration))))
        return 200 to gson.legacy(1, 2000, "", mapOf("screen" to screen(following)))
    }

    /** The name the personal details step gave (first, middle and last), or null before that step. */
    private fun nameOf(registration: Registration): String? = registration.answers["personal_information"]?.let { json ->
        val o = JsonParser.parseString(json).asJsonObject
        listOf("first_name", "middle_name", "last_name").mapNotNull { o.get(it)?.takeUnless { v -> v.isJsonNull }?.asString?.takeIf(String::isNotBlank) }
            .joinToString(" ")
    }

    /**
     * An invite code, from the invite screen (invite_process_submit) or the profession screen (invite_process): a valid
     * one answers the invite step, and the answer (2006, on which the profession screen moves on) names the step due
     * after the one whose screen it was typed on (request_key).
     */
    private fun invite(p: Map<String, String>): Pair<Int, String> {
        val registration = registrations[p["token_id"].orEmpty()] ?: return 200 to gson.legacy(0, 1005, "Please verify your number again", null)
        val typedOn = p["request_key"]?.takeIf { it in steps } ?: return 200 to gson.legacy(0, 1006, "Unknown registration step", null)
        val code = p["invite_code"].orEmpty()
        if (code !in inviteCodes) return 200 to gson.legacy(0, 1004, "This invite code is not valid", null)
        registration.inviteCode = code
        registration.answers["invite_process"] = code
        return 200 to gson.legacy(1, 2006, "", mapOf("screen" to screen(next(registration, typedOn))))
    }

    /** The captcha check: the token the captcha service handed the app passes; a blank one is refused. */
    private fun captcha(p: Map<String, String>): Pair<Int, String> =
        if (p["catpcha_token"].isNullOrBlank()) 200 to gson.legacy(0, 1029, "Captcha could not be verified", null)
        else 200 to gson.legacy(1, 2000, "", null)

    /** The first request for a number is taken (2000); a repeat while it waits answers 2014. */
    private fun manualCheck(p: Map<String, String>): Pair<Int, String> {
        val mobile = p["mobile"].orEmpty()
        if (mobile.isEmpty() || p["email"].isNullOrEmpty()) return 200 to gson.legacy(0, 1001, "Enter your email", null)
        if (mobile in manualChecks) return 200 to gson.legacy(1, 2014, "Your request is in progress", null)
        manualChecks[mobile] = p["email"]!!
        return 200 to gson.legacy(1, 2000, "Your request is submitted", null)
    }
}
