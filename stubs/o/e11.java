// Stand-in: AndroidX action bar.
package o;

import androidx.appcompat.app.ActionBar;

public final class e11 {
   final ActionBar a;

   public e11(ActionBar bar) {
      a = bar;
   }

   public final void Z(boolean showHomeAsUp) {
      a.setDisplayHomeAsUpEnabled(showHomeAsUp);
   }
}
