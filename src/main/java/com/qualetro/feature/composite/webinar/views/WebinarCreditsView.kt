/*
 * Renders a webinar's credit line: an icon, a credit label and an optional expiration label,
 * chosen from the webinar's reward and, if given, the user's own reward. A call to
 * setCreditsFromReward runs resolveCreditViewState to reduce both inputs to one CreditViewState,
 * then render hides the view or calls the apply helpers that write into the shared binding.
 * Expiring credits go through handleExpiringCredits, which shows a date, a day count or a live
 * CountDownTimer. The timer field is cancelled on every render, before each new countdown and on
 * detach, and onCountdownFinishCallback fires only when a countdown reaches zero.
 */
package com.qualetro.feature.composite.webinar.views

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.data.core.util.getFormattedDatemmddyy
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ViewWebinarCreditsBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUserRewardUiModel
import kotlin.math.ceil

class WebinarCreditsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * LinearLayout and every helper writes into the same tvCredits, ivCreditIcon and tvExpiration.
     */
    private val binding = ViewWebinarCreditsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds at most one running countdown; it is non-null only after startCountdown and until
     * cancelled on detach.
     */
    private var timer: CountDownTimer? = null

        /**
         * Invoked only from the countdown's onFinish, so it never fires for credits that show a
         * date, a day count or no expiry.
         */
        var onCountdownFinishCallback: (() -> Unit)? = null

   /**
    * dayConstraint is passed through to render as maxExpiryDay. isGone decides whether the
    * no-credit states collapse the view (GONE) or keep its space (INVISIBLE).
    */
   fun setCreditsFromReward(reward: WebinarReward?, userReward: WebinarUserRewardUiModel? = null, dayConstraint: Int = 2, isGone : Boolean = false) {
        render(resolveCreditViewState(reward, userReward), dayConstraint, isGone)
    }

    private fun render(viewState: CreditViewState, maxExpiryDay: Int, isGoneView: Boolean) {
        // Cancelled first so a countdown from an earlier render cannot keep overwriting
        // tvExpiration after the view is rebound to other data.
        timer?.cancel()

        // Both no-credit states hide the whole view and return here, before any text or icon is
        // written.
        if (viewState.rewardState == CreditRewardState.FINALIZED_NO_CREDIT ||
            viewState.rewardState == CreditRewardState.CREDITED_NO_CREDIT
        ) {
            if (isGoneView) {
                this.visibility = GONE
            } else {
                this.visibility = INVISIBLE
            }
            return
        }

        when (viewState.rewardState) {
            // A credited user reward with non-zero points shows the point count and the earned
            // badge in place of an expiry.
            CreditRewardState.CREDITED_DEFINED -> {
                applyDefinedCredits(viewState.points ?: 0.0)
                applyEarnedBadge()
            }

            // applyAssuredCredits hides tvExpiration and applyEarnedBadge then shows it again, so
            // these two calls must stay in this order.
            CreditRewardState.CREDITED_ASSURED -> {
                applyAssuredCredits()
                applyEarnedBadge()
            }

            // The same ordering applies here: applyExpiry runs after applyAssuredCredits, so an
            // expiry label can reappear after being hidden.
            CreditRewardState.ASSURED -> {
                applyAssuredCredits()
                applyExpiry(viewState, maxExpiryDay)
            }

            CreditRewardState.FINALIZED -> {
                applyDefinedCredits(viewState.points ?: 0.0)
                applyExpiry(viewState, maxExpiryDay)
            }

            CreditRewardState.CREDITED_NO_CREDIT -> {
                if (isGoneView) {
                    this.visibility = GONE
                } else {
                    this.visibility = INVISIBLE
                }
            }

            CreditRewardState.FINALIZED_NO_CREDIT -> {
                if (isGoneView) {
                    this.visibility = INVISIBLE
                } else {
                    this.visibility = GONE
                }
            }
            // No reward, or an unrecognised status, falls back to the expert-talks label with the
            // verified icon.
            CreditRewardState.NO_REWARD -> applyExpertTalks()
        }
    }


    private fun resolveCreditViewState(
        reward: WebinarReward?,
        userReward: WebinarUserRewardUiModel?
    ): CreditViewState {

        // Expiry is treated as epoch seconds, matching currentTimeSeconds, which keeps fractional
        // seconds here.
        val expiry = reward?.expiry?.toDouble()
        val currentTimeSeconds = System.currentTimeMillis() / 1000.0

        // Branches are checked in order and the first match wins, so any userReward with status
        // CREDITED or PENDING takes priority over the webinar reward.
        return when {
            userReward != null &&
                    userReward.status == API_SYSTEM_REWARD_ACHIEVED.CREDITED.name -> {
                if (userReward.points == 0.0)
                    CreditViewState(
                        points = userReward.points,
                        rewardState = CreditRewardState.CREDITED_NO_CREDIT,
                        expiryState = null,
                        expiryTime = null
                    )
                else
                    CreditViewState(
                        points = userReward.points,
                        rewardState = CreditRewardState.CREDITED_DEFINED,
                        expiryState = null,
                        expiryTime = null
                    )
            }
            // A pending user reward is shown as assured with no expiry, whatever the webinar
            // reward says.
            userReward != null &&
                    userReward.status == API_SYSTEM_REWARD_ACHIEVED.PENDING.name -> {
                CreditViewState(
                    points = userReward.points,
                    rewardState = CreditRewardState.CREDITED_ASSURED,
                    expiryState = null,
                    expiryTime = null
                )
            }
            // Any other user status still counts as assured when the webinar itself has a reward
            userReward != null && reward != null -> {
                CreditViewState(
                    points = userReward.points,
                    rewardState = CreditRewardState.CREDITED_ASSURED,
                    expiryState = null,
                    expiryTime = null
                )
            }
            // Also reached when userReward is non-null with another status but reward is null. For
            // example, a status of "EXPIRED" with no webinar reward gives NO_REWARD.
            reward == null -> {
                CreditViewState(
                    points = 0.0,
                    rewardState = CreditRewardState.NO_REWARD,
                    expiryState = null,
                    expiryTime = null
                )
            }

            // reward is smart-cast to non-null from here. Status is matched against the enum name,
            // so only the exact case-sensitive string "FINALIZED" matches.
            reward.status == API_SYSTEM_REWARD.FINALIZED.name -> {
                when {
                    // Exactly 0.0 points means a finalized reward worth nothing, which render
                    // hides. Null points fall through to the else branch and give NO_REWARD.
                    reward.points == 0.0 -> {
                        CreditViewState(
                            points = 0.0,
                            rewardState = CreditRewardState.FINALIZED_NO_CREDIT,
                            expiryState = resolveExpiryState(expiry, currentTimeSeconds),
                            expiryTime = expiry
                        )
                    }
                    reward.points != null -> {
                        CreditViewState(
                            points = reward.points ?: 0.0,
                            rewardState = CreditRewardState.FINALIZED,
                            expiryState = resolveExpiryState(expiry, currentTimeSeconds),
                            expiryTime = expiry
                        )
                    }
                    else -> {
                        CreditViewState(
                            points = 0.0,
                            rewardState = CreditRewardState.NO_REWARD,
                            expiryState = null,
                            expiryTime = null
                        )
                    }
                }
            }
            // Points are kept as given, possibly null, but render ignores points for ASSURED and
            // shows the assured text instead.
            reward.status == API_SYSTEM_REWARD.PENDING.name -> {
                CreditViewState(
                    points = reward.points,
                    rewardState = CreditRewardState.ASSURED,
                    expiryState = resolveExpiryState(expiry, currentTimeSeconds),
                    expiryTime = expiry
                )
            }
            else -> {
                // Any webinar status other than FINALIZED or PENDING is shown as having no reward.
                CreditViewState(
                    points = 0.0,
                    rewardState = CreditRewardState.NO_REWARD,
                    expiryState = null,
                    expiryTime = null
                )
            }
        }
    }

    /**
     * The boundary counts as expired. For example, expiry 1000.0 with the current time at 1000.0
     * gives EXPIRED, and 1000.5 gives EXPIRING.
     */
    private fun resolveExpiryState(expiry: Double?, currentTimeSeconds: Double): CreditExpiryState {
        return when {
            expiry == null -> CreditExpiryState.NO_EXPIRY
            expiry <= currentTimeSeconds -> CreditExpiryState.EXPIRED
            else -> CreditExpiryState.EXPIRING
        }
    }

    /**
     * Leaves tvExpiration untouched, so each caller follows with either applyEarnedBadge or
     * applyExpiry. Zero points produce an empty label through getCreditText.
     */
    private fun applyDefinedCredits(points: Double) {
        binding.tvCredits.text = getCreditText(points)
        binding.ivCreditIcon.setImageResource(R.drawable.ic_webinar_cme_credit_start)
        binding.tvCredits.setTextColor(
            ContextCompat.getColor(
                context,
                com.qualetro.atomdesign.theme.R.color.color_grey_700
            )
        )
        visibility = VISIBLE
    }

    /**
     * A null expiryState leaves tvExpiration exactly as the previous render or helper left it.
     */
    private fun applyExpiry(viewState: CreditViewState, maxExpiryDay: Int) {
        when (viewState.expiryState) {

            CreditExpiryState.NO_EXPIRY -> {
                binding.tvExpiration.visibility = GONE
            }

            CreditExpiryState.EXPIRED -> {
                binding.tvExpiration.text =
                    "(${getLocalizationManager().getLocaleString(WebinarLocalEnums.EXPIRED)})"
                binding.tvExpiration.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.qualetro.atomdesign.theme.R.color.color_complimentary_red
                    )
                )
                binding.tvExpiration.visibility = VISIBLE
            }

            CreditExpiryState.EXPIRING -> {
                // EXPIRING is only produced with a non-null expiryTime; if it were null,
                // handleExpiringCredits would receive null and hide the label.
                val expiry = viewState.expiryTime ?: return handleExpiringCredits(
                    viewState.points ?: 0.0,
                    viewState.expiryTime,
                    maxExpiryDay
                )
                handleExpiringCredits(viewState.points ?: 0.0, expiry, maxExpiryDay)
            }

            null -> Unit
        }
    }

    private fun applyAssuredCredits() {
        binding.tvCredits.text = getLocalizationManager().getLocaleString(WebinarLocalEnums.ASSURED_CREDITS)
        binding.ivCreditIcon.setImageResource(R.drawable.ic_webinar_cme_credit__grey)
        binding.tvCredits.setTextColor(
            ContextCompat.getColor(
                context,
                com.qualetro.atomdesign.theme.R.color.color_grey_500
            )
        )
        binding.tvExpiration.visibility = GONE
        visibility = VISIBLE
    }

    private fun applyExpertTalks() {
        binding.tvCredits.text = getLocalizationManager().getLocaleString(WebinarLocalEnums.EXPERT_TALKS)
        binding.ivCreditIcon.setImageResource(R.drawable.verified)
        binding.tvCredits.setTextColor(
            ContextCompat.getColor(
                context,
                com.qualetro.atomdesign.theme.R.color.color_seaweed_green
            )
        )
        binding.tvExpiration.visibility = GONE
        visibility = VISIBLE
    }

    private fun applyEarnedBadge() {
        binding.tvExpiration.text =
            "(${getLocalizationManager().getLocaleString(WebinarLocalEnums.EARNED)})"
        binding.tvExpiration.setTextColor(
            ContextCompat.getColor(
                context,
                com.qualetro.atomdesign.theme.R.color.color_secondary_warning_success_green
            )
        )
        binding.tvExpiration.visibility = VISIBLE
    }

    private fun handleExpiringCredits(
        creditPoints: Double,
        expiryTime: Double?,
        maxExpiryDay: Int
    ) {

        val expiresOn = getLocalizationManager().getLocaleString(WebinarLocalEnums.EXPIRES_ON)
        val expiresIn = getLocalizationManager().getLocaleString(WebinarLocalEnums.EXPIRES_IN)
        val expired = getLocalizationManager().getLocaleString(WebinarLocalEnums.EXPIRED)


        // The null check comes after the three strings are fetched, so they are looked up even
        // when the label is then hidden.
        if (expiryTime == null) {
            binding.tvExpiration.visibility = GONE
            return
        }

        // Here Long integer division gives whole seconds, while expiryTime is a Double, so
        // timeDiffSeconds is a Double.
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        val timeDiffSeconds = expiryTime - currentTimeSeconds

        // The remaining time is measured again against the clock, so time that passes between
        // resolving and rendering can still yield the expired text here.
        if (timeDiffSeconds <= 0) {
            binding.tvExpiration.text = "($expired)"
            binding.tvExpiration.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.qualetro.atomdesign.theme.R.color.color_complimentary_red
                )
            )
            binding.tvExpiration.visibility = VISIBLE
            return
        }

        // Kept fractional for the threshold checks. For example, 266400 s gives 3.083 days, and
        // daysRoundedUp is 4.
        val daysRemaining = timeDiffSeconds / 86400
        val daysRoundedUp = ceil(daysRemaining).toInt()
        binding.tvExpiration.visibility = VISIBLE

        when {
            // Eight or more days shows a calendar date. expiryTime is scaled to milliseconds
            // because getFormattedDatemmddyy is called on a Long of millis.
            daysRemaining >= 8 -> {
                setExpiration(
                    "($expiresOn ${(expiryTime.times(1000)).toLong().getFormattedDatemmddyy()})",
                    com.qualetro.atomdesign.theme.R.color.color_grey_700
                )
            }

            // From 1 up to under 8 days, the rounded-up count is shown. Exactly 86400 s gives 1.0
            // and so 1 with the singular DAY. 1.5 days gives 2 with DAYS.
            daysRemaining >= 1 -> {
                val dayUnit =
                    if (daysRoundedUp == 1) getLocalizationManager().getLocaleString(WebinarLocalEnums.DAY) else getLocalizationManager().getLocaleString(
                        WebinarLocalEnums.DAYS
                    )
                setExpiration(
                    "(${expiresIn} $daysRoundedUp ${dayUnit})",
                    com.qualetro.atomdesign.theme.R.color.color_grey_700
                )
            }

            else -> {
                // Under one day switches to a per-second countdown. setExpiration is not called,
                // so the label shows the countdown text from the first tick onward.
                startCountdown(timeDiffSeconds)
            }
        }
    }

    /**
     * Does not change visibility; handleExpiringCredits makes tvExpiration visible before calling
     * it.
     */
    private fun setExpiration(text: String, colorRes: Int) {
        binding.tvExpiration.text = text
        binding.tvExpiration.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private fun startCountdown(timeDiffInSeconds: Double) {
        val expiresIn = getLocalizationManager().getLocaleString(WebinarLocalEnums.EXPIRES_IN)
        val expired = getLocalizationManager().getLocaleString(WebinarLocalEnums.EXPIRED)
        // Cancels any countdown already running before the field is replaced, so only one timer
        // ever writes into the label.
        timer?.cancel()

        // The duration is truncated to whole milliseconds, with a 1000 ms tick interval. For
        // example, 5400.5 s becomes 5400500 ms.
        timer = object : CountDownTimer((timeDiffInSeconds * 1000).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second. 5399000 ms gives 5399 s, which is 1
                // hour, 29 minutes and 59 seconds, shown as 01:29:59. Hours stay below 24 because
                // countdowns start under one day.
                val totalSeconds = (millisUntilFinished / 1000).toInt()
                val hours = totalSeconds / 3600
                val minutes = totalSeconds % 3600 / 60
                val seconds = totalSeconds % 60

                binding.tvExpiration.text =
                    String.format("($expiresIn %02d:%02d:%02d)", hours, minutes, seconds)

                binding.tvExpiration.setTextColor(Color.RED)
            }

            override fun onFinish() {
                // Writes the final expired text itself before notifying the caller through the
                // callback.
                binding.tvExpiration.text = "($expired)"
                binding.tvExpiration.setTextColor(Color.RED)
                onCountdownFinishCallback?.invoke()
            }
        }.apply { start() }
    }

    private fun formatCredits(points: Double): String {
        // Whole values drop the decimal part and others keep it. For example, 2.0 gives "2" and
        // 1.5 gives "1.5".
        return if (points % 1 == 0.0) points.toInt().toString() else points.toString()
    }

    private fun getCreditText(points: Double): String {
        // Zero points return an empty string, so no number or unit is shown. Exactly 1.0 takes the
        // singular CREDIT label and any other value takes CREDITS.
        if (points == 0.0) return ""
        val label = if (points == 1.0) getLocalizationManager().getLocaleString(WebinarLocalEnums.CREDIT) else getLocalizationManager().getLocaleString(
            WebinarLocalEnums.CREDITS
        )

        return "${formatCredits(points)} $label"
    }

    private fun getLocalizationManager(): LocalizationManager {
        // Fetched from the view's context on each call rather than cached in a field.
        return LocalizationManagerProvider.get(context)
    }

    /**
     * Stops the countdown so onTick and onFinish, including the callback, do not run after detach.
     * Nothing restarts it on reattach until setCreditsFromReward is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }

    /**
     * Webinar reward statuses, compared with reward.status through their names.
     */
    enum class API_SYSTEM_REWARD {
        FINALIZED,
        PENDING
    }

    /**
     * User reward statuses, compared with userReward.status through their names. Any other status
     * falls through to the later branches of resolveCreditViewState.
     */
    enum class API_SYSTEM_REWARD_ACHIEVED {
        CREDITED,
        PENDING
    }

    /**
     * Each value selects one branch in render. The two NO_CREDIT values hide the view and
     * NO_REWARD shows the expert-talks label.
     */
    enum class CreditRewardState {
        CREDITED_NO_CREDIT,
        CREDITED_DEFINED,
        CREDITED_ASSURED,
        FINALIZED,
        FINALIZED_NO_CREDIT,
        ASSURED,
        NO_REWARD
    }

    /**
     * Produced by resolveExpiryState. Only the ASSURED and FINALIZED states carry one into
     * applyExpiry; all other states leave it null.
     */
    enum class CreditExpiryState {
        NO_EXPIRY,
        EXPIRING,
        EXPIRED
    }

    /**
     * points may be null; render substitutes 0.0 wherever it needs a number. expiryTime is in
     * epoch seconds, like the reward's expiry.
     */
    data class CreditViewState(
        val points: Double?,
        val rewardState: CreditRewardState,
        val expiryState: CreditExpiryState?,
        val expiryTime: Double?
    )
}
