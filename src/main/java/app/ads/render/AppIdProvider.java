/*
 * Factory that reads the app ID from the AdRequestParams supplied by its provider, passes it to
 * b_2.o, then returns it.
 */
package app.ads.render;

import com.google.gson.internal.b_2;

public final class AppIdProvider implements Factory {
    public final Provider2 configProvider;

    public AppIdProvider(Provider provider) {
        this.configProvider = provider;
    }

    @Override
    public final Object get() {
        String appId = ((AdRequestParams) this.configProvider.get()).requestInfo.appId;
        b_2.o(appId);
        return appId;
    }
}
