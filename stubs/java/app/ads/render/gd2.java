// Ad SDK stand-in (protobuf-lite GeneratedMessageLite.Builder).
package app.ads.render;

public class gd2 {
    public Object m;
    public Object l() { return null; }
    public Object n() { return null; }
}
