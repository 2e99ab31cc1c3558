// Stand-in: consent SDK form type.
package o;

import android.app.Activity;

public interface gl0 {
   void a(Activity activity, h11 onDismissed);
}
