package com.zendetor.core;

/**
 * Operations a controller offers: attach, update, listener registration, submission and release.
 */
public interface Controller {

    ResultHandle attach(ItemKey i);

    void update(ItemKey i, Label s);

    void register(UpdateListener u);

    void submit(Object o);

    void release();
}
