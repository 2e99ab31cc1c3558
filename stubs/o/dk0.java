// Stand-in: review SDK error.
package o;

import com.google.android.gms.common.api.*;

public final class dk0 extends ApiException {
   public dk0(Status status) {
      super(status);
   }
}
