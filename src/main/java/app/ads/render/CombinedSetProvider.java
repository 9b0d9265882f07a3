/*
 * Builds an unmodifiable set from single-value providers and collection providers. The collection
 * providers are called first so the total element count is known and the HashSet can be sized
 * once. The single values are added next, then every element of each collection. Duplicates
 * collapse and nulls throw.
 */
package app.ads.render;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CombinedSetProvider implements Factory {
    public static final int INITIAL_SIZE;
    public final List valueProviders;
    public final List collectionProviders;

    public CombinedSetProvider(List valueProviders, List collectionProviders) {
        this.valueProviders = valueProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public final Set get() {
        int size = this.valueProviders.size();
        ArrayList collections = new ArrayList(this.collectionProviders.size());
        int collectionCount = this.collectionProviders.size();
        for (int i = 0; i < collectionCount; i++) {
            Collection collection = (Collection) ((Provider) this.collectionProviders.get(i)).get();
            size += collection.size();
            collections.add(collection);
        }
        // Capacity large enough to hold every element without rehashing
        HashSet set = new HashSet(size < 3 ? size + 1 : size < 1073741824 ? (int) ((((float) size) / 0.75f) + 1.0f) : Integer.MAX_VALUE);
        int valueCount = this.valueProviders.size();
        for (int i = 0; i < valueCount; i++) {
            Object value = ((Provider) this.valueProviders.get(i)).get();
            // getClass() throws NullPointerException for a null value, so a null from any provider
            // aborts the build.
            value.getClass();
            set.add(value);
        }
        int collectedCount = collections.size();
        for (int i = 0; i < collectedCount; i++) {
            for (Object element : (Collection) collections.get(i)) {
                // Same null rejection for elements of the collections.
                element.getClass();
                set.add(element);
            }
        }
        return Collections.unmodifiableSet(set);
    }

    /**
     * Returns a SetBuilder told how many providers of each kind to expect.
     */
    public static SetBuilder create(int providerCount, int collectionCount) {
        return new SetBuilder(providerCount, collectionCount);
    }

    static {
        INITIAL_SIZE = 0;
        InstanceFactory.create(Collections.emptySet());
    }
}
