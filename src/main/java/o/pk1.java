/*
 * Holds the editor screen's views in final fields set once by the constructor. These are the three
 * image views that cp and pr0 fill (dpImg with the small preview, dpMain with the photo, dpFrame
 * with a chosen frame), plus the progress bar hidden after loading, the category tabs, the
 * horizontal frame list, a fragment container and the root layout.
 */
package o;

import android.widget.*;

import androidx.appcompat.widget.*;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class pk1 {
   public final LinearLayoutCompat rootView;
   public final AppCompatImageView dpFrame, dpImg, dpMain;
   public final FrameLayout fragment;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final TabLayout tabLayout;

   public pk1(LinearLayoutCompat rootView, AppCompatImageView dpFrame, AppCompatImageView dpImg, AppCompatImageView dpMain,
         FrameLayout fragment, ProgressBar progressBar, RecyclerView recyclerView, TabLayout tabLayout) {
      this.rootView = rootView;
      this.dpFrame = dpFrame;
      this.dpImg = dpImg;
      this.dpMain = dpMain;
      this.fragment = fragment;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.tabLayout = tabLayout;
   }
}
