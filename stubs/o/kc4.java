// Stand-in: review SDK task.
package o;

import java.util.ArrayList;

public final class kc4 {
   final ArrayList<ic4> a = new ArrayList<>();
   boolean b;
   public Object c;
   public Exception d;

   public final synchronized void a(ic4 listener) {
      if (b) {
         listener.a(this);
      } else {
         a.add(listener);
      }
   }

   public final void d(Object result) {
      c = result;
      f();
   }

   public final void e(Exception error) {
      d = error;
      f();
   }

   /**
    * Completing again reruns every listener here; real tasks reject a second result.
    */
   synchronized void f() {
      b = true;
      for (ic4 listener : a) {
         listener.a(this);
      }
   }
}
