/*
 * Builds each page as a new ImageView showing a drawable id from d, adds it to the container, and
 * removes it on destroy; the view itself is the key that isViewFromObject matches by identity.
 * With g set, two extra pages are counted and positions are mapped so that the outer pages repeat
 * the images at the other end.
 */
package o;

import android.content.Context;
import android.database.*;
import android.util.SparseArray;
import android.view.*;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/** The slideshow: the drawables in d, with g (looping) between copies of the ends. */
public final class cm extends PagerAdapter {
   public final DataSetObservable a = new DataSetObservable();
   public DataSetObserver b;
   public Context c;
   public ArrayList<Integer> d;
   public SparseArray e;
   public boolean f;
   public boolean g;

   @Override
   public int getCount() {
      return g ? d.size() + 2 : d.size();
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      // When looping, position 0 maps to the last image, positions 1 to n map to images 0 to n-1,
      // and n+1 maps to image 0. With 5 images, 0 gives 4 and 6 gives 0. d must not be empty while
      // g is set, or the modulo divides by zero.
      int page = g ? (position - 1 + d.size()) % d.size() : position;
      ImageView view = new ImageView(c);
      view.setImageResource(d.get(page));
      container.addView(view);
      return view;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      return view == object;
   }
}
