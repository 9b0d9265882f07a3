// Stand-in for protobuf's InvalidProtocolBufferException.
package app.ads.render;

/**
 * Not an IOException.
 */
public final class ProtoParseException extends Exception {
    public ProtoParseException(String message) {
        super(message);
    }
}
