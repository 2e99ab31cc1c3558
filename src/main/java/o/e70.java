/*
 * As the picker's callback, opens EditorActivity with the picked URI as intent data, ignoring
 * results that are cancelled or carry no URI. As a Runnable, shows the consent form only when the
 * status in forms.c is REQUIRED and no answer is stored under "consent".
 */
package o;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.*;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.*;

/** The picker's result callback, and the consent update's success listener. */
public final class e70 implements ActivityResultCallback<ActivityResult>, Runnable {
   final MainActivity a;

   public e70(MainActivity activity) {
      a = activity;
   }

   @Override
   public void onActivityResult(ActivityResult result) {
      Intent data = result.getData();
      if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
         a.startActivity(new Intent(a, EditorActivity.class).setData(data.getData()));
      }
   }

   @Override
   public void run() {
      lx1 forms = a.consentInformation.c;
      if (forms.c.get() == vf.REQUIRED && !a.consentInformation.a.b.contains("consent")) {
         // The form is taken from forms.d; when none is held, nothing is shown.
         a.consentForm = forms.d.get();
         if (a.consentForm != null) {
            // Errors from the form go to d70, which only logs them.
            a.consentForm.a(a, new d70(1, a));
            forms.b.execute(new xe(26, forms));
         }
      }
   }
}
