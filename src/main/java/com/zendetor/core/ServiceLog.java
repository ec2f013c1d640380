package com.zendetor.core;

import android.util.Log;

/** Not declared in the first commit; written from its users (IdleCheckTask), with only what they use. */
public final class ServiceLog {
    public final LogLine verbose;
    public final LogLine warn;

    public ServiceLog(String tag) {
        this.verbose = new LogLine(Log.VERBOSE, tag);
        this.warn = new LogLine(Log.WARN, tag);
    }

    /** One log level of a ServiceLog. */
    public static final class LogLine {
        public final int priority;
        public final String tag;

        public LogLine(int priority, String tag) {
            this.priority = priority;
            this.tag = tag;
        }

        public void log(String message) {
            Log.println(this.priority, this.tag, message);
        }
    }
}
