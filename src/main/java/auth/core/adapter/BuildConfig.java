package auth.core.adapter;

/** What the Android build generates for this module: its version, read by PnModuleName. */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "auth.core.adapter";
    public static final String PN_SDK_VERSION = "1.0.0";
}
