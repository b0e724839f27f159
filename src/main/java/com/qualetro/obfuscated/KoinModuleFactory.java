/*
 * Serves as a Koin definition factory: Koin calls it with a Scope and a ParametersHolder, and it
 * returns the object built by CoreSdk for kind 0 or by NewsFeedSdk for any other kind. Both
 * builders receive the AuthContext captured at construction, so each definition built through one
 * factory gets that same context.
 */
package com.qualetro.obfuscated;

import com.quarero.mobile.renletec.core.CoreSdk;
import com.quarero.mobile.renletec.core.auth.AuthContext;
import com.quarero.mobile.renletec.feature.newsfeed.NewsFeedSdk;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinModuleFactory implements Function2 {
    // Selects which module definition this instance creates.
    public final int kind;
    public final AuthContext authContext;

    public KoinModuleFactory(AuthContext authContext, int i) {
        this.kind = i;
        this.authContext = authContext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        AuthContext authContext = this.authContext;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return CoreSdk.createCoreDefinition(authContext, scope, parametersHolder);
            default:
                return NewsFeedSdk.createNewsFeedDefinition(authContext, scope, parametersHolder);
        }
    }
}
