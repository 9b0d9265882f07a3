// Stand-in for Firebase Remote Config's exception for a fetch refused while a backoff lasts.
package errors;

public class FetchThrottledException extends RemoteConfigException {
    public FetchThrottledException(String message) {
        super(message);
    }
}
