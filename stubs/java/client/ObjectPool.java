// Stand-in for an R8-merged pool class: here androidx's Pools.SimplePool of the given size.
package client;

import androidx.core.util.Pools;

public final class ObjectPool extends Pools.SimplePool<Object> {
    public ObjectPool(int maxPoolSize, int kind) {
        super(maxPoolSize);
    }
}
