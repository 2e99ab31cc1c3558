// Stand-in: review SDK service; a needs the Play Store app.
package o;

import android.content.Context;
import android.content.pm.PackageManager;

public final class k24 {
   public static final ui c = new ui("ReviewService");
   public ea4 a;
   public final String b;

   public k24(Context context) {
      b = context.getPackageName();
      try {
         context.getPackageManager().getPackageInfo("com.android.vending", 0);
         a = new ea4(c);
      } catch (PackageManager.NameNotFoundException e) {
         a = null;
      }
   }
}
