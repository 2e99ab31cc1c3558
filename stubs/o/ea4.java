// Stand-in: review SDK service connection.
package o;

import android.os.*;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ea4 {
   public final ui b;
   public final ArrayList e = new ArrayList();
   public final Object f = new Object();
   public final AtomicInteger k = new AtomicInteger();
   final HandlerThread g = new HandlerThread("ReviewService");

   public ea4(ui logger) {
      b = logger;
      g.start();
   }

   public final Handler a() {
      return new Handler(g.getLooper());
   }
}
