// Stand-in: consent SDK consent information.
package o;

public final class f34 {
   public final ha1 a;
   public final k31 b;
   public final lx1 c;
   public final Object d = new Object();
   public final Object e = new Object();
   public boolean f;
   public boolean g;
   public wf h;

   public f34(ha1 holder) {
      a = holder;
      b = holder.k;
      c = (lx1) holder.f.a();
   }

   public final boolean b() {
      synchronized (d) {
         return f;
      }
   }
}
