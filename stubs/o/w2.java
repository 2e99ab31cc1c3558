// Stand-in: AndroidX result key container.
package o;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class w2 {
   public final Lifecycle a;
   public final ArrayList b = new ArrayList();

   public w2(Lifecycle lifecycle) {
      a = lifecycle;
   }
}
