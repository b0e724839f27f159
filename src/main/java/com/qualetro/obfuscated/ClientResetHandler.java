/*
 * Bundles a sync facade and a client reset strategy so that one object can serve as both the
 * before-reset handler and the after-reset handler. Each callback passes its own arguments, plus
 * both stored values, to a static facade method. The before callback gets one long and the config.
 * The after callback also gets a second long and a flag.
 */
package com.qualetro.obfuscated;

import io.realm.internal.OsRealmConfig;
import io.realm.internal.SyncObjectServerFacade;
import io.realm.mongodb.sync.SyncClientResetStrategy;

public final class ClientResetHandler implements SyncObjectServerFacade.BeforeClientResetHandler, SyncObjectServerFacade.AfterClientResetHandler {
    public final SyncObjectServerFacade facade;
    public final SyncClientResetStrategy strategy;

    public ClientResetHandler(SyncObjectServerFacade facade, SyncClientResetStrategy syncClientResetStrategy) {
        this.facade = facade;
        this.strategy = syncClientResetStrategy;
    }

    @Override // io.realm.internal.SyncObjectServerFacade.AfterClientResetHandler
    public void onAfterReset(long j, long j2, OsRealmConfig osRealmConfig, boolean z) {
        // The same strategy instance set at construction reaches both phases, so the before and
        // after steps of one reset see one strategy.
        SyncObjectServerFacade.a(this.facade, this.strategy, j, j2, osRealmConfig, z);
    }

    @Override // io.realm.internal.SyncObjectServerFacade.BeforeClientResetHandler
    public void onBeforeReset(long j, OsRealmConfig osRealmConfig) {
        SyncObjectServerFacade.b(this.facade, this.strategy, j, osRealmConfig);
    }
}
