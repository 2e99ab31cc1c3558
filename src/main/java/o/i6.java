package o;

import android.view.View;

public final class i6 {
   public final View j, k, l, m, n, o_3;

   public i6(View root, View adContent, View create, View indicator, View saved, View viewpager) {
      j = root;
      k = adContent;
      l = create;
      m = indicator;
      n = saved;
      o_3 = viewpager;
   }
}
