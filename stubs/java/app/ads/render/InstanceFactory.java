// Ad SDK stand-in (dagger InstanceFactory.create/createNullable).
package app.ads.render;

public class InstanceFactory {
    /**
     * Both return null here, where Dagger returns a factory holding the instance; create also
     * rejects null.
     */
    public static InstanceFactory create(Object a0) { return null; }
    public static InstanceFactory createNullable(Object a0) { return null; }
}
