package com.zendetor.core;

import android.content.Context;
import org.json.JSONObject;

/** Not declared in the first commit; written from its users (UrlAction), with only what they use. */
public abstract class ActionHandler {
    public final ActionHost host;
    public final JSONObject object;
    public final Context context;

    protected ActionHandler(ActionHost host, JSONObject object, Context context) {
        this.host = host;
        this.object = object;
        this.context = context;
    }

    public abstract boolean isCancelable();

    public abstract void handleUrl(ActionRequest request, ActionCallback callback);
}
