// Stand-in for the ad SDK's ad request (and its builder).
package app.admodels;

public final class RequestOptions {
    public RequestOptions(Builder builder) {
    }

    public static final class Builder {
    }
}
