/*
 * Editor screen that inflates its layout into a binding, checks that each required view exists,
 * wires back handling and a tab listener, and starts a background job once the binding and frames
 * path are set. The flip menu action mirrors currentBitmap left-right, shows it in the main image
 * view and starts another background job. The next action renders the frame container into a new
 * bitmap and passes it, with a timestamped output path, to a background thread. The bitmaps,
 * matrices, points and mode fields are public instance state, and the helper objects constructed
 * with this activity can reach them through it.
 */
package jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.Objects;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.R;

import o.bv;
import o.cp;
import o.e5;
import o.j50;
import o.pk1;
import o.pr0;
import o.py;
import o.rp;

public class EditorActivity extends e5 {
   public pk1 binding;
   public OnBackPressedDispatcher delegate;
   public Bitmap previewBitmap;
   public Bitmap sourceBitmap;
   public Bitmap currentBitmap;
   public EditorActivity activity;
   public int screenWidth;
   public File framesDir;
   public static final int defaultMode = 0;
   public final Matrix scaleMatrix = new Matrix();
   public final Matrix transformMatrix = new Matrix();
   public final PointF startPoint = new PointF();
   public final PointF endPoint = new PointF();
   public final int modeNone = 1;
   public final int modeDrag = 2;
   public final int modeZoom = 3;
   /**
    * mode starts as modeDrag (2), not as defaultMode (0) or modeNone (1).
    */
   public int mode = modeDrag;
   public float rotationAngle;
   public float[] matrixValues;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      activity = this;
      View root = getLayoutInflater().inflate(R.layout.activity_editor, null, false);

      // Each required view is looked up in turn; the first missing one is reported below.
      int missingId = R.id.dpFrame;
      AppCompatImageView dpFrame = (AppCompatImageView) py.c(root, R.id.dpFrame);
      if (dpFrame != null) {
         missingId = R.id.dpImg;
         AppCompatImageView dpImg = (AppCompatImageView) py.c(root, R.id.dpImg);
         if (dpImg != null) {
            missingId = R.id.dpMain;
            AppCompatImageView dpMain = (AppCompatImageView) py.c(root, R.id.dpMain);
            if (dpMain != null) {
               missingId = R.id.fragment;
               FrameLayout fragment = (FrameLayout) py.c(root, R.id.fragment);
               if (fragment != null) {
                  missingId = R.id.progressBar;
                  ProgressBar progressBar = (ProgressBar) py.c(root, R.id.progressBar);
                  if (progressBar != null) {
                     missingId = R.id.recyclerView;
                     RecyclerView recyclerView = (RecyclerView) py.c(root, R.id.recyclerView);
                     if (recyclerView != null) {
                        missingId = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) py.c(root, R.id.tabLayout);
                        if (tabLayout != null) {
                           LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                           binding = new pk1(rootLayout, dpFrame, dpImg, dpMain, fragment, progressBar, recyclerView, tabLayout);

                           setContentView(rootLayout);

                           delegate = getOnBackPressedDispatcher();
                           delegate.addCallback(this, new bv(this, true, 1));
                           ActionBar supportActionBar = this.getSupportActionBar();
                           Objects.requireNonNull(supportActionBar);
                           supportActionBar.setDisplayHomeAsUpEnabled(true);

                           // Resources.getSystem() reports the default display's full width in
                           // pixels, independent of this activity's window or configuration.
                           screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                           File filesDir = this.getFilesDir();
                           // Only builds a path under the app-private files directory; nothing
                           // here creates that directory.
                           framesDir = new File(filesDir, "frames");

                           // binding, screenWidth and framesDir are all assigned before this
                           // thread starts, so its runnable sees them set.
                           Thread thread = new Thread(new cp(this, 0));
                           thread.start();

                           binding.tabLayout.addOnTabSelectedListener(new pr0(this, 1));
                           return;
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; missingId then holds the ID of that first null
      // view, and the message carries its resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   /**
    * Although declared after onCreate, this field initializer sets scale to 1 before the
    * constructor body runs.
    */
   public float scale = 1f;

   public final j50 eventHandler;

   public EditorActivity() {
      // eventHandler is final, so it is assigned here exactly once per instance and receives this
      // activity.
      this.eventHandler = new j50(2, this);
   }


   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.editor, menu);

      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();

      if (id == android.R.id.home) {
         // Routing through the dispatcher lets the back callback registered in onCreate handle the
         // up button the same way as a system back press.
         delegate.onBackPressed();

      } else if (id == R.id.flip) {
         Matrix m = new Matrix();
         m.preScale(-1, 1);
         // The -1 horizontal scale mirrors the image left-right, and createBitmap returns a new
         // filtered bitmap; currentBitmap must already be non-null here or this line throws.
         currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), m, true);
         binding.dpMain.setImageBitmap(currentBitmap);

         // Started only after currentBitmap holds the flipped image.
         Thread thread = new Thread(new cp(this, 1));
         thread.start();


      } else if (id == R.id.next) {
         // Uses the container's measured size; if either side is still 0, createBitmap throws
         // IllegalArgumentException.
         Bitmap bitmap = Bitmap.createBitmap(binding.fragment.getMeasuredWidth(), binding.fragment.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         canvas.drawColor(Color.TRANSPARENT);
         // Paints the container and all its child views onto the transparent canvas.
         binding.fragment.draw(canvas);

         // A millisecond timestamp gives each separate save its own file name.
         String path = MyApplication.outputDir + File.separator + "dp_" + System.currentTimeMillis() + ".png";
         Thread thread = new Thread(new rp(this, path, bitmap, 1));
         thread.start();
      }

      // All three branches fall through to super, whose result is returned.
      return super.onOptionsItemSelected(item);
   }

   /**
    * Needs at least two pointers, or getX(1) throws; pointers at (0,0) and (3,4) give sqrt(9 + 16)
    * = 5.
    */
   public static float pointerDistance(MotionEvent event) {
      float dx = event.getX(0) - event.getX(1);
      float dy = event.getY(0) - event.getY(1);
      return (float) Math.sqrt((dx * dx) + (dy * dy));
   }
}
