// Stand-in for firebase-components' Dependency: type 1 = required, injection 0 = direct.
package d8;

public final class m_2 {
    public final int type;
    public final int injection;
    public final Class<?> anInterface;

    public m_2(int type, int injection, Class<?> anInterface) {
        this.type = type;
        this.injection = injection;
        this.anInterface = anInterface;
    }
}
