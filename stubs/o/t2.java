// Stand-in: AndroidX result key observer.
package o;

import androidx.activity.result.*;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleObserver;

public final class t2 implements LifecycleObserver {
   final ActivityResultCallback d;
   final ActivityResultContract e;

   public t2(ve registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
      d = callback;
      e = contract;
   }

   final void a(ActivityResult result) {
      d.onActivityResult(e.parseResult(result.getResultCode(), result.getData()));
   }
}
