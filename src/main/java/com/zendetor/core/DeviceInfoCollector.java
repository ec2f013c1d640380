/*
 * Caches the device's current UTC offset and lower-case locale tag for its host component. The
 * account manager, enabled flag and timestamp are not set here.
 */
package com.zendetor.core;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfoCollector extends InitializableComponent {
    public AccountManager accountManager;
    public Boolean enabled;
    public String localeTag;
    public long timezoneOffsetMinutes;
    public long timestamp;

    public DeviceInfoCollector(ComponentHost host) {
        super(host);

    }

    // Caches the current UTC offset in minutes and the lower-case "language-country" tag.
    @Override
    public final boolean initialize() {
        Calendar calendar = Calendar.getInstance();
        TimeUnit unit = TimeUnit.MINUTES;
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        // DST is added to the raw zone offset before the conversion, so 3600000 ms plus 3600000 ms
        // of DST gives 120 minutes.
        timezoneOffsetMinutes = unit.convert(calendar.get(Calendar.DST_OFFSET) + zoneOffset, TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale english = Locale.ENGLISH;
        // Lower-casing with Locale.ENGLISH keeps the tag independent of the default locale's case
        // rules.
        localeTag = StringConcat.concat(language.toLowerCase(english), "-", locale.getCountry().toLowerCase(english));
        return false;
    }
}
