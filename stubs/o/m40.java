// Stand-in: AndroidX lifecycle.
package o;

import androidx.lifecycle.*;

public final class m40 implements LifecycleEventObserver {
   public a40 p = a40.INITIALIZED;
   final LifecycleOwner q;

   public m40(LifecycleOwner owner) {
      q = owner;
      owner.getLifecycle().addObserver(this);
   }

   public final void a(LifecycleObserver observer) {
      q.getLifecycle().addObserver(observer);
   }

   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      p = a40.values()[event.getTargetState().ordinal()];
   }
}
