// Stand-in for a protobuf-lite message builder used by the ad SDK (plain).
package app.ads.render;

public class MessageBuilder<A, B> {
    public MessageBuilder(Object defaultInstance) {}
}
