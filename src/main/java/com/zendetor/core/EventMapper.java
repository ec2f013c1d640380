/*
 * Maps an app event by running DEFAULT_MAPPER, built for DataEvent, on it. The resulting stream is
 * wrapped with a KeyTemplateFactory of type 13, whose apply returns DataEvent.data.
 */
package com.zendetor.core;

public final class EventMapper extends EventMapping {

    public static final EventMapper INSTANCE = new EventMapper();

    public static final TypedEventMapper DEFAULT_MAPPER = new TypedEventMapper(DataEvent.class, 0);

    @Override
    public EventStream map(AppEvent event) {
        KotlinChecks.checkNotNullParameter(event, "event");
        EventStream stream = DEFAULT_MAPPER.map(event);
        KeyTemplateFactory it = new KeyTemplateFactory(13);
        return new MappedEventStream(stream, it, 1);
    }
}
