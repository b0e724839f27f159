/*
 * Runs feed analytics work as a Realm transaction: Realm calls execute with the open Realm, and
 * this passes it along with the stored Context and JSONArray to DCFeedAnalyticsUtil. Type 0 calls
 * runSyncCardRenderingLogs, and any other value calls runAnalyticsWork.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import com.qualetro.mychat.ui.feedanalytics.utils.DCFeedAnalyticsUtil;

import io.realm.Realm;

import org.json.JSONArray;

public final class FeedAnalyticsTransaction implements Realm.Transaction {
    public final int type;
    public final Context context;
    public final JSONArray array;

    public FeedAnalyticsTransaction(Context context, JSONArray jSONArray, int i) {
        this.type = i;
        this.context = context;
        this.array = jSONArray;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.type) {
            case 0:
                DCFeedAnalyticsUtil.runSyncCardRenderingLogs(this.context, this.array, realm);
                return;
            default:
                DCFeedAnalyticsUtil.runAnalyticsWork(this.context, this.array, realm);
                return;
        }
    }
}
