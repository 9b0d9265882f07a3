// Stand-in for firebase-components' ComponentContainer (get by type).
package d8;

public interface x_2 {
    <T> T a(Class<T> type);
}
