// Stand-in for Firebase Remote Config's settings: the minimum fetch interval in seconds.
package f9;

public final class FirebaseRemoteConfigSettings {
    public final long a;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.a = builder.a;
    }

    public static final class Builder {
        public long a = 43200L;
    }
}
