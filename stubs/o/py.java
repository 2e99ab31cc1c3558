// Stand-in: androidx viewbinding lookup.
package o;

import android.view.View;

public final class py {
   public static View c(View root, int id) {
      return root.findViewById(id);
   }
}
