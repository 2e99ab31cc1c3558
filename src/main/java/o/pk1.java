package o;

import android.widget.*;

import androidx.appcompat.widget.*;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class pk1 {
   public final LinearLayoutCompat j;
   public final AppCompatImageView k, l, m;
   public final FrameLayout n;
   public final ProgressBar o;
   public final RecyclerView p;
   public final TabLayout q;

   public pk1(LinearLayoutCompat root, AppCompatImageView dpFrame, AppCompatImageView dpImg, AppCompatImageView dpMain,
         FrameLayout fragment, ProgressBar progressBar, RecyclerView recyclerView, TabLayout tabLayout) {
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
