/*
 * Starts, refreshes and ends analytics sessions, keeping session ids and times in the user
 * preferences through UtilsUserInfo. A session id is the current epoch second followed by six
 * random digits. createSession clears attribution state, stores a new id through initSessionTime
 * and reports the session start. updateSession ends and restarts the session once the stored
 * background marker is further from now than the allowed gap.
 */
package com.qualetro.util;

import android.content.Context;

import com.qualetro.feature.core.analytics.AnalyticsManagerPurple;
import com.qualetro.feature.core.analytics.AnalyticsUtil;
import com.qualetro.utilres.UtilsUserInfo;

import java.util.Random;

import src.dcapputils.utilities.DCGlobalDataHolder;
import src.dcapputils.utilities.DCSharedPrefUtils;

public class SessionUtil {

    public static final String TAG = "SessionUtil";
    public final Context context;

    public final UtilsUserInfo userInfo;
    public SessionUtil(Context context) {
        this.context = context;
        userInfo = new UtilsUserInfo(context);
    }

    /**
     * The result is the decimal seconds followed by a suffix in 100000..999999, always exactly six
     * digits: seconds 500 with suffix 123456 give "500123456".
     */
    public static String createUntrackUserIdentifier(){
        Long creationTime = System.currentTimeMillis() / 1000;
        int suffix = new Random().nextInt(900000) + 100000;
        return String.valueOf(creationTime) + String.valueOf(suffix);
    }

    /**
     * Order matters: attribution state is cleared, and the new id is stored and handed to
     * AnalyticsManagerPurple, before the session-start event is sent.
     */
    public void createSession(boolean isExternalThirdPartyUtm, String pageSource){
        if (isExternalThirdPartyUtm){
            DCGlobalDataHolder.campaignId = "";
        }
        AnalyticsManagerPurple.INSTANCE.resetUtm();
        DCGlobalDataHolder.INSTANCE.setReferId("");
        initSessionTime();

        // The anonymous identifier is cleared only once a track id exists and only if it is
        // non-empty, which avoids a needless write.
        if (!Validation.INSTANCE.isEmptyString(DCGlobalDataHolder.INSTANCE.getMyTrackId()) && !Validation.INSTANCE.isEmptyString(DCSharedPrefUtils.Companion.getInstance().getFromPreferences("untrack_user_identifier"))){
            DCSharedPrefUtils.Companion.getInstance().savePreferences("untrack_user_identifier","");
        }
        // The logged-in variant of the event needs both the stored flag and a non-empty signature.
        if (DCSharedPrefUtils.Companion.getInstance().getFromPreferencesForBoolean("isloggedinUser") && !DCSharedPrefUtils.Companion.getInstance().getFromPreferences("pref_signature").isEmpty()) {
            AnalyticsUtil.INSTANCE.sendAnalyticsForSessionStart(context,pageSource,true);
        }else {
            AnalyticsUtil.INSTANCE.sendAnalyticsForSessionStart(context,pageSource,false);
        }
        if (DCGlobalDataHolder.INSTANCE.getGrandRoundUpdateListener()!=null){
            DCGlobalDataHolder.INSTANCE.getGrandRoundUpdateListener().updateList();
        }



    }

    public void initBackgroundSessionTime() {
        Long creationTime = System.currentTimeMillis() / 1000;
        int suffix = new Random().nextInt(900000) + 100000;
        // Refreshes only the background marker that updateSession compares against; the session id
        // is left as it is.
        Long uniqueNumber = Long.parseLong(String.valueOf(creationTime) + String.valueOf(suffix));
        userInfo.savePreferencesLongval(userInfo.sessionBackgroundTime,uniqueNumber);
    }

    public void initSessionTime() {
        Long creationTime = System.currentTimeMillis() / 1000;
        int suffix = new Random().nextInt(900000) + 100000;
        // A ten-digit second count plus six digits gives 16 digits, well inside Long's 19-digit
        // range, so parseLong does not overflow.
        Long uniqueNumber = Long.parseLong(String.valueOf(creationTime) + String.valueOf(suffix));
        userInfo.savePreferencesLongval(userInfo.sessionId,uniqueNumber);
        userInfo.savePreferencesLongval(userInfo.sessionBackgroundTime,uniqueNumber);
        // The start time is kept in milliseconds but rounded down to a whole second.
        userInfo.savePreferencesLongval(userInfo.sessionStartTime,creationTime * 1000);
        AnalyticsManagerPurple.INSTANCE.setSessionId(context,uniqueNumber.toString());

    }
    public void updateSession() {
        // Dividing by 1000000 strips the six-digit suffix: a stored 500123456 gives 500 seconds.
        Long backGroundTime = userInfo.getFromPreferencesLongval(userInfo.sessionBackgroundTime)/1000000;
        // The default gap is 600 seconds. A non-empty "AsessionTime" preference overrides it and
        // must hold digits, or Long.valueOf throws NumberFormatException.
        Long differenceBward = 600L;
        if (!Validation.INSTANCE.isEmptyString(DCSharedPrefUtils.Companion.getInstance().getFromPreferences("AsessionTime"))) {
            differenceBward = Long.valueOf(DCSharedPrefUtils.Companion.getInstance().getFromPreferences("AsessionTime"));
        }
        Long currentTimeMinus = System.currentTimeMillis() / 1000;
        // abs makes a marker in the future count too. With marker 500 and now 1200, the gap is
        // 700, which exceeds 600, so the session is ended and recreated with campaignId cleared.
        if (Math.abs(backGroundTime - currentTimeMinus) > differenceBward) {
            AnalyticsUtil.INSTANCE.sendAnalyticsForSessionEnd(context);
            createSession(true,"IN_APP_SESSION");
        }


    }
}
