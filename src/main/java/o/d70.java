/*
 * Consent form callback that logs a warning with the code when a message comes with it, and does
 * nothing when the message is null.
 */
package o;

import android.util.Log;

public final class d70 implements h11 {
   public d70(int kind, Object owner) {
   }

   @Override
   public void a(int code, String message) {
      if (message != null) {
         Log.w("MainActivity", "Consent form error (" + code + "): " + message);
      }
   }
}
