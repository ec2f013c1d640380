/*
 * Row holder for a language list that looks up the language label and the selection icon once,
 * when the row view is created.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.core.Checks;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
   public final TextView languageText;
   public final ImageView selectStatusIcon;

   public LanguageViewHolder(View view) {
      super(view);
      Checks.checkParameterNotNull(view, "view");
      View found = view.findViewById(R.id.tvLanguage);
      // Each lookup is checked, so a layout missing the id fails when the holder is built rather
      // than when the row is first used.
      Checks.checkExpressionNotNull(found, "findViewById(...)");
      this.languageText = (TextView) found;
      found = view.findViewById(R.id.ivSelectStatus);
      Checks.checkExpressionNotNull(found, "findViewById(...)");
      this.selectStatusIcon = (ImageView) found;
   }
}
