// Stand-in for Firebase Remote Config's write callable of the cache client's put.
package remoteconfig.fetch;

import java.util.concurrent.Callable;

public final class FetchStartTask implements Callable<Void> {
    private final ConfigFetcher fetcher;
    private final FetchRequest request;

    public FetchStartTask(ConfigFetcher fetcher, FetchRequest request) {
        this.fetcher = fetcher;
        this.request = request;
    }

    @Override
    public Void call() throws Exception {
        return fetcher.storage.write(request);
    }
}
