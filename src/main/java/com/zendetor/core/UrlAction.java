/*
 * Action handler that cannot be canceled. Its URL handling reads the "url" string from the request
 * payload, and any exception raised there is printed rather than thrown.
 */
package com.zendetor.core;

import android.content.Context;

import org.json.JSONObject;

public final class UrlAction extends ActionHandler {
    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final void handleUrl(ActionRequest request, ActionCallback callback) {
        try {
            request.getPayload().getString("url");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UrlAction(ActionHost host, JSONObject object, Context context) {
        super(host, object, context);
    }
}
