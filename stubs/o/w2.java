// Stand-in: AndroidX result key container.
package o;

import java.util.ArrayList;

public final class w2 {
   public final m40 a;
   public final ArrayList b = new ArrayList();

   public w2(m40 lifecycle) {
      a = lifecycle;
   }
}
