/*
 * Gives each thread its own instance of an object chosen by kind, built lazily in initialValue the
 * first time that thread calls get. Cipher kinds request AES transformations through Tink's
 * EngineFactory and turn provider failures into IllegalStateException. The other kinds yield a
 * strict UTC HTTP-style date formatter, a uA, plain and secure random generators, a HashMap, Path
 * and PathMeasure objects, a four-float array, or a Long zero.
 */
package com.zendetor.core;

import com.google.crypto.tink.subtle.EngineFactory;
import okhttp3.internal.Util;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalInitializer extends ThreadLocal
{
    /**
     * Values 0 through 13 each have a case; any other value makes every thread start with a boxed
     * Long 0.
     */
    public final int kind;
    
    public ThreadLocalInitializer(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object initialValue() {
        // ThreadLocal calls this on a thread's first get, and again after remove; if it throws,
        // nothing is stored and the next get retries.
        switch (this.kind) {
            case 0: {
                try {
                    return EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
                }
                catch (final GeneralSecurityException cause) {
                    throw new IllegalStateException(cause);
                }
            }
            case 1: {
                try {
                    return EngineFactory.CIPHER.getInstance("AES/ECB/NOPADDING");
                }
                catch (final GeneralSecurityException cause2) {
                    throw new IllegalStateException(cause2);
                }
            }
            case 2: {
                try {
                    return EngineFactory.CIPHER.getInstance("AES/CTR/NOPADDING");
                }
                catch (final GeneralSecurityException cause3) {
                    throw new IllegalStateException(cause3);
                }
            }
            case 3: {
                try {
                    // When no installed provider offers this transformation, get throws
                    // IllegalStateException on each thread that asks, every time it asks.
                    return EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
                }
                catch (final GeneralSecurityException cause4) {
                    throw new IllegalStateException(cause4);
                }
            }
            case 4: {
                // Locale.US fixes English day and month names, non-lenient parsing rejects
                // out-of-range fields such as day 32, and the UTC zone keeps the literal GMT
                // suffix accurate.
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(Util.UTC);
                return simpleDateFormat;
            }
            case 5: {
                return new uA();
            }
            case 6: {
                return new Random();
            }
            case 7: {
                try {
                    return EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
                }
                catch (final GeneralSecurityException cause5) {
                    throw new IllegalStateException(cause5);
                }
            }
            case 8: {
                final SecureRandom secureRandom = new SecureRandom();
                // Draws one value at once so the generator seeds itself here rather than on the
                // caller's first request.
                secureRandom.nextLong();
                return secureRandom;
            }
            case 9: {
                return new HashMap();
            }
            case 10: {
                return new PathMeasure();
            }
            case 11: {
                return new Path();
            }
            // Same as case 11 but a separate initializer instance, so the two slots never share a
            // Path on one thread.
            case 12: {
                return new Path();
            }
            case 13: {
                // Starts as four zeros; callers reuse the same array on their thread.
                return new float[4];
            }
            default: {
                return 0L;
            }
        }
    }
}
