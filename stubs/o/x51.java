// Stand-in: review SDK manager (k a k24) or done-source listener (k an ea4).
package o;

import android.app.Activity;

public final class x51 implements ic4 {
   public final Object k;
   final bs0 l;

   public x51(k24 service) {
      k = service;
      l = null;
   }

   public x51(ea4 connection, bs0 source, int kind) {
      k = connection;
      l = source;
   }

   /**
    * Completes at once; the review SDK shows a review flow first.
    */
   public final kc4 a(Activity activity, Object reviewInfo) {
      k24.c.b("launchReviewFlow (%s)", new Object[]{reviewInfo});
      kc4 task = new kc4();
      task.d(null);
      return task;
   }

   @Override
   public void a(kc4 task) {
      ea4 connection = (ea4) k;
      synchronized (connection.f) {
         connection.e.remove(l);
      }
   }
}
