// Stand-in: consent SDK components.
package o;

import android.content.*;

public final class ha1 {
   static ha1 i;
   final Context a;
   public final SharedPreferences b;
   public final k31 k = new k31();
   public final zq2 f = new zq2(this, 1);
   public final zq2 l = new zq2(this, 0);

   ha1(Context app) {
      a = app;
      b = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
   }

   public static synchronized ha1 c(Context context) {
      Context app = context.getApplicationContext();
      if (i == null || i.a != app) {
         i = new ha1(app);
      }
      return i;
   }
}
