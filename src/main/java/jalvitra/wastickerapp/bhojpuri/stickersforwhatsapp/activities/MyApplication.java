/*
 * Keeps the app's own external Pictures folder in a static field, set once at startup; saved PNGs
 * are later listed from there.
 */
package jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class MyApplication extends Application {
   public static File outputDir;

   @Override
   public void onCreate() {
      super.onCreate();
      outputDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
   }
}
