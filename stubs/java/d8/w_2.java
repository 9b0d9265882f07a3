// Stand-in for firebase-components' OptionalProvider: a Deferred whose value never arrives here.
package d8;

import java.util.ArrayList;
import java.util.List;

public final class w_2<T> implements y8.a_2<T> {
    public final List<y8.a_2.Handler<T>> handlers = new ArrayList<>();

    @Override
    public void a(y8.a_2.Handler<T> handler) {
        handlers.add(handler);
    }
}
