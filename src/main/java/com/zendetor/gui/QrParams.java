/*
 * Value holder for the two colours of a QR bitmap, providing value equality, hashing and a
 * readable string form over both fields.
 */
package com.zendetor.gui;

public final class QrParams {
   public final int backgroundColor;
   public final int contentColor;

   public QrParams(int contentColor, int backgroundColor) {
      this.contentColor = contentColor;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QrParams)) {
         return false;
      } else {
         QrParams params = (QrParams)other;
         // Two instances are equal only when both the content and background colours match.
         return this.contentColor != params.contentColor ? false : this.backgroundColor == params.backgroundColor;
      }
   }

   @Override
   public final int hashCode() {
      int content = this.contentColor;
      int background = this.backgroundColor;
      // For example, content 2 and background 3 hash to 2 * 31 + 3 = 65. Integer overflow from
      // large ARGB values simply wraps.
      return content * 31 + background;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("QrParams(contentColor=");
      builder.append(this.contentColor);
      builder.append(", backgroundColor=");
      builder.append(this.backgroundColor);
      builder.append(')');
      return builder.toString();
   }
}
