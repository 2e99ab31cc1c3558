// Stand-in: review SDK error texts (a), names (b).
package o;

import java.util.HashMap;

public final class v51 {
   public static final HashMap a = new HashMap();
   public static final HashMap b = new HashMap();

   static {
      a.put(-1, "Play Store app is either not installed or not the official version");
      b.put(-1, "PLAY_STORE_NOT_FOUND");
   }
}
