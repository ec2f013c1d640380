/*
 * Builds the absolute path of a "pn" folder under the app's cache directory, using the context
 * held by ParticleNetwork.INSTANCE.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.core.Checks;
import com.zendetor.core.StringBuilderUtils;

import java.io.File;

public final class CacheDirHelper {
   public static String getCachePath() {
      StringBuilder builder = new StringBuilder();
      File externalCacheDir = ParticleNetwork.INSTANCE.getContext().getExternalCacheDir();
      String externalPath;
      if (externalCacheDir != null) {
         externalPath = externalCacheDir.getPath();
      } else {
         externalPath = null;
      }

      // Falls back to the internal cache directory when no external one is available
      String path = externalPath;
      if (externalPath == null) {
         path = ParticleNetwork.INSTANCE.getContext().getCacheDir().getPath();
      }

      // Appends "/pn" to the chosen directory, so a cache at /x/cache becomes /x/cache/pn. The
      // folder is only named here, not created on disk.
      path = StringBuilderUtils.appendAndBuild(builder, path, "/pn");
      path = (new File(path)).getAbsolutePath();
      Checks.checkExpressionNotNull(path, "getAbsolutePath(...)");
      return path;
   }
}
