/*
 * A binary metadata version on top of the Kotlin BinaryVersion type, carrying a stable flag. A
 * fixed BASE version and the NEXT one after it are computed at class load. isAtLeast compares this
 * version against a limit built from its argument and BASE or NEXT.
 */
package com.zendetor.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

import java.util.Arrays;

public final class DS extends BinaryVersion {
    public final boolean isStable;
    public static final DS BASE = new DS(1, 8, 0);
    public static final DS NEXT;

    static {
        // With BASE at 1.8.0 the else branch runs and NEXT becomes 1.9.0, while a 1.9 base would
        // roll over to 2.0.0.
        int minor = BASE.getMinor();
        int major = BASE.getMajor();
        if (major == 1 && minor == 9) {
            NEXT = new DS(2, 0, 0);
        } else {
            NEXT = new DS(major, minor + 1, 0);
        }
        new DS();
    }

    public DS(int[] versionArray, boolean isStable) {
        super(Arrays.copyOf(versionArray, versionArray.length));
        Intrinsics.checkNotNullParameter(versionArray, "versionArray");
        this.isStable = isStable;
    }

    public final boolean isAtLeast(DS metadataVersionFromLanguageVersion) {
        Intrinsics.checkNotNullParameter(metadataVersionFromLanguageVersion, "metadataVersionFromLanguageVersion");
        int expectedMinor = BASE.getMinor();
        int expectedMajor = BASE.getMajor();
        int thisMinor = this.getMinor();
        int thisMajor = this.getMajor();
        // While BASE is 1.8, a 2.0 version passes at once, before any other check.
        if (thisMajor == 2 && thisMinor == 0 && expectedMajor == 1 && expectedMinor == 8) {
            return true;
        } else {
            DS metadataVersion;
            // Unstable versions are measured against NEXT and stable ones against BASE.
            if (!isStable) {
                metadataVersion = NEXT;
            } else {
                metadataVersion = BASE;
            }
            int otherMinor = metadataVersion.getMinor();
            int otherMajor = metadataVersion.getMajor();
            int major = metadataVersionFromLanguageVersion.getMajor();
            int minor = metadataVersionFromLanguageVersion.getMinor();
            // Use the newer of the given version and the supported one
            if (otherMajor > major || (otherMajor >= major && otherMinor > minor)) {
                major = otherMajor;
                minor = otherMinor;
            }

            // Version 1.0 and any 0.x version always give false.
            if ((thisMajor == 1 && thisMinor == 0) || thisMajor == 0) {
                return false;
            } else {
                // True when this version is not above the limit. For example, a stable 1.9 checked
                // against 1.8 gets limit 1.8 and returns false, while an unstable 1.9 gets limit
                // 1.9 and returns true.
                return !(thisMajor > major || (thisMajor >= major && thisMinor > minor));
            }
        }
    }

    /**
     * The varargs form always marks the version unstable.
     */
    public DS(int... is) {
        this(is, false);
    }
}
