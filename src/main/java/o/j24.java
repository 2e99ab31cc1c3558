/*
 * Serves two owners, told apart only by the cast on a. onIndicatorPageChange treats a as a
 * MainActivity and moves its indicator to the real page index it is given. a(...) treats it as an
 * f34 and clears its g flag under the lock on e, as w0 does on success. Calling the method meant
 * for the other owner throws ClassCastException.
 */
package o;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.MainActivity;
import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager.LoopingViewPager;

/** With MainActivity, moves the indicator; with f34, the consent retry's failure listener. */
public final class j24 implements LoopingViewPager.IndicatorPageChangeListener, h11 {
   final Object a;

   public j24(Object owner) {
      a = owner;
   }

   @Override
   public void onIndicatorPageChange(int page) {
      ((MainActivity) a).binding.indicator.setSelection(page);
   }

   @Override
   public void a(int code, String message) {
      f34 consent = (f34) a;
      synchronized (consent.e) {
         consent.g = false;
      }
   }
}
