package o;

import android.view.*;
import android.widget.ImageView;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.EditorActivity;

public final class j50 implements View.OnTouchListener {
   final EditorActivity a;

   public j50(int kind, EditorActivity activity) {
      a = activity;
   }

   static float angle(MotionEvent event) {
      return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      EditorActivity e = a;
      switch (event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            e.transformMatrix.set(e.scaleMatrix);
            e.startPoint.set(event.getX(), event.getY());
            e.mode = e.modeDrag;
            e.matrixValues = null;
            break;
         case MotionEvent.ACTION_POINTER_DOWN:
            e.scale = EditorActivity.pointerDistance(event);
            if (e.scale > 10f) {
               e.transformMatrix.set(e.scaleMatrix);
               e.endPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
               e.mode = e.modeZoom;
            }
            e.matrixValues = new float[]{event.getX(0), event.getX(1), event.getY(0), event.getY(1)};
            e.rotationAngle = angle(event);
            break;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_POINTER_UP:
            e.mode = e.modeNone;
            e.matrixValues = null;
            break;
         case MotionEvent.ACTION_MOVE:
            if (e.mode == e.modeDrag) {
               e.scaleMatrix.set(e.transformMatrix);
               e.scaleMatrix.postTranslate(event.getX() - e.startPoint.x, event.getY() - e.startPoint.y);
            } else if (e.mode == e.modeZoom && event.getPointerCount() > 1) {
               float distance = EditorActivity.pointerDistance(event);
               e.scaleMatrix.set(e.transformMatrix);
               if (distance > 10f) {
                  float factor = distance / e.scale;
                  e.scaleMatrix.postScale(factor, factor, e.endPoint.x, e.endPoint.y);
               }
               if (e.matrixValues != null) {
                  e.scaleMatrix.postRotate(angle(event) - e.rotationAngle, view.getWidth() / 2f, view.getHeight() / 2f);
               }
            }
            break;
      }
      ((ImageView) view).setImageMatrix(e.scaleMatrix);
      return true;
   }
}
