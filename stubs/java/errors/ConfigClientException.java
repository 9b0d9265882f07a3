// Stand-in for Firebase Remote Config's client exception (a fetch that could not be made or read).
package errors;

public class ConfigClientException extends RemoteConfigException {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
