// Stand-in for Firebase's Deferred: runs a handler once the value's provider is available.
package y8;

public interface a_2<T> {
    void a(Handler<T> handler);

    interface Handler<T> {
        void a(Object provider);
    }
}
