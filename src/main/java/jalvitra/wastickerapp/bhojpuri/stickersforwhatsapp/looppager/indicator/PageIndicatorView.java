/*
 * Draws one dot per page in a row, with the dot at selection blue and the rest light grey.
 * setCount asks for a new measure because the width depends on the count, while setSelection only
 * needs a redraw. A selection outside 0 to count-1 leaves every dot grey.
 */
package jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final float radius = 4 * getResources().getDisplayMetrics().density;
   private int count;
   private int selection;

   public PageIndicatorView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void setCount(int count) {
      this.count = count;
      requestLayout();
   }

   public int getSelection() {
      return selection;
   }

   public void setSelection(int selection) {
      this.selection = selection;
      invalidate();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The parent's measure specs are ignored. At density 2 the radius is 8 px, so 5 dots measure
      // 160 by 32 px.
      setMeasuredDimension((int) (radius * 4 * count), (int) (radius * 4));
   }

   @Override
   protected void onDraw(Canvas canvas) {
      for (int i = 0; i < count; i++) {
         paint.setColor(i == selection ? Color.rgb(21, 101, 192) : Color.LTGRAY);
         // Each dot is centred in its slot, which is 4 radii wide: with an 8 px radius, dot 1 sits
         // at x 48 and every dot sits at y 16.
         canvas.drawCircle(radius * (4 * i + 2), radius * 2, radius, paint);
      }
   }
}
