package o;

import android.view.View;

public final class pk1 {
   public final View j, k, l, m, n, o, p, q;

   public pk1(View root, View dpFrame, View dpImg, View dpMain, View fragment, View progressBar, View recyclerView,
         View tabLayout) {
      j = root;
      k = dpFrame;
      l = dpImg;
      m = dpMain;
      n = fragment;
      o = progressBar;
      p = recyclerView;
      q = tabLayout;
   }
}
