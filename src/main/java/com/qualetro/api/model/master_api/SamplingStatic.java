/*
 * Holds the sampling section's texts: a banner, a button label, a dialog message, a title and a
 * form-submit text. Each is a String that Gson fills and callers read through getters.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SamplingStatic {

@SerializedName("sampleButtonBanner")
@Expose
private String sampleButtonBanner;
@SerializedName("sampleButtonLabel")
@Expose
private String sampleButtonLabel;
@SerializedName("samplingDrugDialogMsg")
@Expose
private String samplingDrugDialogMsg;
/**
 * This field and the next begin with a capital letter while their JSON keys begin lower-case. Gson
 * reads the annotated keys, so the difference does not affect parsing.
 */
@SerializedName("samplingDrugTitle")
@Expose
private String SamplingDrugTitle;
@SerializedName("samplingFormSubmit")
@Expose
private String SamplingFormSubmit;

    public String getSampleButtonBanner() {
        return sampleButtonBanner;
    }

    public String getSampleButtonLabel() {
        return sampleButtonLabel;
    }

    public String getSamplingDrugDialogMsg() {
        return samplingDrugDialogMsg;
    }

    public String getSamplingDrugTitle() {
        return SamplingDrugTitle;
    }

    public String getSamplingFormSubmit() {
        return SamplingFormSubmit;
    }

    public void setSampleButtonBanner(String sampleButtonBanner) {
        this.sampleButtonBanner = sampleButtonBanner;
    }

    public void setSampleButtonLabel(String sampleButtonLabel) {
        this.sampleButtonLabel = sampleButtonLabel;
    }

    public void setSamplingDrugDialogMsg(String samplingDrugDialogMsg) {
        this.samplingDrugDialogMsg = samplingDrugDialogMsg;
    }

    /**
     * The parameter name differs from the field name, so the bare assignment reaches the field
     * without this.
     */
    public void setSamplingDrugTitle(String drugTitle) {
         SamplingDrugTitle=drugTitle;
    }

    public void setSamplingFormSubmit(String samplingFormSubmit) {
        SamplingFormSubmit=samplingFormSubmit;
    }


}
