/*
 * Event section texts and switches from the master API, all strings filled by Gson: a visibility
 * flag, a title, a default log text, an attendance button label and an attendance visibility flag.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Eventstatic {

    /**
     * A flag kept as text, so callers compare the string rather than test a boolean, and a missing
     * key gives null.
     */
    @Expose
    @SerializedName("eventVisibility")
    private String eventVisibility;

    @Expose
    @SerializedName("eventTitle")
    private String eventTitle;

    @Expose
    @SerializedName("eventLogDefault")
    private String eventLogDefault;

    @Expose
    @SerializedName("eventAttendenceButton")
    private String eventAttendenceButton;

    @Expose
    @SerializedName("eventAttendeceVisibility")
    private String eventAttendeceVisibility;

    public String getEventAttendeceVisibility() {
        return eventAttendeceVisibility;
    }

    public String getEventAttendenceButton() {
        return eventAttendenceButton;
    }

    public String getEventLogDefault() {
        return eventLogDefault;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventVisibility() {
        return eventVisibility;
    }

    public void setEventAttendeceVisibility(String eventAttendeceVisibility) {
        this.eventAttendeceVisibility = eventAttendeceVisibility;
    }

    public void setEventAttendenceButton(String eventAttendenceButton) {
        this.eventAttendenceButton = eventAttendenceButton;
    }

    public void setEventLogDefault(String eventLogDefault) {
        this.eventLogDefault = eventLogDefault;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public void setEventVisibility(String eventVisibility) {
        this.eventVisibility = eventVisibility;
    }
}
