/*
 * Reports whether the Samvaad chat client is connected, and starts a login when asked, through one
 * lazily created shared instance. isLogged first gives the shared Samvaad cache an application
 * context if it lacks one. It returns false when no Samvaad configuration is stored. Otherwise it
 * fills a missing version name and event listener, then asks the cache's Tinode client whether it
 * is connected. loginSamvaad passes the work to DCSamvaadInitialize to fetch a token.
 */
package com.qualetro.core.samvaad.utils.chat;

import com.quarero.samvaad.DCSamvaadSDK;
import com.quarero.samvaad.utils.DCSamvaadCache;
import com.qualetro.core.ApplicationLifecycleManager;
import com.qualetro.core.samvaad.DCSamvaadInitialize;

/**
 * Helper that checks and starts the Samvaad chat connection from one place.
 */
public class ChatHelper {

    private static final String TAG = ChatHelper.class.getSimpleName();

    private static ChatHelper instance;

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    public boolean isLogged() {
        // The context comes from ApplicationLifecycleManager.mActivity, so it is only as current
        // as that activity reference.
        if (DCSamvaadCache.Companion.getInstance().getApplicationContext() == null)
            DCSamvaadCache.Companion.getInstance().setApplicationContext(ApplicationLifecycleManager.mActivity);
        if (DCSamvaadCache.Companion.getInstance().getSamvaadConfigInSharedPref() == null) {
            return false;
        } else {
            if (DCSamvaadCache.Companion.getInstance().getVersionName() == null)
                DCSamvaadCache.Companion.getInstance().setVersionName("4.7.3");

            if (DCSamvaadCache.Companion.getInstance().getEventListener() == null)
                DCSamvaadCache.Companion.getInstance().setEventListener(DCSamvaadSDK.Companion.getInstance());

            // This is reached only after a stored configuration is found, so a missing
            // configuration never triggers the Tinode lookup.
            return DCSamvaadCache.Companion.getInstance().getTinode().isConnected();
        }
    }

    public void loginSamvaad() {
        DCSamvaadInitialize.Companion.getInstance().getSamvaadToken(false, null);

    }
}
