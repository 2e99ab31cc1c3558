/*
 * Writes the bitmap to the given path as a PNG, then shows a Saved toast on the UI thread. An
 * IOException from opening or writing the file is only logged, and no toast appears.
 */
package o;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import java.io.*;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.EditorActivity;

public final class rp implements Runnable {
   final EditorActivity a;
   final String b;
   final Bitmap c;

   public rp(EditorActivity activity, String path, Bitmap bitmap, int kind) {
      a = activity;
      b = path;
      c = bitmap;
   }

   @Override
   public void run() {
      try (FileOutputStream out = new FileOutputStream(b)) {
         // PNG is lossless, so the quality of 100 has no effect here.
         c.compress(Bitmap.CompressFormat.PNG, 100, out);
         a.runOnUiThread(() -> Toast.makeText(a, "Saved", Toast.LENGTH_SHORT).show());
      } catch (IOException e) {
         Log.e("EditorActivity", "Saving failed", e);
      }
   }
}
