/*
 * Reads an EditText's text after trimming it and replacing spaces and commas with nothing. If
 * nothing is left, it returns the given default.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils;
import com.zendetor.core.StringUtils2;

public abstract class EditTextExtensionsKt {
   public static final String getTextOrDefault(EditText text, String defaultValue) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
      String raw = text.getText().toString();
      String trimmed = StringUtils.trim(raw).toString();
      String withoutSpaces = StringUtils2.replace(trimmed, " ", "");
      String cleaned = StringUtils2.replace(withoutSpaces, ",", "");
      // Input made only of spaces and commas cleans to an empty string and yields defaultValue.
      return !TextUtils.isEmpty((CharSequence)cleaned) ? cleaned : defaultValue;
   }
}
