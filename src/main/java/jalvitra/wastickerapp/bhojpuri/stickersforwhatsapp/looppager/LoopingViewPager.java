/*
 * A ViewPager over a cm adapter. When the adapter's g flag is set, it opens on page 1, swaps the
 * two edge copies for their real pages once scrolling stops, and reports each selected page to the
 * listener as an index among the real images. Once posted, autoScrollRunnable turns one page per
 * interval on the main-thread handler and reposts itself, so it runs until it is removed from
 * autoScrollHandler. The adapter has to be a cm, because both looping() and getIndicatorCount()
 * cast to it.
 */
package jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import o.cm;

/** When looping, the cm's end pages copy the other ends' real pages, and the pager jumps to those. */
public class LoopingViewPager extends ViewPager {
   public interface IndicatorPageChangeListener {
      void onIndicatorPageChange(int page);
   }

   public final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
   /**
    * Milliseconds between automatic page turns.
    */
   public long interval = 5000;
   private IndicatorPageChangeListener listener;

   public final Runnable autoScrollRunnable = new Runnable() {
      @Override
      public void run() {
         // The modulo sends the last page back to page 0. With looping and 5 images the count is
         // 7, so page 5 moves to 6, the copy of the first image, which the idle handler then swaps
         // for page 1.
         setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
         autoScrollHandler.postDelayed(this, interval);
      }
   };

   public LoopingViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
      addOnPageChangeListener(new SimpleOnPageChangeListener() {
         @Override
         public void onPageSelected(int position) {
            int count = getIndicatorCount();
            if (listener != null) {
               // When looping, page 0 is the copy of the last image, so positions shift back by
               // one and wrap: with 5 images, 0 gives 4, 1 gives 0 and 6 gives 0.
               listener.onIndicatorPageChange(looping() ? (position - 1 + count) % count : position);
            }
         }

         @Override
         public void onPageScrollStateChanged(int state) {
            int item = getCurrentItem(), last = getAdapter().getCount() - 1;
            // The swap waits for SCROLL_STATE_IDLE so that a running animation is not cut short.
            // It is done without animation, and both pages show the same drawable, so the jump is
            // not seen. With 7 pages, 6 becomes 1 and 0 becomes 5.
            if (state == SCROLL_STATE_IDLE && looping() && (item == 0 || item == last)) {
               setCurrentItem(item == 0 ? last - 1 : 1, false);
            }
         }
      });
   }

   private boolean looping() {
      return ((cm) getAdapter()).g;
   }

   @Override
   public void setAdapter(PagerAdapter adapter) {
      super.setAdapter(adapter);
      if (looping()) {
         // Starts on the first real image rather than on the copy of the last one at page 0.
         setCurrentItem(1, false);
      }
   }

   public int getIndicatorCount() {
      // Counts only the real images, leaving out the two copies the adapter adds when looping.
      return ((cm) getAdapter()).d.size();
   }

   public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
      this.listener = listener;
   }
}
