/*
 * Wraps one ServerRes_mobile_verification_otp_request so it can be passed around as a single event
 * object. The constructor stores the given reference, and the setter replaces it, with no copy and
 * no null check.
 */
package com.qualetro.api.model.OnBoarding.mobile_verification_otp_request;

public class ServerEvent_mobile_verification_otp_request {
    private ServerRes_mobile_verification_otp_request serverResponse;
    public ServerEvent_mobile_verification_otp_request(
            ServerRes_mobile_verification_otp_request  ref) {
        this.serverResponse = ref;
    }
    public ServerRes_mobile_verification_otp_request getServerResponse() {
        return serverResponse;
    }
    public void setServerResponse(ServerRes_mobile_verification_otp_request refProfile) {
        this.serverResponse = refProfile;
    }
}
