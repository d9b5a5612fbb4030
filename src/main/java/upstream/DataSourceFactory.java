// Stands for ExoPlayer's DefaultDataSource.Factory (final).
package upstream;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

public final class DataSourceFactory implements DataSource.Factory {
    private final DefaultDataSource.Factory factory;

    public DataSourceFactory(Context context) {
        factory = new DefaultDataSource.Factory(context);
    }

    public DataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
        factory = new DefaultDataSource.Factory(context, baseDataSourceFactory);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
