/*
 * Stores and reads app and user state in a single private SharedPreferences file named
 * "core_preference". Key names live in public String fields, and callers pass them to generic save
 * and get methods for strings, longs, booleans and string sets. Typed helpers turn navigation,
 * association and country objects into JSON with Gson and back. A string whose key is in the key
 * set from DCSharedPrefUtils goes through DecryptUtils.crypto both on save and on read, so
 * savePreferences and getFromPreferences must be used as a pair for those keys. A context must be
 * set before any access, and every write commits synchronously with commit().
 */
package com.qualetro.utilres;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.qualetro.api.model.OnBoarding.Association_List_Open.DATA_ASSOC;
import com.qualetro.api.model.country.DCCountryBModel;
import com.qualetro.api.model.master_api.NavigationHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import src.dcapputils.aes.DecryptUtils;
import src.dcapputils.utilities.DCSharedPrefUtils;

/**
 * Key names are instance fields rather than static constants, so callers read them through an
 * instance such as the one from getInstance().
 */
public class UtilsUserInfo implements Serializable {

    public static final String TAG = "Utils";
    /**
     * Used only by getUserPreferences. On the singleton it stays null until initContext runs, and
     * until then every preference method throws NullPointerException.
     */
    private Context context;
    /**
     * volatile makes the fully built instance visible to other threads after the unlocked null
     * check in getInstance.
     */
    private static volatile UtilsUserInfo instance;
    /**
     * Each field below is a preference key, and the stored name is the string value, not the field
     * name. For example, token_id writes "token_id_onb", sessionId writes "analysticsSession" and
     * quareroDeeplink writes "dplink".
     */
    public String isInAppEnableOnlyForLandingScreen = "isInAppEnableOnlyForLandingScreen";
    public String profile_image = "pimage";
    public String custom_id = "custom_id";
    public String registerUserInfo = "registerUserInfo";
    public String selected_country_asoc = "selected_country_asoc";
    public String countryObj = "countryObj";
    public String primarySpeciality = "primarySpeciality";
    public String country_id_onb = "country_id_onb";
    public String country_name_onb = "country_name_onb";
    public String country_code_onb = "country_code_onb";
    public String country_flag_onb = "country_flag_onb";
    public String iso_code_onb = "iso_code_onb";
    public String token_id = "token_id_onb";
    public String selcted_college_id = "selcted_college_id";
    public String selcted_college_name = "selcted_college_name";
    public String selected_association = "selected_association";
    public String registerUserType = "registerUserType";
    public String profile_obj = "profile_obj";
    public String primary_color = "primary_color";
    public String primary_color_dark = "primary_color_dark";
    public String track_id = "track_id";
    public String Notification_count = "Notification_count";
    public String user_auth_key = "user_auth_key";
    public String device_info = "device_info";
    public String version = "version";
    public String filter_string = "filter_string";
    public String isFilter = "isFilter";
    public String permissionMessage = "permissionMessage";
    public String dialog_id = "dialog_id";
    public String navigationItem = "navigationItem";
    public String pointRewardName = "pointRewardName";
    public String pointRewardTabName = "pointRewardTabName";
    public String pointToolBarTitle = "pointToolBarTitle";
    public String pointHowRewardWork = "pointHowRewardWork";
    public String pointHowRewardWorkVisibility = "pointHowRewardWorkVisibility";
    public String statCTAmessage = "statCTAmessage";
    public String historyCTAmessage = "historyCTAmessage";
    public String redeemTabVisibility = "redeemTabVisibility";
    public String pointRewardScreenName = "pointRewardScreenName";
    public String eventTitle = "eventTitle";
    public String eventAttendenceButton = "eventAttendenceButton";
    public String eventAttendeceVisibility = "eventAttendeceVisibility";
    public String eventVisibility = "eventVisibility";
    public String eventLogDefault = "eventLogDefault";
    public String feedRecommendedCMETitle = "feedRecommendedCMETitle";
    public String feedRecommendedJournalTitle = "feedRecommendedJournalTitle";
    public String feedPostInititate = "feedPostInititate";
    public String feedPostButtonText = "feedPostButtonText";
    public String vaultTitle = "vaultTitle";
    public String vaultBlankText = "vaultBlankText";
    public String screenTitle = "screenTitle";
    public String addcmeBtn = "addcmeBtn";
    public String cmeCourseDetailTitle = "cmeCourseDetailTitle";
    public String cmeFormTitle = "cmeFormTitle";
    public String cmeFormPointTitle = "cmeFormPointTitle";
    public String cmeFormPointPlaceHolder = "cmeFormPointPlaceHolder";
    public String cmeFormPointBlankDilog = "cmeFormPointBlankDilog";
    public String courseForYouTitle = "courseForYouTitle";
    public String channelSceenIndex = "channelSceenIndex";
    public String channelListScreenName = "channelListScreenName";
    public String channelCategoriesScreenName = "channelCategoriesScreenName";
    public String channelTABName = "channelTABName";
    public String sessionId = "analysticsSession";
    public String sessionBackgroundTime = "sessionBackgroundTime";
    public String sessionStartTime = "sessionStartTime";
    public String commentExpertLabel = "commentExpertLabel";
    public String commentAcceptOpenion = "commentAcceptOpenion";
    public String AsessionTime = "AsessionTime";
    public String SamplingDrugTitle = "SamplingDrugTitle";
    public String sampleButtonLabel = "sampleButtonLabel";
    public String SamplingFormSubmit = "SamplingFormSubmit";
    public String samplingDrugDialogMsg = "samplingDrugDialogMsg";
    public String sampleButtonBanner = "sampleButtonBanner";
    public String UserAssociation = "UserAssociation";
    public String refreshFeed = "refreshFeed";
    public String isFirstTime = "isFirstTime";
    public String totalCmePoints = "totalCmePoints";
    public String isAllDataEncrypted = "isAllDataEncrypted";
    public String campaignSessionId = "campaignSessionId";
    public String isCampaignApiFailed = "isCampaignApiFailed";
    public String campaignArray = "campaignArray";
    public String searchHistoryArrayKey = "searchHistoryArrayKey";
    public String showReport = "showReport";
    public String showSearch = "showSearch";
    public String searchPlaceholder = "searchPlaceholder";
    public String eventTutorial = "eventTutorial";
    public String newsTutorial = "newsTutorial";
    public String acheivePoint = "acheivePoint";
    public String showNews = "showNews";
    public String referBy = "referBy";
    public String ptype = "ptype";
    public String pid = "pid";
    public String purl = "purl";
    public String quareroDeeplink = "dplink";
    public String previousConencted = "previousConencted";
    public String userAssocWithPipe = "uswp";
    /**
     * These keys are final, unlike the ones above, so they cannot be reassigned on an instance.
     */
    public final String IMAGE_DEFAULT_SOURCE_URL = "image_default_source_url";
    public final String IMAGE_OPTIMIZATION_URL = "image_optimization_url";
    public final String VIDEO_MAX_LIMIT = "video_max_limit";
    public final String SUBSCRIPTION_ID = "subscription_id";
    public final String IS_TO_AUTO_PLAY_AUDIO = "isToAutoPlayAudio";
    public final String cssUrl = "cssUrl";
    public final String jsUrl = "jsUrl";
    public final String receiveNotificationKilledState = "receiveNotificationKilledState";
    public final String batteryOptimizationFlag = "batteryOptimizationFlag";
    public final String batteryOptimizationMsg = "batteryOptimizationMsg";

