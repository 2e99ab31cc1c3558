/*
 * Copies the bundled asset frames.zip into the given file, then extracts that file with zip4j into
 * a frames folder under the app's files directory, passing the password only when one is given.
 * Any error caught as IOException, whether from the asset, the copy or the extraction, is logged
 * and the run ends.
 */
package o;

import android.util.Log;

import net.lingala.zip4j.ZipFile;

import java.io.*;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.MainActivity;

public final class b70 implements Runnable {
   final MainActivity a;
   final File b;
   final String c;

   public b70(MainActivity activity, File zipFile, String password) {
      a = activity;
      b = zipFile;
      c = password;
   }

   @Override
   public void run() {
      try (InputStream in = a.getAssets().open("frames.zip"); OutputStream out = new FileOutputStream(b)) {
         byte[] buffer = new byte[8192];
         for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
         }
         // Extraction reads the file while out is still open. This works because FileOutputStream
         // has no buffer, so every byte written above is already in the file.
         new ZipFile(b, c == null ? null : c.toCharArray()).extractAll(new File(a.getFilesDir(), "frames").getPath());
      } catch (IOException e) {
         Log.e("MainActivity", "Unpacking the frames failed", e);
      }
   }
}
