package com.zendetor.core;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/** Hex digits and the show/hide toggle of password fields. */
public final class HexCharUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexCharUtils() {
    }

    public static int toDigit(char c) {
        int digit = Character.digit(c, 16);
        if (digit < 0) {
            throw new IllegalArgumentException("Not a hex digit: " + c);
        }
        return digit;
    }

    /** Lower-case hex of the bytes. */
    public static String encode(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0xF];
            out[2 * i + 1] = DIGITS[bytes[i] & 0xF];
        }
        return new String(out);
    }

    /** Shows the password in clear text or hides it again; the eye icon is selected while shown. */
    public static void togglePwdVisibility(Object owner, EditText editText, ImageView toggle) {
        boolean show = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        toggle.setSelected(show);
        editText.setSelection(editText.getText().length());
    }
}
