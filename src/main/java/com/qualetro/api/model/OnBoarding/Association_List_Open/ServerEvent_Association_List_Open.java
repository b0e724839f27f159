/*
 * Plain holder that carries one parsed ServerRes_Association_List_Open; it has no Gson annotations
 * and only stores and returns that reference.
 */
package com.qualetro.api.model.OnBoarding.Association_List_Open;

public class ServerEvent_Association_List_Open {
    private ServerRes_Association_List_Open serverResponse;

    public ServerEvent_Association_List_Open(ServerRes_Association_List_Open serverResponse2) {
        this.serverResponse = serverResponse2;
    }

    public ServerRes_Association_List_Open getServerResponse() {
        return this.serverResponse;
    }

    public void setServerResponse(ServerRes_Association_List_Open serverResponse2) {
        this.serverResponse = serverResponse2;
    }
}
