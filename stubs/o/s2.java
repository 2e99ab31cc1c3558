// Stand-in: AndroidX start-for-result contract.
package o;

import android.content.*;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class s2 extends ActivityResultContract<Intent, ActivityResult> {
   @Override
   public Intent createIntent(Context context, Intent input) {
      return input;
   }

   @Override
   public ActivityResult parseResult(int resultCode, Intent intent) {
      return new ActivityResult(resultCode, intent);
   }
}
