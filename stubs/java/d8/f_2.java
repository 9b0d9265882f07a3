// Stand-in for firebase-components' ComponentFactory.
package d8;

public interface f_2 {
    Object b(x_2 container);
}
