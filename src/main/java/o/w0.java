package o;

import android.util.Log;

/** With MainActivity, the consent update's failure listener; with f34, the retry's success one. */
public final class w0 implements h11, Runnable {
   final Object a;

   public w0(Object owner) {
      a = owner;
   }

   @Override
   public void a(int code, String message) {
      Log.w("MainActivity", "Consent update failed (" + code + "): " + message);
   }

   @Override
   public void run() {
      f34 consent = (f34) a;
      synchronized (consent.e) {
         consent.g = false;
      }
   }
}
