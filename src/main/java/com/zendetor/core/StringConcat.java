package com.zendetor.core;

/** Not declared in the first commit; written from its users (DeviceInfoCollector), with only what they use. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
