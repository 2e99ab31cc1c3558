// Stand-in: consent SDK main thread helper.
package o;

import android.os.*;

public final class we2 {
   public static final Handler a = new Handler(Looper.getMainLooper());

   public static void a() {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException("Must be called on the main thread.");
      }
   }
}
