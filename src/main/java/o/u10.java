/*
 * Completion listener for a review request: when task.d holds no failure it passes the activity
 * and task.c to reviewManager.a, and otherwise it logs task.d's message.
 */
package o;

import android.util.Log;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.MainActivity;

public final class u10 implements ic4 {
   final MainActivity a;

   public u10(int kind, MainActivity activity) {
      a = activity;
   }

   @Override
   public void a(kc4 task) {
      if (task.d == null) {
         a.reviewManager.a(a, task.c);
      } else {
         Log.e("MainActivity", "Review request failed: " + task.d.getMessage());
      }
   }
}
