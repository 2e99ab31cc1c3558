/*
 * Handles clicks by kind. Kind 0 asks for image read access under request code 2212, which the
 * permission result must be matched against; any other kind shows a dialog holding a three-column
 * grid of the PNGs in MyApplication.outputDir.
 */
package o;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.*;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.*;

/** 0 create, 1 saved. */
public final class f70 implements View.OnClickListener {
   final MainActivity a;
   final int b;

   public f70(MainActivity activity, int kind) {
      a = activity;
      b = kind;
   }

   @Override
   public void onClick(View view) {
      if (b == 0) {
         // From API 33 on, image access is granted through READ_MEDIA_IMAGES, so older devices ask
         // for READ_EXTERNAL_STORAGE instead.
         String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
               : Manifest.permission.READ_EXTERNAL_STORAGE;
         ActivityCompat.requestPermissions(a, new String[]{permission}, 2212);
      } else {
         RecyclerView list = new RecyclerView(a);
         list.setLayoutManager(new GridLayoutManager(a, 3));
         // The null listener gives the tiles no action when tapped; pf1.a supplies the PNGs sorted
         // by path.
         list.setAdapter(new pf1(pf1.a(MyApplication.outputDir), null));
         new AlertDialog.Builder(a).setTitle("Saved").setView(list).setPositiveButton("Close", null).show();
      }
   }
}
