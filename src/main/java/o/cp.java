/*
 * For kind 0, decodes the image at the editor's intent URI into sourceBitmap and scales it to
 * screen width as currentBitmap; both kinds then shrink currentBitmap into previewBitmap. All
 * decoding and scaling run on the calling thread, and only view updates go to the UI thread. Kind
 * 1 needs currentBitmap to be set already.
 */
package o;

import android.graphics.*;
import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.io.*;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.EditorActivity;

/** 0 loads the photo, 1 rebuilds the backdrop from currentBitmap. */
public final class cp implements Runnable {
   final EditorActivity a;
   final int b;

   public cp(EditorActivity activity, int kind) {
      a = activity;
      b = kind;
   }

   @Override
   public void run() {
      if (b == 0) {
         try (InputStream in = a.getContentResolver().openInputStream(a.getIntent().getData())) {
            a.sourceBitmap = BitmapFactory.decodeStream(in);
         } catch (IOException e) {
            Log.e("EditorActivity", "The photo can't be read", e);
            return;
         }
         Bitmap source = a.sourceBitmap;
         // The height keeps the aspect ratio, multiplying before dividing: a 40 by 20 photo on a
         // 1080 px screen becomes 1080 by 540. Math.max keeps the height at least 1, since
         // createScaledBitmap rejects a zero size.
         a.currentBitmap = Bitmap.createScaledBitmap(source, a.screenWidth,
               Math.max(1, source.getHeight() * a.screenWidth / source.getWidth()), true);
      }
      Bitmap current = a.currentBitmap;
      // Each side becomes a sixteenth plus one, so it never reaches zero: 1080 by 540 becomes 68
      // by 34.
      a.previewBitmap = Bitmap.createScaledBitmap(current, current.getWidth() / 16 + 1, current.getHeight() / 16 + 1, true);
      // Only folders present at this moment become tabs, so the frames must be unpacked before the
      // photo loads.
      File[] categories = b == 0 ? a.framesDir.listFiles(File::isDirectory) : null;
      a.runOnUiThread(() -> {
         a.binding.dpImg.setImageBitmap(a.previewBitmap);
         if (b == 0) {
            a.binding.dpMain.setImageBitmap(a.currentBitmap);
            a.binding.dpMain.setOnTouchListener(a.eventHandler);
            a.binding.progressBar.setVisibility(View.GONE);
            TabLayout tabs = a.binding.tabLayout;
            for (File category : categories) {
               // The tab's tag carries the category folder, which pr0 reads to list that folder's
               // frames.
               tabs.addTab(tabs.newTab().setText(category.getName()).setTag(category));
            }
         }
      });
   }
}
