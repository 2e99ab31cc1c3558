/*
 * Shows each file of the array as a 96 dp square image decoded from disk at bind time. Each item
 * view is tagged with its File, so the one shared click listener can tell which item was tapped.
 * The static a lists a folder's PNGs for it.
 */
package o;

import android.graphics.BitmapFactory;
import android.view.*;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Arrays;

public final class pf1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   final File[] a;
   final View.OnClickListener b;

   public pf1(File[] files, View.OnClickListener onClick) {
      a = files;
      b = onClick;
   }

   public static File[] a(File dir) {
      // The suffix match is case sensitive, so a name ending in .PNG is left out.
      File[] files = dir.listFiles((parent, name) -> name.endsWith(".png"));
      // Files compare by path name as text, so dp_10.png comes before dp_2.png.
      Arrays.sort(files);
      return files;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ImageView view = new ImageView(parent.getContext());
      // 96 dp in pixels, which is 192 at density 2.
      int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
      view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
      view.setOnClickListener(b);
      return new RecyclerView.ViewHolder(view) {
      };
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Holders are reused for other positions, so the tag is reset on every bind to keep clicks
      // pointing at the file now shown.
      holder.itemView.setTag(a[position]);
      ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(a[position].getPath()));
   }

   @Override
   public int getItemCount() {
      return a.length;
   }
}
