/*
 * Wraps one parsed claim-by-invite-code response in an event object, so the whole reply travels as
 * a single value that the setter can replace.
 */
package com.qualetro.api.model.OnBoarding.claim_by_invite_code;

public class ServerEvent_claim_by_invite_code{
    private ServerRes_claim_by_invite_code serverResponse;
    public ServerEvent_claim_by_invite_code(ServerRes_claim_by_invite_code serverResponse) {
        this.serverResponse= serverResponse;
    }
    public ServerRes_claim_by_invite_code getServerResponse() {
        return serverResponse;
    }
    public void setServerResponse(ServerRes_claim_by_invite_code serverResponse) {
        this.serverResponse = serverResponse;
    }

}
