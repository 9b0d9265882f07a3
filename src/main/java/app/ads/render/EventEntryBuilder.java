/*
 * Builder for EventEntry messages, starting from the default instance.
 */
package app.ads.render;

public final class EventEntryBuilder extends MessageBuilder<EventEntry, EventEntryBuilder> implements MessageAccessor {
    public EventEntryBuilder() {
        super(EventEntry.getDefaultInstance());
    }
}
