/*
 * Implements nine orderings in one Comparator class, with classId choosing among them; each kind
 * casts its arguments to the type it needs. FileLogger uses kind 0 for log files. Objects of the
 * wrong type for the chosen kind fail with ClassCastException.
 */
package app.log;

import app.fairy.RecordInfo;
import app.order.OrderKey;
import app.order.OrderKeys;
import app.prefetch.PrefetchTask;
import app.reflect.ReflectedMember;
import app.scroll.Closeables;
import app.solver.LinearVariable;
import app.view.ViewElevations;
import app.view.ViewRegistry;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class OrderedComparator implements Comparator {
   // Selects which ordering this comparator applies.
   public final int classId;

   public OrderedComparator(int classId) {
      this.classId = classId;
   }

   public final int compare(Object first, Object second) {
      int kind = this.classId;
      int result = 0;
      switch(kind) {
      case 0: {
         File firstFile = (File)first;
         File secondFile = (File)second;
         Intrinsics.checkNotNullParameter(firstFile, "first");
         Intrinsics.checkNotNullParameter(secondFile, "second");
         // Newest first. The long difference is reduced to its sign rather than cast to int, which
         // could overflow. Example: first modified at 1000 and second at 5000 gives 4000, so the
         // result is 1 and first sorts after second.
         long difference = secondFile.lastModified() - firstFile.lastModified();
         if (difference == 0L) {
            result = 0;
         } else if (difference < 0L) {
            result = -1;
         } else {
            result = 1;
         }

         return result;
      }
      case 1:
         // Orders Method objects, or ReflectedMember objects for kind 2, by name through
         // Closeables.compareStrings.
         return Closeables.compareStrings(((Method)first).getName(), ((Method)second).getName());
      case 2:
         return Closeables.compareStrings(((ReflectedMember)first).getName(), ((ReflectedMember)second).getName());
      case 3: {
         // A null result from OrderKeys.compareKeys counts as equal.
         Integer order = OrderKeys.compareKeys((OrderKey)first, (OrderKey)second);
         if (order != null) {
            result = order;
         }

         return result;
      }
      case 4: {
         RecordInfo left = (RecordInfo)first;
         RecordInfo right = (RecordInfo)second;
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         // Higher level comes first. Example: left level 2 and right level 5 give 3, which places
         // left after right.
         return right.level - left.level;
      }
      case 5: {
         PrefetchTask firstTask = (PrefetchTask)first;
         PrefetchTask secondTask = (PrefetchTask)second;
         RecyclerView firstView = firstTask.recyclerView;
         int firstMissing;
         if (firstView == null) {
            firstMissing = 1;
         } else {
            firstMissing = 0;
         }

         int secondMissing;
         if (secondTask.recyclerView == null) {
            secondMissing = 1;
         } else {
            secondMissing = 0;
         }

         // Tasks without a RecyclerView sort last, then immediate tasks come first, then higher
         // velocity, then smaller distance.
         if (firstMissing != secondMissing) {
            if (firstView == null) {
               result = 1;
            } else {
               result = -1;
            }

            return result;
         } else if (firstTask.immediate != secondTask.immediate) {
            if (firstTask.immediate) {
               result = -1;
            } else {
               result = 1;
            }

            return result;
         } else {
            // Example: velocities 10 and 30 give 20, so the faster second task comes first.
            int byVelocity = secondTask.velocity - firstTask.velocity;
            if (byVelocity != 0) {
               return byVelocity;
            } else {
               return firstTask.distance - secondTask.distance;
            }
         }
      }
      case 6: {
         LinearVariable firstVariable = (LinearVariable)first;
         LinearVariable secondVariable = (LinearVariable)second;
         // Lower priority value comes first.
         return firstVariable.priority - secondVariable.priority;
      }
      case 7: {
         View firstView = (View)first;
         View secondView = (View)second;
         WeakHashMap views = ViewRegistry.viewMap;
         float firstZ = ViewElevations.getZ(firstView);
         float secondZ = ViewElevations.getZ(secondView);
         // Higher Z from ViewElevations comes first; views with equal Z compare as equal.
         if (firstZ > secondZ) {
            result = -1;
         } else if (firstZ < secondZ) {
            result = 1;
         } else {
            result = 0;
         }

         return result;
      }
      case 8:
         // Uses the natural order of the first argument, which must be Comparable.
         return ((Comparable)first).compareTo(second);
      default: {
         View firstView = (View)first;
         View secondView = (View)second;
         // Any other classId orders views by ascending top edge.
         return firstView.getTop() - secondView.getTop();
      }
      }
   }
}
