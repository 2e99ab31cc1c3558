// Stand-in: consent SDK next-form loader.
package o;

public final class xe implements Runnable {
   final lx1 b;

   public xe(int kind, lx1 forms) {
      b = forms;
   }

   @Override
   public void run() {
      b.d.compareAndSet(null, new ao1(b));
   }
}
