// Stand-in for the Ads SDK's Dagger ad-loader component: holds its parts.
package client;

import android.content.Context;

import app.ads.render.ClientComponent;

public final class AdLoaderComponent {
    public final ClientComponent component;
    public final Context context;
    public final String adUnitId;
    public final RequestConfig config;

    public AdLoaderComponent(ClientComponent component, Context context, String adUnitId, RequestConfig config) {
        this.component = component;
        this.context = context;
        this.adUnitId = adUnitId;
        this.config = config;
    }
}
