// Stand-in for protobuf's GeneratedMessageLite.Builder: the message being built.
package app.ads.render;

public class MessageBuilder<M, B> {
    public M message;

    public void prepareWrite() {
    }

    public M build() {
        return message;
    }
}
