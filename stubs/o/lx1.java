// Stand-in: consent SDK form manager.
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class lx1 {
   public final Executor b;
   public final AtomicReference<vf> c = new AtomicReference<>();
   public final AtomicReference<ao1> d = new AtomicReference<>();

   public lx1(Executor executor) {
      b = executor;
   }
}
