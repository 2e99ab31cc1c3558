// Stand-in: consent SDK lazy provider: 0 f34, 1 lx1.
package o;

public final class zq2 {
   final ha1 a;
   final int b;
   Object c;

   public zq2(ha1 holder, int kind) {
      a = holder;
      b = kind;
   }

   public final synchronized Object a() {
      if (c == null) {
         c = b == 0 ? new f34(a) : new lx1(a.k.e);
      }
      return c;
   }
}
