/*
 * Wraps one ServerRes_UploadFile so it can be passed around as a single event object. The setter
 * swaps the held reference in place.
 */
package com.qualetro.api.model.UploadFile;

public class ServerEvent_UploadFile {
    private ServerRes_UploadFile serverResponse;

    public ServerEvent_UploadFile(ServerRes_UploadFile ref) {
        this.serverResponse = ref;
    }

    public ServerRes_UploadFile getServerResponse() {
        return serverResponse;
    }
    public void setServerResponse( ServerRes_UploadFile refProfile) {
        this.serverResponse = refProfile;
    }
}
