// Stand-in: review SDK work: 0 a request, 2 the review service.
package o;

public final class n54 implements Runnable {
   final Object a;
   final bs0 b;
   final Object c;
   final int d;

   public n54(Object owner, bs0 source, Object work, int kind) {
      a = owner;
      b = source;
      c = work;
      d = kind;
   }

   @Override
   public void run() {
      if (d == 0) {
         ((Runnable) c).run();
      } else {
         b.a.d("review info for " + ((k24) a).b);
      }
   }
}
