package o;

import android.widget.*;

import androidx.appcompat.widget.*;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager.LoopingViewPager;
import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager.indicator.PageIndicatorView;

public final class i6 {
   public final ScrollView j;
   public final RelativeLayout k;
   public final AppCompatTextView l;
   public final PageIndicatorView m;
   public final AppCompatImageView n;
   public final LoopingViewPager o_3;

   public i6(ScrollView root, RelativeLayout adContent, AppCompatTextView create, PageIndicatorView indicator,
         AppCompatImageView saved, LoopingViewPager viewpager) {
      j = root;
      k = adContent;
      l = create;
      m = indicator;
      n = saved;
      o_3 = viewpager;
   }
}
