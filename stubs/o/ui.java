// Stand-in: review SDK log helper.
package o;

import android.util.Log;

import java.util.Locale;

public final class ui {
   public final String a;

   public ui(String tag) {
      a = tag;
   }

   public final void b(String format, Object[] args) {
      Log.i("PlayCore", c(a, format, args));
   }

   public static String c(String tag, String format, Object[] args) {
      return tag + " : " + String.format(Locale.US, format, args);
   }
}
