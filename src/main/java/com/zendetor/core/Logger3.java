/*
 * Every entry point ends in one of two writers: log, which d, debug and logTransInfo call, and
 * error, which e calls. Both read the shared config at call time, so a change to debug or tag
 * applies from the next line on.
 */
package com.zendetor.core;

import android.util.Log;

/**
 * The SDK's debug log: writes to logcat while {@code config.debug} is on (ParticleNetwork sets it
 * from its debug flag); errors are always written.
 */
public final class Logger3 {
    public static final Config config = new Config();

    private Logger3() {
    }

    public static final class Config {
        public boolean debug;
        public String tag = "ParticleNetwork";
    }

    /**
     * Puts one space between parts and none at the ends, so no parts give an empty message; a null
     * part appends as the text null.
     */
    static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    public static void log(Object... parts) {
        if (config.debug) {
            Log.d(config.tag, join(parts));
        }
    }

    public static void d(Object... parts) {
        log(parts);
    }

    public static void debug(Object... parts) {
        log(parts);
    }

    public static void e(Object... parts) {
        error(parts);
    }

    public static void error(Object... parts) {
        Log.e(config.tag, join(parts));
    }

    public static void logTransInfo(Object transInfo) {
        log("TransInfo", transInfo);
    }
}
