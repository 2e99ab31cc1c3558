// Stand-in: consent SDK update; no server: always REQUIRED.
package o;

import android.app.Activity;

public final class g11 implements Runnable {
   final Activity a;
   final Runnable b;
   final h11 c;

   public g11(k31 executor, Activity activity, wf params, Runnable onSuccess, h11 onFailure, int n, int m) {
      a = activity;
      b = onSuccess;
      c = onFailure;
   }

   /**
    * Always stores REQUIRED; the consent SDK asks its server instead.
    */
   @Override
   public void run() {
      ha1 holder = ha1.c(a);
      holder.b.edit().putString("privacy_options_requirement_status", vf.REQUIRED.name()).apply();
      lx1 forms = (lx1) holder.f.a();
      forms.c.set(vf.REQUIRED);
      new xe(26, forms).run();
      we2.a.post(() -> {
         try {
            b.run();
         } catch (RuntimeException e) {
            c.a(1, e.toString());
         }
      });
   }
}
