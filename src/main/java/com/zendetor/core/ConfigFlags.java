/*
 * A message type with seven boolean flags, A through G, built on GeneratedMessageBase. Static
 * setters write a flag and mark its bit in bitField, and getters read the flag alone.
 * dynamicMethod answers the base class's requests for a new instance, a builder, message info, the
 * default instance or the shared parser. One default instance is created and registered when the
 * class loads.
 */
package com.zendetor.core;

public final class ConfigFlags extends GeneratedMessageBase {
    private static final ConfigFlags DEFAULT_INSTANCE;
    private static volatile PayloadMarker PARSER;
    /**
     * Records which flags were set, one bit per flag from 0x1 for A to 0x40 for G; setting B and D
     * to any value gives 0x2 | 0x8 = 0xA. The getters never read it.
     */
    private int bitField;
    private boolean enabledA_;
    private boolean enabledB_;
    private boolean enabledC_;
    private boolean enabledD_;
    private boolean enabledE_;
    private boolean enabledF_;
    private boolean enabledG_;

    /**
     * The bit is set even when the value is false, so a flag set to false can be told apart from
     * one never touched.
     */
    public static void setEnabledA(final ConfigFlags configFlags, final boolean enabledA_) {
        configFlags.bitField |= 0x1;
        configFlags.enabledA_ = enabledA_;
    }

    public static void setEnabledB(final ConfigFlags configFlags, final boolean enabledB_) {
        configFlags.bitField |= 0x2;
        configFlags.enabledB_ = enabledB_;
    }

    public static void setEnabledC(final ConfigFlags configFlags, final boolean enabledC_) {
        configFlags.bitField |= 0x4;
        configFlags.enabledC_ = enabledC_;
    }

    public static void setEnabledD(final ConfigFlags configFlags, final boolean enabledD_) {
        configFlags.bitField |= 0x8;
        configFlags.enabledD_ = enabledD_;
    }

    public static void setEnabledE(final ConfigFlags configFlags, final boolean enabledE_) {
        configFlags.bitField |= 0x10;
        configFlags.enabledE_ = enabledE_;
    }

    public static void setEnabledF(final ConfigFlags configFlags, final boolean enabledF_) {
        configFlags.bitField |= 0x20;
        configFlags.enabledF_ = enabledF_;
    }

    public static void setEnabledG(final ConfigFlags configFlags, final boolean enabledG_) {
        configFlags.bitField |= 0x40;
        configFlags.enabledG_ = enabledG_;
    }

    public static ConfigFlags getDefaultInstance() {
        return ConfigFlags.DEFAULT_INSTANCE;
    }

    /**
     * Builders come from the shared default instance's createBuilder, cast to ConfigFlagsBuilder.
     */
    public static ConfigFlagsBuilder newBuilder() {
        return (ConfigFlagsBuilder) ConfigFlags.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // The request number n is translated through MethodOrdinals.map at index n - 1, and any
        // mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodOrdinals.map[n - 1]) {
            case 1: {
                return new ConfigFlags();
            }
            case 2: {
                return new ConfigFlagsBuilder(ConfigFlags.DEFAULT_INSTANCE);
            }
            case 3: {
                final Object[] array = {"", "", "", "", "", "", "", ""};
                return new NT0(ConfigFlags.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                return ConfigFlags.DEFAULT_INSTANCE;
            }
            case 5: {
                PayloadMarker payloadMarker;
                // Double-checked lazy creation: the volatile PARSER is read once without a lock,
                // and only when it is null does a thread lock the class, recheck and create it, so
                // concurrent callers share one parser.
                if ((payloadMarker = ConfigFlags.PARSER) == null) {
                    synchronized (ConfigFlags.class) {
                        if (ConfigFlags.PARSER == null) {
                            ConfigFlags.PARSER = new MessageParser(16);
                        }
                        payloadMarker = ConfigFlags.PARSER;
                    }
                }
                return payloadMarker;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final boolean isEnabledA() {
        return this.enabledA_;
    }

    public final boolean isEnabledB() {
        return this.enabledB_;
    }

    public final boolean isEnabledC() {
        return this.enabledC_;
    }

    public final boolean isEnabledD() {
        return this.enabledD_;
    }

    public final boolean isEnabledE() {
        return this.enabledE_;
    }

    public final boolean isEnabledF() {
        return this.enabledF_;
    }

    public final boolean isEnabledG() {
        return this.enabledG_;
    }

    static {
        // DEFAULT_INSTANCE is assigned while the argument is evaluated, so it is set before
        // registration runs.
        GeneratedMessageBase.registerDefaultInstance(ConfigFlags.class, DEFAULT_INSTANCE = new ConfigFlags());
    }
}
