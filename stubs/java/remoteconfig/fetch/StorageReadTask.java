// Stand-in for Firebase Remote Config's read callable of the cache client.
package remoteconfig.fetch;

import java.util.concurrent.Callable;

public final class StorageReadTask implements Callable<FetchRequest> {
    private final ConfigStorage storage;

    public StorageReadTask(ConfigStorage storage) {
        this.storage = storage;
    }

    @Override
    public FetchRequest call() throws Exception {
        return storage.read();
    }
}
