package com.zendetor.core;

public interface EventHandler {
    void onEvent(ProtoEvent event, ProtoContext context, ProtoSchema schema);
    void onComplete(ProtoEvent event, ProtoContext context);
}
