/*
 * Turns touches on the editor photo into a matrix: one finger drags, and two fingers scale around
 * their midpoint and rotate around the view centre. At each gesture start, scaleMatrix is copied
 * into transformMatrix, and every move rebuilds scaleMatrix from that copy plus the change since
 * then, so moves don't compound. Gesture state lives in EditorActivity fields. Each event ends by
 * applying scaleMatrix to the ImageView, and returning true keeps the rest of the gesture coming
 * here.
 */
package o;

import android.view.*;
import android.widget.ImageView;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.EditorActivity;

public final class j50 implements View.OnTouchListener {
   final EditorActivity a;

   public j50(int kind, EditorActivity activity) {
      a = activity;
   }

   /**
    * Degrees of the line from pointer 1 to pointer 0: with pointer 0 at (10, 10) and pointer 1 at
    * (50, 10), atan2(0, -40) gives 180.
    */
   static float angle(MotionEvent event) {
      return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      switch (event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            a.transformMatrix.set(a.scaleMatrix);
            a.startPoint.set(event.getX(), event.getY());
            a.mode = a.modeDrag;
            // A null array keeps rotation off until a second finger lands.
            a.matrixValues = null;
            break;
         case MotionEvent.ACTION_POINTER_DOWN:
            a.scale = EditorActivity.pointerDistance(event);
            // Fingers 10 px apart or closer start no zoom, which keeps tiny values out of the
            // later division by scale.
            if (a.scale > 10f) {
               a.transformMatrix.set(a.scaleMatrix);
               // The midpoint set here stays the zoom pivot for the whole pinch.
               a.endPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
               a.mode = a.modeZoom;
            }
            // Only whether this array is null is read here; once it is set, moves in zoom mode
            // also rotate.
            a.matrixValues = new float[]{event.getX(0), event.getX(1), event.getY(0), event.getY(1)};
            a.rotationAngle = angle(event);
            break;
         case MotionEvent.ACTION_UP:
         // Lifting any finger ends the gesture, so the finger still down does nothing until a new
         // ACTION_DOWN.
         case MotionEvent.ACTION_POINTER_UP:
            a.mode = a.modeNone;
            a.matrixValues = null;
            break;
         case MotionEvent.ACTION_MOVE:
            if (a.mode == a.modeDrag) {
               a.scaleMatrix.set(a.transformMatrix);
               // The offset is measured from the first touch, not from the last move: a down at
               // (10, 10) and a move to (30, 40) translate by 20 and 30.
               a.scaleMatrix.postTranslate(event.getX() - a.startPoint.x, event.getY() - a.startPoint.y);
            } else if (a.mode == a.modeZoom && event.getPointerCount() > 1) {
               float distance = EditorActivity.pointerDistance(event);
               a.scaleMatrix.set(a.transformMatrix);
               if (distance > 10f) {
                  // Fingers 40 px apart at the start and 80 px apart now give a factor of 2
                  // against the snapshot.
                  float factor = distance / a.scale;
                  a.scaleMatrix.postScale(factor, factor, a.endPoint.x, a.endPoint.y);
               }
               if (a.matrixValues != null) {
                  // The turn is the change in angle since the second finger landed, applied around
                  // the view centre rather than the fingers' midpoint.
                  a.scaleMatrix.postRotate(angle(event) - a.rotationAngle, view.getWidth() / 2f, view.getHeight() / 2f);
               }
            }
            break;
      }
      ((ImageView) view).setImageMatrix(a.scaleMatrix);
      return true;
   }
}
