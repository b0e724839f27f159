/*
 * Holds shared constants for preference keys, system-message types, group access-mode strings and
 * size limits, plus getters that read the config saved by DCSamvaadCache. Each getter loads and
 * decodes that config from SharedPreferences afresh. It therefore reflects the latest save, and it
 * yields null or false before any config or application context exists.
 */
package com.quarero.samvaad.utils

import com.quarero.samvaad.domain.model.SamvaadConfigModel

object DCSamvaadUtil {
    private val TAG = DCSamvaadUtil::class.java.simpleName
    const val SYSTEM_MESSAGE = "system_message"

    const val SAMVAAD_LAST_MESSAGE = "last_message"


    const val SHARED_PREF_SUBSCRIPTIONS_NAME = "shared_pref_subscriptions_name"
    const val SHARED_PREF_SAMVAAD_CONFIG = "shared_pref_samvaad_config"
    const val NOTIFICATION_TOPIC_MAP = "notification_topic_map"
    const val UUID_TOPIC_MAP = "uuid_topic_map"
    const val FULL_NAME_TOPIC_MAP = "full_name_topic_map"

    const val DELETED_USER_NAME = "Chat User"
    const val MEDIA_UPLOAD_SIZE_IN_MB = 30
    /**
     * Computed as 30 × 1024 × 1024 = 31,457,280, using the same 30 as MEDIA_UPLOAD_SIZE_IN_MB.
     */
    const val MEDIA_UPLOAD_SIZE_IN_BITS = 30 * 1024 * 1024

    private val SAMVAAD_HOST_NAME = "chat-uat.example"

    // Constants for messages
    const val MUST_ATTACH_FIRST: String = "must attach first"

    //Error constants
    const val LOGIN_AUTHENTICATION_FAILURE_CODE = 401
    const val LOGIN_FAILURE_MALFORMED_CODE = 400
    const val LOGIN_FAILURE_MALFORMED_CTRL_TEXT = "malformed"


    const val TOPIC_TYPE_GRP = "grp"

    const val MEMBER_LEFT = "MEMBER_LEFT"
    const val MEMBERS_ADD = "MEMBERS_ADD"
    const val MEMBERS_REMOVE = "MEMBERS_REMOVE"
    const val GROUP_CREATE = "GROUP_CREATE"
    const val GROUP_DESC_UPDATE = "GROUP_DESC_UPDATE"

    const val GROUP_SIZE_MAX_LIMIT = 512
    const val GROUP_READ_CNT = "grp_read_cnt"
    const val GROUP_RECV_CNT = "grp_recv_cnt"
    const val GROUP_DEFACS_AUTH = "RWPBS"
    const val GROUP_DEFACS_ANON = "N"
    const val GROUND_MEMBER_REMOVE = "N"

    const val GROUP_ADD_MEMBER_ACCESS_MODE = "JRWPSB"

    const val WHAT_KP = "kp"

    const val MUTE_TOPIC = "-B"
    const val UNMUTE_P2P_GRP_OWNER_TOPIC = "+B"
    const val MUTE_GRP_TOPIC = "JRWPS"



    /**
     * Equals MUTE_GRP_TOPIC with B appended, so the two differ in that one letter only.
     */
    const val UNMUTE_GRP_TOPIC = "JRWPSB"


    // Block user
    const val BLOCK_PERMISSION = "-JPB"
    /**
     * Same letters as BLOCK_PERMISSION, with the opposite sign prefix.
     */
    const val UNBLOCK_PERMISSION = "+JPB"



    const val MAX_AVATAR_SIZE = 1024



    /**
     * A missing config, a missing app_name and an empty app_name all return null, and a null app
     * name keeps getTinode from building a client.
     */
    fun getAppName(): String? {
        val samvaadConfig = DCSamvaadCache.instance.getSamvaadConfigInSharedPref()
        val appName = samvaadConfig?.app_name ?: ""
        return if (appName == "") null else appName
    }

    fun getDefaultHostName(): String? {
        val samvaadConfig = DCSamvaadCache.instance.getSamvaadConfigInSharedPref()
        return samvaadConfig?.host
    }

    /**
     * True only when a config exists and secure equals 1; secure values of 0 or 2 both give false.
     */
    fun getDefaultTLS(): Boolean {
        val samvaadConfig = DCSamvaadCache.instance.getSamvaadConfigInSharedPref()
        return samvaadConfig != null && samvaadConfig.secure == 1
    }

    fun getSessionKey(): String? {
        val samvaadConfig = DCSamvaadCache.instance.getSamvaadConfigInSharedPref()
        return samvaadConfig?.session_key
    }
}
