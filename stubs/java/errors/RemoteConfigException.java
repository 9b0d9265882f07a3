// Stand-in for Firebase Remote Config's base exception.
package errors;

public class RemoteConfigException extends Exception {
    public RemoteConfigException(String message) {
        super(message);
    }

    public RemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
