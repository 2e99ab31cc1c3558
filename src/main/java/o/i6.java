/*
 * Holds the main screen's views in final fields set once by the constructor: the scrolling root,
 * the create and saved buttons, the slideshow pager with its page indicator, and the ad container.
 */
package o;

import android.widget.*;

import androidx.appcompat.widget.*;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager.LoopingViewPager;
import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager.indicator.PageIndicatorView;

public final class i6 {
   public final ScrollView rootView;
   public final RelativeLayout adContent;
   public final AppCompatTextView create;
   public final PageIndicatorView indicator;
   public final AppCompatImageView saved;
   public final LoopingViewPager viewpager;

   public i6(ScrollView rootView, RelativeLayout adContent, AppCompatTextView create, PageIndicatorView indicator,
         AppCompatImageView saved, LoopingViewPager viewpager) {
      this.rootView = rootView;
      this.adContent = adContent;
      this.create = create;
      this.indicator = indicator;
      this.saved = saved;
      this.viewpager = viewpager;
   }
}
