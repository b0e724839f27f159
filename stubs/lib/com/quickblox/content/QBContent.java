/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.content;

import com.quickblox.content.model.QBFile;
import com.quickblox.core.Performer;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.QBServer;
import com.quickblox.core.exception.QBResponseException;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/** Uploads keep the file where it is: its URL is the file's own URI. */
public class QBContent {
    private static final AtomicInteger ids = new AtomicInteger(1);

    public static Performer<QBFile> uploadFileTask(File file, boolean publicAccess, String tags, QBProgressCallback progress) {
        return new Performer<>(() -> {
            if (QBServer.getSessionUser() == null) throw new QBResponseException(401, "Unauthorized");
            if (file == null || !file.isFile()) throw new QBResponseException(422, "No such file");
            QBFile f = new QBFile();
            f.setId(ids.getAndIncrement());
            f.setUid(QBServer.newId());
            f.setName(file.getName());
            f.setPublic(publicAccess);
            f.setPrivateUrl(file.toURI().toString());
            f.setPublicUrl(f.getPrivateUrl());
            if (progress != null) progress.onProgressUpdate(100);
            return f;
        });
    }
}
