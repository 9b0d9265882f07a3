/*
 * Cache key wrapping a string; equality, hash and text form all come from that string.
 */
package app.ads.render;

public final class StringKey implements CacheKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null value makes equals and hashCode throw NullPointerException.
        return (obj instanceof StringKey) && this.value.equals(((StringKey) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
