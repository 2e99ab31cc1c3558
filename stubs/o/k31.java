// Stand-in: consent SDK executor.
package o;

import java.util.concurrent.*;

public final class k31 {
   public final ExecutorService e = Executors.newSingleThreadExecutor();
}
