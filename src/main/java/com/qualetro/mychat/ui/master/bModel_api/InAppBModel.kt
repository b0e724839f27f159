/*
 * Holds one in-app message record that Gson reads from JSON. Each private field is tied to a
 * snake_case key by @SerializedName and marked @Expose, so it is kept when Gson is set to include
 * only exposed fields, and each has a getter and a setter. Gson writes the fields by reflection
 * without calling the setters, so a key missing from the payload leaves its field null. Every
 * value is held as a String, even ones that read like numbers or flags, so callers must null-check
 * and parse before use. Implementing Serializable lets an instance go through Java serialization.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the implicit no-argument constructor exists. Gson uses it to create the instance before it
 * sets fields, so every field starts as null.
 */
class InAppBModel : Serializable {
    @SerializedName("hint_text")
    @Expose
    private var hint_text: String? = null

    fun getHint_text(): String? = hint_text

    /**
     * Setters take a non-null String, so a field cannot be put back to null through them. Only a
     * fresh instance, or Gson reading a missing key or an explicit JSON null, leaves it null.
     */
    fun setHint_text(hint_text: String) {
        this.hint_text = hint_text
    }

    @SerializedName("target_id")
    @Expose
    private var target_id: String? = null

    fun getTarget_id(): String? = target_id

    fun setTarget_id(target_id: String) {
        this.target_id = target_id
    }

    /**
     * The colour is stored exactly as sent and its format is never checked here. Converting it to
     * a colour value, and handling a bad value, is left to the code that reads it.
     */
    @SerializedName("button_text_color")
    @Expose
    private var button_text_color: String? = null

    fun getButton_text_color(): String? = button_text_color

    fun setButton_text_color(button_text_color: String) {
        this.button_text_color = button_text_color
    }

    @SerializedName("file_type")
    @Expose
    private var file_type: String? = null

    fun getFile_type(): String? = file_type

    fun setFile_type(file_type: String) {
        this.file_type = file_type
    }

    @SerializedName("image_type")
    @Expose
    private var image_type: String? = null

    fun getImage_type(): String? = image_type

    fun setImage_type(image_type: String) {
        this.image_type = image_type
    }

    @SerializedName("title")
    @Expose
    private var title: String? = null

    fun getTitle(): String? = title

    fun setTitle(title: String) {
        this.title = title
    }

    @SerializedName("content")
    @Expose
    private var content: String? = null

    fun getContent(): String? = content

    fun setContent(content: String) {
        this.content = content
    }

    @SerializedName("image")
    @Expose
    private var image: String? = null

    fun getImage(): String? = image

    fun setImage(image: String) {
        this.image = image
    }

    @SerializedName("button_name")
    @Expose
    private var button_name: String? = null

    fun getButton_name(): String? = button_name

    fun setButton_name(button_name: String) {
        this.button_name = button_name
    }

    @SerializedName("link")
    @Expose
    private var link: String? = null

    fun getLink(): String? = link

    fun setLink(link: String) {
        this.link = link
    }

    @SerializedName("action")
    @Expose
    private var action: String? = null

    fun getAction(): String? = action

    fun setAction(action: String) {
        this.action = action
    }

    /**
     * A JSON boolean under this key is read as the text "true" or "false", so checks must compare
     * strings.
     */
    @SerializedName("skip")
    @Expose
    private var skip: String? = null

    fun getSkip(): String? = skip

    fun setSkip(skip: String) {
        this.skip = skip
    }

    @SerializedName("notification_id")
    @Expose
    private var notification_id: String? = null

    fun getNotification_id(): String? = notification_id

    fun setNotification_id(notification_id: String) {
        this.notification_id = notification_id
    }

    /**
     * A JSON number is still accepted here, because Gson's String adapter returns a number token
     * as its text: 30 becomes "30". Turning it back into a number is the reader's job.
     */
    @SerializedName("time_interval")
    @Expose
    private var time_interval: String? = null

    fun getTime_interval(): String? = time_interval

    fun setTime_interval(time_interval: String) {
        this.time_interval = time_interval
    }

    @SerializedName("status")
    @Expose
    private var status: String? = null

    fun getStatus(): String? = status

    fun setStatus(status: String) {
        this.status = status
    }

    /**
     * Kept as raw text, so any version comparison must parse it first.
     */
    @SerializedName("app_version")
    @Expose
    private var app_version: String? = null

    fun getApp_version(): String? = app_version

    fun setApp_version(app_version: String) {
        this.app_version = app_version
    }

    /**
     * No default is applied, so layout code sees null when the payload omits this key.
     */
    @SerializedName("image_placement")
    @Expose
    private var image_placement: String? = null

    fun getImage_placement(): String? = image_placement

    fun setImage_placement(image_placement: String) {
        this.image_placement = image_placement
    }

    @SerializedName("image_size")
    @Expose
    private var image_size: String? = null

    fun getImage_size(): String? = image_size

    fun setImage_size(image_size: String) {
        this.image_size = image_size
    }

    @SerializedName("button_background")
    @Expose
    private var button_background: String? = null

    fun getButton_background(): String? = button_background

    fun setButton_background(button_background: String) {
        this.button_background = button_background
    }

    @SerializedName("text_color")
    @Expose
    private var text_color: String? = null

    fun getText_color(): String? = text_color

    fun setText_color(text_color: String) {
        this.text_color = text_color
    }

    @SerializedName("background_color")
    @Expose
    private var background_color: String? = null

    fun getBackground_color(): String? = background_color

    fun setBackground_color(background_color: String) {
        this.background_color = background_color
    }

    @SerializedName("preference")
    @Expose
    private var preference: String? = null

    fun getPreference(): String? = preference

    fun setPreference(preference: String) {
        this.preference = preference
    }
}
