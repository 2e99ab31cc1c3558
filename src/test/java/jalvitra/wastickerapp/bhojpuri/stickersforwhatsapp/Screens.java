/*
 * A test that saves pictures of the app's screens, plus helpers shared with AppTest for starting
 * the editor and waiting on the main looper. The test always saves the main screen. Only when the
 * image system property names a file does it wait for the frames and save the editor opened on
 * that file. Each screen is drawn from the window's decor view into a bitmap and written as a PNG
 * named after the screen.
 */
package jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.*;

import java.io.*;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app and saves its screens as PNGs under target/ (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screens {
   @Test
   public void run() throws Exception {
      MainActivity main = Robolectric.setupActivity(MainActivity.class);
      save(main, "main");
      String image = System.getProperty("image");
      if (image != null) {
         // The editor builds its category tabs from the frames folders when it loads, so the
         // frames must be unpacked first.
         until(new File(main.getFilesDir(), "frames/Nature/f2.png")::exists);
         save(editor(new File(image)), "editor");
      }
   }

   static EditorActivity editor(File image) throws Exception {
      // A file URI, which the editor opens through the content resolver like a picked image.
      Intent intent = new Intent().setData(Uri.fromFile(image));
      EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
      // The progress bar is hidden only after the photo has loaded, so its being gone marks the
      // editor as ready.
      until(() -> editor.binding.progressBar.getVisibility() == View.GONE);
      return editor;
   }

   static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** Runs the main thread until done holds, for 5 s at most. */
   static void until(BooleanSupplier done) throws Exception {
      // 250 rounds of 20 ms make up the 5 s. On timeout it returns without failing, leaving the
      // caller's own check to fail.
      for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
         Thread.sleep(20);
         idle();
      }
   }

   static void save(Activity activity, String name) throws Exception {
      // Running queued work first lets pending layout and drawing settle before the capture.
      idle();
      View view = activity.getWindow().getDecorView();
      // The view must already have a size, since a zero width or height makes createBitmap throw.
      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      view.draw(new Canvas(bitmap));
      // The path is relative to the working directory, and the target folder has to exist.
      try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
   }
}
