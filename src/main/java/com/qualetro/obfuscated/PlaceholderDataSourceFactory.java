/*
 * DataSource.Factory with no state of its own: each createDataSource call returns the result of
 * PlaceholderDataSource.b().
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.b();
    }
}
