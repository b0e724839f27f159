/*
 * Realm model for a user, keyed by the server id string. Every field is private and reached
 * through an explicit getter and setter pair rather than Kotlin properties. All values are
 * nullable; strings default to empty and specialityId defaults to null.
 */
package com.qualetro.core.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserDb : RealmObject() {
    /**
     * Realm keeps this key unique: copyToRealm with an existing serverId throws, while the
     * OrUpdate variants overwrite the stored user.
     */
    @PrimaryKey
    private var serverId: String? = ""

    private var full_name: String? = ""
    private var login: String? = ""
    private var connection: String? = ""
    private var custom_id: String? = ""
    private var profile_pic_path: String? = ""
    private var institution_name: String? = ""
    /**
     * Null rather than zero marks a missing id, and the speciality name is stored separately, not
     * derived from it.
     */
    private var specialityId: Int? = null
    private var speciality: String? = ""
    private var permission: String? = ""
    private var last_action_by: String? = ""


    fun getServerId(): String? {
        return serverId
    }

    /**
     * Realm rejects changing the primary key of an object it already manages, so set it before the
     * object is stored.
     */
    fun setServerId(serverId: String?) {
        this.serverId = serverId
    }

    fun getFull_name(): String? {
        return full_name
    }

    fun setFull_name(full_name: String?) {
        this.full_name = full_name
    }

    fun getLogin(): String? {
        return login
    }

    fun setLogin(login: String?) {
        this.login = login
    }

    fun getConnection(): String? {
        return connection
    }

    fun setConnection(connection: String?) {
        this.connection = connection
    }

    fun getCustom_id(): String? {
        return custom_id
    }

    fun setCustom_id(custom_id: String?) {
        this.custom_id = custom_id
    }

    fun getProfile_pic_path(): String? {
        return profile_pic_path
    }

    fun setProfile_pic_path(profile_pic_path: String?) {
        this.profile_pic_path = profile_pic_path
    }

    fun getInstitution_name(): String? {
        return institution_name
    }

    fun setInstitution_name(institution_name: String?) {
        this.institution_name = institution_name
    }

    fun getSpecialityId(): Int? {
        return specialityId
    }

    fun setSpecialityId(speciality_id: Int?) {
        this.specialityId = speciality_id
    }

    fun getSpeciality(): String? {
        return speciality
    }

    fun setSpeciality(speciality: String?) {
        this.speciality = speciality
    }

    fun getPermission(): String? {
        return permission
    }

    fun setPermission(permission: String?) {
        this.permission = permission
    }

    fun getLast_action_by(): String? {
        return last_action_by
    }

    fun setLast_action_by(last_action_by: String?) {
        this.last_action_by = last_action_by
    }
}
