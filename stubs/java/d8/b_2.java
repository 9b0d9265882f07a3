// Stand-in for firebase-components' constant-value factory lambda (Component.intoSet's c -> value).
package d8;

public final class b_2 implements f_2 {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    @Override
    public Object b(x_2 container) {
        return value;
    }
}
