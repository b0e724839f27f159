/*
 * One-argument callback that casts its argument to String, passes it to openLink and returns the
 * result.
 */
package com.quarero.mobile.renletec;

import kotlin.jvm.functions.Function1;

public final class NewsFeedStringHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NewsFeedActivity$onCreate$1$1.openLink((String) obj);
    }
}
