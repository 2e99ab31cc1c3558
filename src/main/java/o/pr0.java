/*
 * Selecting a category tab reads the folder from the tab's tag and shows its PNGs as a horizontal
 * row in the frame list; tapping a tile decodes its file into dpFrame. Unselecting and reselecting
 * do nothing, so tapping the current tab again does not reload the list.
 */
package o;

import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.*;

import com.google.android.material.tabs.TabLayout;

import java.io.File;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.EditorActivity;

public final class pr0 implements TabLayout.OnTabSelectedListener {
   final EditorActivity a;

   public pr0(EditorActivity activity, int kind) {
      a = activity;
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      RecyclerView list = a.binding.recyclerView;
      // A new layout manager and adapter replace the old ones on every selection, so the list
      // shows only the chosen category.
      list.setLayoutManager(new LinearLayoutManager(a, LinearLayoutManager.HORIZONTAL, false));
      list.setAdapter(new pf1(pf1.a((File) tab.getTag()),
            view -> a.binding.dpFrame.setImageBitmap(BitmapFactory.decodeFile(((File) view.getTag()).getPath()))));
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }
}
