/*
 * Holds two strings Gson reads from JSON: optimization_msg and is_device_support_optimization.
 */
package com.qualetro.api.model.app_optimize;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("optimization_msg")
    @Expose
    private String optimization_msg;
    @SerializedName("is_device_support_optimization")
    @Expose
    private String isDeviceSupportOptimization;

    public String getIsDeviceSupportOptimization() {
        return isDeviceSupportOptimization;
    }

    public void setIsDeviceSupportOptimization(String isDeviceSupportOptimization) {
        this.isDeviceSupportOptimization = isDeviceSupportOptimization;
    }

    public String getOptimization_msg() {
        return optimization_msg;
    }

    public void setOptimization_msg(String optimization_msg) {
        this.optimization_msg = optimization_msg;
    }
}
