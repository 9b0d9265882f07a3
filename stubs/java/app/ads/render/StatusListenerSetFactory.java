// Stand-in for the ad SDK's DI factory of StatusListenerSet: builds it from the set provider.
package app.ads.render;

import java.util.Set;

public class StatusListenerSetFactory implements Factory {
    public final CombinedSetProvider setProvider;

    public StatusListenerSetFactory(CombinedSetProvider setProvider) {
        this.setProvider = setProvider;
    }

    public Object get() {
        return new StatusListenerSet((Set) setProvider.get());
    }
}
