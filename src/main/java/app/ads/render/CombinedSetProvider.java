package app.ads.render;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds one unmodifiable set from single-value providers plus whole-collection providers.
 */
public final class CombinedSetProvider implements Factory {
    public static final int INITIAL_SIZE;
    public final List valueProviders;
    public final List collectionProviders;

    public CombinedSetProvider(List list, List list2) {
        this.valueProviders = list;
        this.collectionProviders = list2;
    }

    @Override
    public final Set get() {
        int size = this.valueProviders.size();
        // Collections are fetched first so the total size is known before the set is created.
        ArrayList arrayList = new ArrayList(this.collectionProviders.size());
        int size2 = this.collectionProviders.size();
        for (int i = 0; i < size2; i++) {
            Collection collection = (Collection) ((Provider) this.collectionProviders.get(i)).get();
            size += collection.size();
            arrayList.add(collection);
        }
        // Capacity large enough to hold every element without rehashing
        HashSet hashSet = new HashSet(size < 3 ? size + 1 : size < 1073741824 ? (int) ((((float) size) / 0.75f) + 1.0f) : Integer.MAX_VALUE);
        int size3 = this.valueProviders.size();
        for (int i = 0; i < size3; i++) {
            Object obj = ((Provider) this.valueProviders.get(i)).get();
            // Throws on a null element, so the set never holds null.
            obj.getClass();
            hashSet.add(obj);
        }
        int size4 = arrayList.size();
        for (int i = 0; i < size4; i++) {
            // Duplicates across providers collapse into one entry.
            for (Object obj2 : (Collection) arrayList.get(i)) {
                obj2.getClass();
                hashSet.add(obj2);
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }

    public static SetBuilder create(int i, int i2) {
        return new SetBuilder(i, i2);
    }

    static {
        INITIAL_SIZE = 0;
        InstanceFactory.create(Collections.emptySet());
    }
}
