// Stand-in for protobuf-lite's message builder used by Tink and the ad SDK: the message being built.
package app.ads.render;

public class MessageBuilder<M, B> {
    public M message;

    public MessageBuilder() {
    }

    /**
     * The default instance is ignored, so build() gives null until message is set; protobuf starts
     * from a fresh copy.
     */
    public MessageBuilder(Object defaultInstance) {
    }

    public void prepareWrite() {
    }

    public M build() {
        return message;
    }
}
