// Stand-in: consent SDK form, a dialog.
package o;

import android.app.*;
import android.content.DialogInterface;

public final class ao1 implements gl0 {
   final lx1 b;

   public ao1(lx1 forms) {
      b = forms;
   }

   @Override
   public void a(Activity activity, h11 onDismissed) {
      b.d.compareAndSet(this, null);
      DialogInterface.OnClickListener choice = (dialog, which) -> {
         ha1.c(activity).b.edit().putBoolean("consent", which == DialogInterface.BUTTON_POSITIVE).apply();
         onDismissed.a(0, null);
      };
      // A plain dialog here; the real consent form is web-based.
      new AlertDialog.Builder(activity).setTitle("Consent to personalised ads?").setPositiveButton("Yes", choice)
            .setNegativeButton("No", choice).setCancelable(false).show();
   }
}
