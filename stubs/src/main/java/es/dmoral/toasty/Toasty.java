/* Stand-in for Toasty (a JitPack-only toast library): the styled toast becomes a plain Android Toast with the message,
   placed where Config says; icon and tint are not drawn. */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    private Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, int iconRes, int tintColorRes, int duration,
                               boolean withIcon) {
        Toast toast = Toast.makeText(context, message, duration);
        Config config = Config.current;
        if (config.gravity != -1) {
            toast.setGravity(config.gravity, config.xOffset, config.yOffset);
        }
        return toast;
    }

    /** A toast with a title line above the message (an empty title shows the message alone). */
    public static Toast custom(Context context, CharSequence title, CharSequence message, android.graphics.drawable.Drawable icon,
                               int tintColor, int textColor, int duration, boolean withIcon, boolean shouldTint) {
        CharSequence text = title == null || title.length() == 0 ? message : title + "\n" + message;
        return custom(context, text, 0, 0, duration, withIcon);
    }

    /** Toast settings applied to every later toast. */
    public static final class Config {
        static Config current = new Config();

        public boolean tintIcon = true;
        public int gravity = -1;
        public int xOffset;
        public int yOffset;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public void apply() {
            current = this;
        }
    }
}
