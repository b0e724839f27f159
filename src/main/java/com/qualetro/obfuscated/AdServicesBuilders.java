/*
 * Static helpers that create builders for Android ad-services requests: measurement deletion, web
 * source and web trigger registration, and topics queries. They also apply single platform
 * settings to ActivityOptions, an EditText and a Material SearchBar. No method keeps state, so
 * they can be called in any order. The noOp methods have empty bodies.
 */
package com.qualetro.obfuscated;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

import java.util.List;

public final class AdServicesBuilders {

    public static void noOpB() {
    }

    public static void noOpC() {
    }

    public static void noOpD() {
    }

    /**
     * Each factory returns a new, unbuilt builder, so the caller sets any optional fields and then
     * calls build().
     */
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }

    /**
     * Build each WebSourceParams with newWebSourceParamsBuilder first, collect them in the list,
     * then pass the list here together with the top-level origin.
     */
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationBuilder(
            List webSourceParamsList, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(webSourceParamsList, topOriginUri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }

    /**
     * Follows the same order as the source path: build the WebTriggerParams with
     * newWebTriggerParamsBuilder, then pass them in the list with the destination URL.
     */
    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationBuilder(
            List webTriggerParamsList, Uri destinationUrl) {
        return new WebTriggerRegistrationRequest.Builder(webTriggerParamsList, destinationUrl);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    // Mode 1 allows background activity starts from the pending intent.
    public static ActivityOptions allowPendingIntentBackgroundStart(ActivityOptions options) {
        // Returns the setter's result, so the call can sit inside a chain of option calls.
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void noOpQ() {
    }

    public static void setHandwritingDelegate(EditText text) {
        text.setIsHandwritingDelegate(true);
    }

    /**
     * Only the horizontal offsets come from the caller; top and bottom are fixed at 0, so the
     * handwriting area can grow sideways but never above or below the bar.
     */
    public static void setHandwritingBoundsOffsets(SearchBar bar, float left, float right) {
        bar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
    }
}
