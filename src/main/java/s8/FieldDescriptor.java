/*
 * A name paired with a map of properties keyed by class. Equality and hashing use both parts, so
 * two descriptors match only when the names and the maps are equal. of(name) creates one with no
 * properties.
 */
package s8;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // Collections.emptyMap is immutable, so a descriptor made this way can never hold
        // properties.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus map hash, which matches equals. Both the name and the map must
        // be non-null.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the property values are printed; their class keys are left out.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
}
