/*
 * Builder for EventBatch messages, starting from the default instance.
 */
package app.ads.render;

public final class EventBatchBuilder extends MessageBuilder<EventBatch, EventBatchBuilder> implements MessageAccessor {
    public EventBatchBuilder() {
        super(EventBatch.getDefaultInstance());
    }
}
