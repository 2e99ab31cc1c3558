// Stand-in: AndroidX back dispatcher.
package o;

import androidx.activity.*;
import androidx.lifecycle.LifecycleOwner;

public final class be0 {
   final OnBackPressedDispatcher c;
   final LifecycleOwner d;

   public be0(OnBackPressedDispatcher dispatcher, LifecycleOwner owner) {
      c = dispatcher;
      d = owner;
   }

   public final void a(OnBackPressedCallback callback) {
      c.addCallback(d, callback);
   }

   public final void b() {
      c.onBackPressed();
   }
}
