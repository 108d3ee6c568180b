/*
 * Holds a layout anchor: an adapter position, a pixel coordinate and a layout direction, with
 * coordinates read from the LayoutHelper kept in data. Every assign method casts data to
 * LayoutHelper, so an anchor made by the no-argument constructor (kind 1) needs a helper placed in
 * data first. The five-argument constructor (kind 0) stores a String there instead.
 */
package app.fairy;

import android.view.View;
import text.glyph.LayoutHelper;

public final class AnchorInfo {
   // 1 for a layout anchor, 0 for a plain state holder
   public final int kind;
   public boolean layoutFromEnd;
   public boolean valid;
   public int position;
   public int coordinate;
   // a LayoutHelper for a layout anchor, a String otherwise
   public Object data;

   public AnchorInfo() {
      this.kind = 1;
      this.reset();
   }

   /**
    * Anchors to the padded edge on the layout side and leaves position unchanged.
    */
   public void assignCoordinateFromPadding() {
      int coordinate;
      if(this.layoutFromEnd) {
         coordinate = ((LayoutHelper)this.data).getEndAfterPadding();
      } else {
         coordinate = ((LayoutHelper)this.data).getStartAfterPadding();
      }

      this.coordinate = coordinate;
   }

   public void assignFromView(View view, int position) {
      int coordinate;
      if(this.layoutFromEnd) {
         // From the end, the coordinate is the decorated end plus the getTotalSpace value.
         int end = ((LayoutHelper)this.data).getDecoratedEnd(view);
         coordinate = ((LayoutHelper)this.data).getTotalSpace() + end;
      } else {
         coordinate = ((LayoutHelper)this.data).getDecoratedStart(view);
      }

      this.coordinate = coordinate;
      this.position = position;
   }

   /**
    * A negative getTotalSpace value keeps the view's padded margin, but shifts the coordinate by
    * at most that margin when the view would overflow the opposite edge.
    */
   public void assignFromViewAndKeepVisibleRect(View view, int position) {
      int spaceChange = ((LayoutHelper)this.data).getTotalSpace();
      if(spaceChange >= 0) {
         this.assignFromView(view, position);
         return;
      }

      this.position = position;
      int newCoordinate;
      if(this.layoutFromEnd) {
         // Example: end after padding 1000, value -50 and decorated end 900 give endMargin 150 and
         // coordinate 850. A 900-pixel view then starts 50 past a start bound of 0, so the
         // coordinate becomes 850 + min(150, 50) = 900.
         int endMargin = ((LayoutHelper)this.data).getEndAfterPadding() - spaceChange - ((LayoutHelper)this.data).getDecoratedEnd(view);
         this.coordinate = ((LayoutHelper)this.data).getEndAfterPadding() - endMargin;
         if(endMargin <= 0) {
            return;
         }

         int measurement = ((LayoutHelper)this.data).getDecoratedMeasurement(view);
         int childStart = this.coordinate - measurement;
         int startAfterPadding = ((LayoutHelper)this.data).getStartAfterPadding();
         int startOverflow = childStart - (Math.min(((LayoutHelper)this.data).getDecoratedStart(view) - startAfterPadding, 0) + startAfterPadding);
         if(startOverflow >= 0) {
            return;
         }

         int current = this.coordinate;
         newCoordinate = Math.min(endMargin, -startOverflow) + current;
      } else {
         int start = ((LayoutHelper)this.data).getDecoratedStart(view);
         int startMargin = start - ((LayoutHelper)this.data).getStartAfterPadding();
         this.coordinate = start;
         if(startMargin <= 0) {
            return;
         }

         int childEnd = ((LayoutHelper)this.data).getDecoratedMeasurement(view) + start;
         int endMargin = ((LayoutHelper)this.data).getEndAfterPadding() - spaceChange - ((LayoutHelper)this.data).getDecoratedEnd(view);
         // Example: decorated start 100 over padded start 0 gives startMargin 100. A 950-pixel
         // view ends at 1050, which is 50 past end 1000 when endMargin is 0, so the coordinate
         // becomes 100 - min(100, 50) = 50.
         int endOverflow = ((LayoutHelper)this.data).getEndAfterPadding() - Math.min(0, endMargin) - childEnd;
         if(endOverflow >= 0) {
            return;
         }

         newCoordinate = this.coordinate - Math.min(startMargin, -endOverflow);
      }

      this.coordinate = newCoordinate;
   }

   /**
    * Position -1 and coordinate Integer.MIN_VALUE are the unset values; data is left as it is.
    */
   public void reset() {
      this.position = -1;
      this.coordinate = Integer.MIN_VALUE;
      this.layoutFromEnd = false;
      this.valid = false;
   }

   public String toString() {
      switch(this.kind) {
      case 1:
         StringBuilder builder = new StringBuilder();
         builder.append("AnchorInfo{mPosition=");
         builder.append(this.position);
         builder.append(", mCoordinate=");
         builder.append(this.coordinate);
         builder.append(", mLayoutFromEnd=");
         builder.append(this.layoutFromEnd);
         builder.append(", mValid=");
         builder.append(this.valid);
         builder.append('}');
         return builder.toString();
      default:
         return super.toString();
      }
   }

   /**
    * A null string is stored as an empty one, so data is never null for this kind.
    */
   public AnchorInfo(boolean layoutFromEnd, boolean valid, int position, int coordinate, String data) {
      this.kind = 0;
      this.layoutFromEnd = layoutFromEnd;
      this.valid = valid;
      this.position = position;
      this.coordinate = coordinate;
      this.data = data == null ? "" : data;
   }
}
