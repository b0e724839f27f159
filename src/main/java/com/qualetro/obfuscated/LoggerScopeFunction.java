/*
 * Serves as a Koin definition lambda. invoke casts its two arguments to the Scope and
 * ParametersHolder that Koin supplies. Type 0 hands them, with the stored Logger, to
 * CoreSdk.resolveLogger; any other value hands them to NewsFeedSdk.provideLogger. The result is
 * whatever that method returns.
 */
package com.qualetro.obfuscated;

import com.quarero.mobile.renletec.core.CoreSdk;
import com.quarero.mobile.renletec.core.logging.Logger;
import com.quarero.mobile.renletec.feature.newsfeed.NewsFeedSdk;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LoggerScopeFunction implements Function2 {
    public final int type;
    public final Logger logger;

    public LoggerScopeFunction(Logger logger, int i) {
        this.type = i;
        this.logger = logger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.type) {
            case 0:
                return CoreSdk.resolveLogger(this.logger, scope, parametersHolder);
            default:
                return NewsFeedSdk.provideLogger(this.logger, scope, parametersHolder);
        }
    }
}
