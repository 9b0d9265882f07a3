/*
 * Builder for EventRecord messages, starting from the default instance.
 */
package app.ads.render;

public final class EventRecordBuilder extends MessageBuilder<EventRecord, EventRecordBuilder> implements MessageAccessor {
    public EventRecordBuilder() {
        super(EventRecord.getDefaultInstance());
    }
}
