/*
 * Static helpers that create new, empty builders for Android ad services types: ad data, custom
 * audiences, join and leave requests, and trusted bidding data. A further helper sets the context
 * on an AudioTrack builder. Each factory call returns a newly constructed builder that the caller
 * owns and configures, and nothing is cached or shared between calls.
 */
package com.qualetro.obfuscated;

import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.content.Context;
import android.media.AudioTrack;

public final class CustomAudienceBuilders {
    /**
     * Mutates the passed builder in place and returns nothing, so the caller keeps using the same
     * builder instance afterwards.
     */
    public static void setAudioTrackContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static LeaveCustomAudienceRequest.Builder newLeaveRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
