/*
 * Wraps one parsed document-list response in an event object, so that response can be handed on as
 * a single value and swapped later through the setter.
 */
package com.qualetro.api.model.OnBoarding.Document_List;

public class ServerEvent_Document_List{
    private ServerRes_Document_List serverResponse;
    public ServerEvent_Document_List(ServerRes_Document_List serverResponse) {
        this.serverResponse= serverResponse;
    }
    public ServerRes_Document_List getServerResponse() {
        return serverResponse;
    }
    public void setServerResponse(ServerRes_Document_List serverResponse) {
        this.serverResponse = serverResponse;
    }
}
