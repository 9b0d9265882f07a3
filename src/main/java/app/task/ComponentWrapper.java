/*
 * Holds a single w_2 reference, set once in the constructor.
 */
package app.task;

import i8.w_2;

public final class ComponentWrapper {

    public final w_2 target;

    public ComponentWrapper(w_2 target) {
        this.target = target;
    }
}
