/*
 * Wraps one parsed mobile-verification response in an event object, so the reply can be passed on
 * as a single value. The getter and setter read or replace that wrapped response.
 */
package com.qualetro.api.model.OnBoarding.mobile_verification_LoginClaim;

public class ServerEvent_mobile_verification{
    private ServerRes_mobile_verification serverRes_mobile_verification;
    public ServerEvent_mobile_verification(ServerRes_mobile_verification serverRes_mobile_verification) {
        this.serverRes_mobile_verification= serverRes_mobile_verification;
    }
    public ServerRes_mobile_verification getServerRes_mobile_verification() {
        return serverRes_mobile_verification;
    }
    public void setServerRes_mobile_verification(ServerRes_mobile_verification serverRes_mobile_verification) {
        this.serverRes_mobile_verification = serverRes_mobile_verification;
    }
}
