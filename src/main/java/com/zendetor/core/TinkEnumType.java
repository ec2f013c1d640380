/*
 * Named constants grouped by a kind number, plus a URL-holding form, that also act as a status
 * listener and an instance factory. Kinds 0 to 3 group the listed names and print as their label.
 * The URL form uses kind 8 and saves its URL when told the status is enabled. Every instance
 * throws from throwInvalid.
 */
package com.zendetor.core;

import com.google.gson.JsonIOException;

public final class TinkEnumType implements StatusListener, InstanceFactory {
    public static final TinkEnumType TINK_0 = new TinkEnumType("TINK", 0);
    public static final TinkEnumType CRUNCHY_0 = new TinkEnumType("CRUNCHY", 0);
    public static final TinkEnumType LEGACY_0 = new TinkEnumType("LEGACY", 0);
    public static final TinkEnumType NO_PREFIX_0 = new TinkEnumType("NO_PREFIX", 0);
    public static final TinkEnumType TINK_1 = new TinkEnumType("TINK", 1);
    public static final TinkEnumType CRUNCHY_1 = new TinkEnumType("CRUNCHY", 1);
    public static final TinkEnumType NO_PREFIX_1 = new TinkEnumType("NO_PREFIX", 1);
    public static final TinkEnumType SHA1_2 = new TinkEnumType("SHA1", 2);
    public static final TinkEnumType SHA224_2 = new TinkEnumType("SHA224", 2);
    public static final TinkEnumType SHA256_2 = new TinkEnumType("SHA256", 2);
    public static final TinkEnumType SHA384_2 = new TinkEnumType("SHA384", 2);
    public static final TinkEnumType SHA512_2 = new TinkEnumType("SHA512", 2);
    public static final TinkEnumType ENABLED_3 = new TinkEnumType("ENABLED", 3);
    public static final TinkEnumType DISABLED_3 = new TinkEnumType("DISABLED", 3);
    public static final TinkEnumType DESTROYED_3 = new TinkEnumType("DESTROYED", 3);
    /**
     * Selects the toString behavior: 0 through 3 print the label, and any other kind falls back to
     * Object's form.
     */
    public final int kind;
    public final String label;

    public TinkEnumType(String name, int kind) {
        this.kind = kind;
        this.label = name;
    }

    /**
     * Any instance built from a URL gets kind 8, so toString shows the default Object text rather
     * than the URL.
     */
    public TinkEnumType(String url) {
        this.kind = 8;
        ArgChecks.checkNotNull(url, "url");
        this.label = url;
    }

    /**
     * Only an enabled status acts: the label is parsed and saved under the parsed key only when
     * both scheme and host were found; any exception from parsing or saving is swallowed, so the
     * listener never throws.
     */
    @Override
    public void notifyStatus(boolean enabled) {
        if (enabled) {
            try {
                String url = this.label;
                Logger logger = new Logger(url);
                Object scheme = logger.scheme;
                if (!(scheme == null || logger.host == null)) {
                    UrlStore.save(logger.key, logger.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public Object throwInvalid() {
        // Every kind throws a JsonIOException carrying the label, so this never returns a value.
        switch (this.kind) {
            case 4:
                throw new JsonIOException(this.label);
            case 5:
                throw new JsonIOException(this.label);
            default:
                throw new JsonIOException(this.label);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.label;
            case 1:
                return this.label;
            case 2:
                return this.label;
            case 3:
                return this.label;
            default:
                return super.toString();
        }
    }
}
