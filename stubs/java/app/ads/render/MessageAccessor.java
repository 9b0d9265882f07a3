// Ad SDK stand-in (protobuf MessageLiteOrBuilder marker).
package app.ads.render;

public interface MessageAccessor {}
