// Stand-in: AndroidX result launcher.
package o;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class u2 {
   final ve a;
   final String b;

   /**
    * Ignores contract, unlike AndroidX launchers.
    */
   public u2(ve registry, String key, ActivityResultContract contract, int kind) {
      a = registry;
      b = key;
   }

   public final void launch(Intent input) {
      a.b.get(b).launch(input);
   }
}