    private UtilsUserInfo() {
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from creating two instances.
     */
    public static UtilsUserInfo getInstance() {
        if (instance == null) {
            synchronized (UtilsUserInfo.class) {
                if (instance == null) {
                    instance = new UtilsUserInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a separate, non-singleton instance with its context already set. It still reads and
     * writes the same "core_preference" file, because the file name is fixed in
     * getUserPreferences.
     */
    public UtilsUserInfo(Context context1) {
        context = context1;
    }

    /**
     * Must be called on the singleton before any other method. Calling it again replaces the
     * context that later preference lookups use.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * Looks the file up by name on every call and never caches it in a field. MODE_PRIVATE keeps
     * the file readable only by this app.
     */
    public SharedPreferences getUserPreferences() {
        SharedPreferences sharedPreferences1 = context.getSharedPreferences("core_preference",
                Context.MODE_PRIVATE);
        return sharedPreferences1;
    }

    /**
     * Removing a key that does not exist does nothing and is not an error.
     */
    public void removeKey(String key) {
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    public boolean isKeyExist(String key) {
        SharedPreferences sharedPreferences = getUserPreferences();
        return sharedPreferences.contains(key);
    }

    /**
     * Writes the raw Gson JSON straight to the editor, so it never passes through the crypto step
     * in savePreferences.
     */
    public void saveNavigationItem(NavigationHolder navigationHolder) {
        Gson gson = new Gson();
        String navigationString = gson.toJson(navigationHolder);
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(navigationItem, navigationString);
        editor.commit();
    }

    /**
     * Reads through getFromPreferences, so an empty, missing or unreadable value gives "" and then
     * null. Any Gson parse failure is swallowed and also returns null.
     */
    public NavigationHolder getNevigationItem(Context context) {
        NavigationHolder navigationHolder = null;
        try {
            Gson gson = new Gson();
            String navigationString = getFromPreferences(navigationItem, context);
            if (!FileUtils.isEmptyString(navigationString)) {
                navigationHolder = gson.fromJson(navigationString, NavigationHolder.class);
            }
        } catch (Exception jsonEx) {
        }
        return navigationHolder;
    }

    /**
     * The parameter shares the type's name, so inside this method DATA_ASSOC refers to the
     * argument.
     */
    public void saveSelectedAssoc(DATA_ASSOC DATA_ASSOC) {
        Gson gson = new Gson();
        String navigationString = gson.toJson(DATA_ASSOC);
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(selected_association, navigationString);
        editor.commit();
    }

    /**
     * There is no empty check: a missing key yields "", which Gson parses to null. So a missing
     * key, bad JSON or an exception all return null.
     */
    public DATA_ASSOC getSelectedAssoc(Context context) {
        DATA_ASSOC DATA_ASSOC = null;
        try {
            Gson gson = new Gson();
            String assocString = getFromPreferences(selected_association, context);
            DATA_ASSOC = gson.fromJson(assocString, DATA_ASSOC.class);

        } catch (Exception jsonEx) {
        }
        return DATA_ASSOC;
    }

    /**
     * Uses the same JSON form as saveSelectedAssoc but stores under the UserAssociation key, which
     * clearOnBoardingTempData does not remove.
     */
    public void saveUserASsoc(DATA_ASSOC DATA_ASSOC) {
        Gson gson = new Gson();
        String navigationString = gson.toJson(DATA_ASSOC);
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UserAssociation, navigationString);
        editor.commit();
    }

    /**
     * Returns null when the key is missing or the JSON cannot be parsed, in the same way as
     * getSelectedAssoc.
     */
    public DATA_ASSOC getUserAssoc(Context context) {
        DATA_ASSOC DATA_ASSOC = null;
        try {
            Gson gson = new Gson();
            String assocString = getFromPreferences(UserAssociation, context);
            DATA_ASSOC = gson.fromJson(assocString, DATA_ASSOC.class);

        } catch (Exception jsonEx) {
        }
        return DATA_ASSOC;
    }

    /**
     * Writes the separate id, name, code and flag strings, the association JSON and the
     * whole-object JSON in one commit, so they are saved together. The model must not be null.
     */
    public void saveCountryData(DCCountryBModel dcCountryBModel) {
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(dcCountryBModel.getAssociation());
        String countryObject = gson.toJson(dcCountryBModel);

        editor.putString(country_id_onb, dcCountryBModel.getId());
        editor.putString(country_name_onb, dcCountryBModel.getCountry());
        editor.putString(this.country_code_onb, dcCountryBModel.getCountryCode());
        editor.putString(this.country_flag_onb, dcCountryBModel.getFlagUrl());
        editor.putString(selected_country_asoc, json);
        editor.putString(countryObj, countryObject);
        editor.commit();
    }

    /**
     * Returns null when countryObj was never saved, because Gson parses "" to null. Unlike the
     * association getters, a JsonSyntaxException from bad JSON is not caught here.
     */
    public DCCountryBModel getCountryObj() {
        SharedPreferences sharedPreferences = getUserPreferences();
        Gson gson = new Gson();
        return gson.fromJson(sharedPreferences.getString(countryObj, ""), DCCountryBModel.class);
    }

    /**
     * Removes the onboarding keys in a single commit. It leaves selected_country_asoc,
     * UserAssociation and every non-onboarding key in place.
     */
    public void clearOnBoardingTempData() {
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(country_id_onb);
        editor.remove(country_name_onb);
        editor.remove(country_code_onb);
        editor.remove(iso_code_onb);
        editor.remove(token_id);
        editor.remove(country_flag_onb);
        editor.remove(registerUserInfo);
        editor.remove(countryObj);
        editor.remove(selcted_college_id);
        editor.remove(selcted_college_name);
        editor.remove(selected_association);
        editor.remove(registerUserType);
        editor.remove(selcted_college_id);
        editor.remove(selcted_college_name);

        editor.commit();
    }

    public static String capitalize(String word) {
        return word;
    }

    /**
     * aFlag is the key and albArray the plain string value. The argument context, not the field,
     * is handed to DecryptUtils, while the file itself comes from the field context.
     */
    public void savePreferences(String aFlag, String albArray, Context context) {
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Keys listed by decryptValueofKey are stored in their transformed form (crypto flag
        // false). getFromPreferences reverses it with flag true, so writing such a key by any
        // other path would break the read.
        if (decryptValueofKey(aFlag)) {
            DecryptUtils decryptUtils = new DecryptUtils();
            String encryptVal = decryptUtils.crypto(context, albArray, aFlag, false);
            editor.putString(aFlag, encryptVal);
        } else {
            editor.putString(aFlag, albArray);
        }
        editor.commit();
    }

    /**
     * Pairs with getFromPreferencesLongval. Longs never pass through the crypto step.
     */
    public void savePreferencesLongval(String aFlag, long albArray) {
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(aFlag, albArray);
        editor.commit();
    }

    /**
     * The parameter context shadows the field: the file is opened with the field context, and only
     * the crypto call uses this argument.
     */
    public String getFromPreferences(String aKey, Context context) {
        SharedPreferences sharedPreferences = getUserPreferences();
        String value = "";
        try {
            value = sharedPreferences.getString(aKey, "");
            // A missing key and a stored empty string both return "" early, without touching the
            // crypto step.
            if (FileUtils.isEmptyString(value)) {
                return "";
            }

            // Only listed keys are transformed. Any other key returns the raw stored value.
            if (decryptValueofKey(aKey)) {
                DecryptUtils decryptUtils = new DecryptUtils();
                String decryptVal = decryptUtils.crypto(context, value, aKey, true);
                return decryptVal;
            }

        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
        return value;
    }

    /**
     * Never returns null: a missing key gives an empty list. The order of the entries is
     * undefined, because they come from a set.
     */
    public ArrayList<String> getFromPreferencesForArrayList(String aKey) {
        ArrayList<String> value1 = new ArrayList<>();
        SharedPreferences sharedPreferences = getUserPreferences();
        Set<String> set = sharedPreferences.getStringSet(aKey, null);
        if (set != null) {
            value1 = new ArrayList<String>(set);
        }
        return value1;
    }

    /**
     * Returns 0 when the key is absent.
     */
    public long getFromPreferencesLongval(String aKey) {
        long defaultValue = 0L;
        SharedPreferences sharedPreferences = getUserPreferences();
        long longValue = sharedPreferences.getLong(aKey, defaultValue);
        if (longValue == 0)
            return 0L;
        return longValue;
    }

    /**
     * A null Boolean would throw NullPointerException when it is unboxed for putBoolean.
     */
    public void savePreferencesForBoolean(String aKey, Boolean value) {
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(aKey, value);
        editor.commit();
    }

    /**
     * A key that was never saved reads as false. Compare getFromPreferencesWithDefaultTrue.
     */
    public Boolean getFromPreferencesForBoolean(String aKey) {
        SharedPreferences sharedPreferences = getUserPreferences();
        return sharedPreferences.getBoolean(aKey, false);
    }

    public Boolean getFromPreferencesWithDefaultTrue(String aKey) {
        SharedPreferences sharedPreferences = getUserPreferences();
        return sharedPreferences.getBoolean(aKey, true);
    }

    /**
     * Duplicates collapse and order is lost, so ["a","b","a"] is stored as {a,b}. A null list
     * passes null to putStringSet, which removes the key.
     */
    public void savePreferencesForArrayList(String aKey, ArrayList<String> values) {

        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set<String> set = new HashSet<String>();
        if (values != null) {
            set.addAll(values);
        } else {
            set = null;
        }
        editor.putStringSet(aKey, set);
        editor.commit();
    }

    /**
     * Behaves the same as savePreferencesForArrayList, but accepts any List.
     */
    public void savePreferencesForList(String aKey, List<String> values) {
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set<String> set = new HashSet<String>();
        if (values != null) {
            set.addAll(values);
        } else {
            set = null;
        }
        editor.putStringSet(aKey, set);
        editor.commit();
    }

    /**
     * Here an empty list also removes the key, because the set becomes null. This differs from the
     * two methods above, which store an empty set.
     */
    public void saveArrayListPreferences(String aKey, List<String> values) {
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set<String> set = new HashSet<String>();
        if (values != null && values.size() > 0) {
            set.addAll(values);
        } else {
            set = null;
        }
        editor.putStringSet(aKey, set);
        editor.commit();
    }

    /**
     * Returns null, not an empty list, when the key is absent, so callers must check for null.
     */
    public List<String> getFromPreferencesForList(String aKey) {
        List<String> value1 = null;
        SharedPreferences sharedPreferences = getUserPreferences();
        Set<String> set = sharedPreferences.getStringSet(aKey, null);
        if (set != null) {
            value1 = new ArrayList<String>(set);
        }
        return value1;
    }

    /**
     * Wipes every key in "core_preference", including session and encryption-flag keys, not just
     * the user data.
     */
    public void deletePreferences() {
        SharedPreferences sharedPreferences = getUserPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returns null when the key is absent, unlike getFromPreferencesForArrayList, which returns an
     * empty list.
     */
    public ArrayList<String> getStringListFromPreferences(String key) {
        ArrayList<String> strList = null;
        SharedPreferences sharedPreferences = getUserPreferences();
        Set<String> set = sharedPreferences.getStringSet(key, null);
        if (set != null) {
            strList = new ArrayList<String>(set);
        }
        return strList;
    }

    /**
     * Each entry is parsed with Integer.parseInt, so a stored non-numeric string such as "x"
     * throws NumberFormatException. Returns null when the key is absent.
     */
    public ArrayList<Integer> getIntegerListFromPreferences(String key) {
        SharedPreferences sharedPreferences = getUserPreferences();
        Set<String> set = sharedPreferences.getStringSet(key, null);

        if (set != null) {
            ArrayList<Integer> intList = new ArrayList<>();

            for (String item : set) {
                intList.add(Integer.parseInt(item));
            }
            return intList;
        }
        return null;
    }

    /**
     * Returns true when the key was never saved.
     */
    public Boolean getBooleanDefaultTrue(String key) {
        SharedPreferences sharedPreferences = getUserPreferences();
        return sharedPreferences.getBoolean(key, true);
    }

    /**
     * The int default is widened to long, so a missing key with defaultVal 5 returns 5L.
     */
    public long getFromPreferencesLongval(String aKey, int defaultVal) {
        SharedPreferences sharedPreferences = getUserPreferences();
        long longValue = sharedPreferences.getLong(aKey, defaultVal);
        if (longValue == 0)
            return 0L;
        return longValue;
    }

    // True when the key is listed as one whose value is stored encrypted
    public boolean decryptValueofKey(String aFlag) {
        // A null or empty key returns false without consulting the list. Otherwise the key must
        // match a member of the supported-key collection exactly.
        if (!FileUtils.isEmptyString(aFlag)) {
            if (DCSharedPrefUtils.Companion.getInstance().getEncyptSupportedKey().contains(aFlag)) {
                return true;
            }
        }
        return false;
    }
}
