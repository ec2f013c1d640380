/*
 * Declares the calls a client makes to a measurement service across a Binder interface: sending
 * bundles and events, reading app ids and user properties, controlling sessions and consent, and
 * registering listeners. Most calls report back through a ResponseCallback instead of a return
 * value.
 */
package com.zendetor.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AppMeasurementService extends IInterface {

    void sendBundle(Bundle bundle, ResponseCallback callback);

    /**
     * Returns raw bytes rather than a parsed object, so decoding them is left to the caller.
     */
    byte[] performAction(Event event, String action) throws RemoteException;

    List fetchBundledEvents(Bundle bundle, ResponseCallback callback) throws RemoteException;

    AppInstanceId getAppInstanceId(ResponseCallback callback) throws RemoteException;

    String getAppId(ResponseCallback callback) throws RemoteException;

    /**
     * The boolean is passed through unchanged to the service as an extra query option.
     */
    List getUserProperties(String packageName, String name, boolean z, ResponseCallback callback) throws RemoteException;

    List getUserPropertiesByName(String packageName, String name, ResponseCallback callback) throws RemoteException;

    List getConditionalUserProperties(String packageName, String name, String model) throws RemoteException;

    List queryConditionalEvents(String packageName, String name, String model, boolean z) throws RemoteException;

    void logEvent(Event event, ResponseCallback callback);

    void initialize(ResponseCallback callback);

    void resetData(ResponseCallback callback);

    void startSession(ResponseCallback callback);

    void stopSession(ResponseCallback callback);

    void clearSession(ResponseCallback callback);

    void flushEvents(ResponseCallback callback);

    void setConsent(ConsentSettings consent, ResponseCallback callback);

    /**
     * Takes no callback, so the caller gets no confirmation that the screen change was recorded.
     */
    void setCurrentScreen(long time, String name, String str, String packageName);

    void registerListener(EventListenerHolder holder, ResponseCallback callback);
}
