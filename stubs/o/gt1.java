// Stand-in: consent SDK: why no form shows.
package o;

public final class gt1 implements Runnable {
   static final String[] c = {"No consent information.", "Consent information is not available yet.",
         "Privacy options are not required.", "No privacy options form is loaded."};
   final h11 a;
   final int b;

   public gt1(h11 listener, int code) {
      a = listener;
      b = code;
   }

   @Override
   public void run() {
      a.a(b, c[b]);
   }
}
