/*
 * A back-press callback, enabled or not as constructed, that finishes its activity each time the
 * dispatcher hands it a back press.
 */
package o;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

public final class bv extends OnBackPressedCallback {
   final Activity a;

   public bv(Activity activity, boolean enabled, int kind) {
      super(enabled);
      a = activity;
   }

   @Override
   public void handleOnBackPressed() {
      a.finish();
   }
}
