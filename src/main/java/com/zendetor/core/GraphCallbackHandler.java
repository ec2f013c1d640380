/*
 * Handles a graph response in one of two ways chosen by mode. Mode 0 reads a permission list,
 * sorts each permission name into one of three sets by status and raises a flag once the list
 * exists. Any other mode finishes an app-events flush: it classifies the response error,
 * optionally logs the sent events, updates the event store, requeues on lost connectivity and
 * records the outcome in a shared flush state.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GraphCallbackHandler implements GraphCallback {
    public final int mode;

    /**
     * In mode 0 payload is an AtomicBoolean and these three are Sets of permission names;
     * otherwise the four hold the app id, request, event store and flush state.
     */
    public final Object granted;
    public final Object declined;
    public final Object expired;
    public final Serializable payload;

    public GraphCallbackHandler(Serializable serializable, Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.payload = serializable;
        this.granted = obj;
        this.declined = obj2;
        this.expired = obj3;
    }

    @Override
    public final void process(GraphResponse graphResponse) {
        switch (this.mode) {
            case 0:
                JSONObject jSONObject = graphResponse.jsonObject;
                if (jSONObject == null) {
                    return;
                }
                JSONArray optJSONArray = jSONObject.optJSONArray("data");
                if (optJSONArray == null) {
                    return;
                }
                ((AtomicBoolean) this.payload).set(true);
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        String optString = optJSONObject.optString("permission");
                        String optString2 = optJSONObject.optString("status");
                        if (!CryptoUtils.isNullOrEmpty(optString) && !CryptoUtils.isNullOrEmpty(optString2)) {
                            Intrinsics.checkNotNullExpressionValue(optString2, "status");
                            Locale locale = Locale.US;
                            // Status is lowercased with a fixed US locale, so
                            // {"permission":"email","status":"Declined"} adds email to the
                            // declined set.
                            String lowerCase = Outlines.toLowerCaseChecked(locale, "Locale.US", optString2, locale,
                                    "(this as java.lang.String).toLowerCase(locale)");
                            // On a hash match whose string differs, control falls through the
                            // remaining equals checks, all fail, and the warning is logged; each
                            // real match continues to the next entry and skips the warning.
                            switch (lowerCase.hashCode()) {
                                case -1309235419:
                                    if (lowerCase.equals("expired")) {
                                        ((Set) this.expired).add(optString);
                                        continue;
                                    }
                                case 280295099:
                                    if (lowerCase.equals("granted")) {
                                        ((Set) this.granted).add(optString);
                                        continue;
                                    }
                                case 568196142:
                                    if (lowerCase.equals("declined")) {
                                        ((Set) this.declined).add(optString);
                                        continue;
                                    }
                            }
                            Log.w("AccessTokenManager", "Unexpected status: " + lowerCase);
                        }
                    }
                }
                return;
            default:
                AccessTokenAppId token = (AccessTokenAppId) this.payload;
                GraphRequest requestSet = (GraphRequest) this.granted;
                AppEventStore appEventCollection = (AppEventStore) this.declined;
                FlushState flushResultReference = (FlushState) this.expired;
                // Nothing runs, not even the in-flight update, while SafeCall reports this flusher
                // class as disabled.
                if (SafeCall.isDisabled(AppEventsFlusher.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(token, "accessTokenAppId");
                    Intrinsics.checkNotNullParameter(requestSet, "request");
                    Intrinsics.checkNotNullParameter(appEventCollection, "appEvents");
                    Intrinsics.checkNotNullParameter(flushResultReference, "flushState");
                    FacebookRequestError error = graphResponse.error;
                    String resultDescription = "Success";
                    FlushResult result = FlushResult.SUCCESS;
                    // Error code -1 counts as no connectivity; any other error is a server error
                    // with response and error text in the description; no error keeps Success.
                    if (error != null) {
                        if (error.errorCode == -1) {
                            resultDescription = "Failed: No Connectivity";
                            result = FlushResult.NO_CONNECTIVITY;
                        } else {
                            resultDescription = String.format("Failed:\n  Response: %s\n  Error %s", Arrays.copyOf(new Object[]{graphResponse.toString(), error.toString()}, 2));
                            result = FlushResult.SERVER_ERROR;
                        }
                    }
                    if (ThreadPool.isLoggingEnabled(LoggingBehavior.APP_EVENTS)) {
                        String prettyPrintedEvents;
                        String eventsJsonString = (String) requestSet.encodedEvents;
                        try {
                            JSONArray jsonArray = new JSONArray(eventsJsonString);
                            prettyPrintedEvents = jsonArray.toString(2);
                            Intrinsics.checkNotNullExpressionValue(prettyPrintedEvents, "jsonArray.toString(2)");
                        } catch (JSONException unused) {
                            prettyPrintedEvents = "<Can't encode events for debug logging>";
                        }
                        LogUtils.logger.logMessage(LoggingBehavior.APP_EVENTS, "com.zendetor.mpc.c8", "Flush completed\nParams: %s\n  Result: %s\n  Events JSON: %s", String.valueOf(requestSet.parameters), resultDescription, prettyPrintedEvents);
                    }
                    // The in-flight events are cleared with true whenever the response carried any
                    // error, and false on success.
                    appEventCollection.clearInFlight(error != null);
                    if (result == FlushResult.NO_CONNECTIVITY) {
                        // Only the no-connectivity case schedules a FlushRunnable on the shared
                        // executor with the same app id and store.
                        ThreadPool.executor().execute(new FlushRunnable(2, token, appEventCollection));
                    }
                    // A stored NO_CONNECTIVITY is never overwritten and success never changes the
                    // state; e.g. stored NO_CONNECTIVITY plus a server error stays
                    // NO_CONNECTIVITY, while stored SUCCESS plus a server error becomes
                    // SERVER_ERROR.
                    if (result == FlushResult.SUCCESS || ((FlushResult) flushResultReference.result) == FlushResult.NO_CONNECTIVITY) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(result, "<set-?>");
                    flushResultReference.result = result;
                    return;
                } catch (Throwable th) {
                    // Any throwable here goes to SafeCall instead of reaching the caller.
                    SafeCall.handleThrowable(AppEventsFlusher.class, th);
                    return;
                }
        }
    }
}
