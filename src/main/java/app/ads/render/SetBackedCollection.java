/*
 * Listener set wrapping the given Set with no added behavior.
 */
package app.ads.render;

import java.util.Set;

public final class SetBackedCollection extends BaseListenerSet {
    public SetBackedCollection(Set set) {
        super(set);
    }
}
