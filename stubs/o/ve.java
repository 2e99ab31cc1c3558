// Stand-in: AndroidX result registry.
package o;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.HashMap;

public final class ve {
   public final HashMap c = new HashMap();
   final HashMap<String, ActivityResultLauncher> b = new HashMap<>();
   final ComponentActivity a;

   public ve(ComponentActivity activity) {
      a = activity;
   }

   public final void d(String key) {
      if (!b.containsKey(key)) {
         // Registers StartActivityForResult for every key; AndroidX registers each caller's own
         // contract.
         b.put(key, a.getActivityResultRegistry().register(key, a, new ActivityResultContracts.StartActivityForResult(), result -> {
            for (Object observer : ((w2) c.get(key)).b) {
               ((t2) observer).a(result);
            }
         }));
      }
   }
}
