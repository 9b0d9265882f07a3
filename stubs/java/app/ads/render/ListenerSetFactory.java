// Stand-in for the ad SDK's DI factory of ListenerSet: builds it from the set provider.
package app.ads.render;

import java.util.Set;

public class ListenerSetFactory implements Factory {
    public final CombinedSetProvider setProvider;

    public ListenerSetFactory(CombinedSetProvider setProvider) {
        this.setProvider = setProvider;
    }

    public Object get() {
        return new ListenerSet((Set) setProvider.get());
    }
}
