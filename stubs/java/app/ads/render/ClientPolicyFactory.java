// Ad SDK stand-in (client policy factory).
package app.ads.render;

public class ClientPolicyFactory {
    public ClientPolicyFactory(Object a0, Object a1, Object a2, Object a3, Object a4) {}
}
