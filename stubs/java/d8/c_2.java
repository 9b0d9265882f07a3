// Stand-in for firebase-components' Component and its Builder (type 1 = set element).
package d8;

import java.util.ArrayList;
import java.util.List;

public final class c_2<T> {
    public final Class<T> providedInterface;
    public final List<m_2> dependencies;
    public final int type;
    public final f_2 factory;

    c_2(Class<T> providedInterface, List<m_2> dependencies, int type, f_2 factory) {
        this.providedInterface = providedInterface;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static <T> a_2<T> a(Class<T> providedInterface) {
        return new a_2<>(providedInterface);
    }

    public static final class a_2<T> {
        private final Class<T> providedInterface;
        private final List<m_2> dependencies = new ArrayList<>();
        public int d;
        public f_2 e;

        a_2(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        /**
         * Accepts a dependency on the provided interface, which Firebase rejects.
         */
        public void a(m_2 dependency) {
            dependencies.add(dependency);
        }

        /**
         * Builds without a factory, where Firebase's builder throws.
         */
        public c_2<T> b() {
            return new c_2<>(providedInterface, dependencies, d, e);
        }
    }
}
