/*
 * Lets the same four fields serve three roles, chosen by what source holds. As an iterator over a
 * q3.e_2 map, index is the cursor, lastIndex the slot last returned, and expectedModCount a
 * snapshot of the map's h. As a view-tag accessor, index is the tag key, lastIndex the API level
 * from which subclass hooks apply, and source the expected tag Class. As a buffer reader, it reads
 * shorts from a ByteBuffer at lastIndex plus an offset bounded by expectedModCount. Casting source
 * to a type it does not hold throws ClassCastException.
 */
package app.viewtag;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import app.game.util.e_2;

import w1.Q_2;

// The fields are shared by the iterator, view-tag and buffer-reading methods below.
public abstract class TagIterator {
    public Object source;
    public int index;
    public int expectedModCount;
    public int lastIndex;

    /**
     * Creates the shared e_2.b with argument 11 only when it is still null; the int constructor
     * skips this.
     */
    public TagIterator() {
        if (e_2.b == null) {
            e_2.b = new e_2(11);
        }
    }

    public boolean hasNext() {
        return this.index < ((q3.e_2) this.source).f_2;
    }

    /**
     * From API level lastIndex on, the subclass reads the tag; below that, the raw tag is returned
     * only when it is an instance of the Class in source, otherwise null.
     */
    public Object getTag(View view) {
        Object tag;
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            tag = this.readTagFromView(view);
        } else {
            Object result = view.getTag(this.index);
            if (((Class) this.source).isInstance(result)) {
                tag = result;
            } else {
                return null;
            }
        }

        return tag;
    }

    /**
     * Offsets at or past expectedModCount read as 0. Otherwise the absolute getShort leaves the
     * buffer position unchanged; for example, lastIndex 10 and offset 4 read bytes 14 and 15.
     */
    public int readShort(int offset) {
        return offset < this.expectedModCount ? (int) ((ByteBuffer) this.source).getShort(this.lastIndex + offset) : 0;
    }

    /**
     * Advances index past slots whose c entry is negative, stopping at the first non-negative slot
     * or at f_2; with c = [-1, -1, 5] and index 0 it stops at 2.
     */
    public void skipInvalidEntries() {
        while (true) {
            int current = this.index;
            q3.e_2 map = (q3.e_2) this.source;

            if (current < map.f_2 && map.c[current] < 0) {
                this.index = current + 1;
                continue;
            }

            return;
        }
    }

    public abstract Object readTagFromView(View view);

    public abstract boolean shouldUpdate(Object oldValue, Object newValue);

    public void setTag(View view, Object value) {
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            this.writeTagToView(view, value);
        } else if (this.shouldUpdate(this.getTag(view), value)) {
            View.AccessibilityDelegate delegate = Q_2.c(view);
            // An existing wrapper's inner delegate is reused, a plain platform delegate is
            // wrapped, and a new one is created when the view has none. The delegate is installed
            // before the tag is written, and Q_2.i receives expectedModCount afterwards.
            w1.b_2 compatDelegate;
            if (delegate == null) {
                compatDelegate = null;
            } else if (delegate instanceof w1.a_2) {
                compatDelegate = ((w1.a_2) delegate).a;
            } else {
                compatDelegate = new w1.b_2(delegate);
            }

            w1.b_2 newDelegate = compatDelegate;
            if (compatDelegate == null) {
                newDelegate = new w1.b_2();
            }

            Q_2.p(view, newDelegate);
            view.setTag(this.index, value);
            Q_2.i(view, this.expectedModCount);
        }
    }

    public void remove() {
        this.checkForComodification();
        // lastIndex of -1 means no element is pending, so calling remove twice without next in
        // between throws.
        if (this.lastIndex != -1) {
            q3.e_2 map = (q3.e_2) this.source;
            map.c();
            map.o(this.lastIndex);
            this.lastIndex = -1;
            // Resyncing with the map's h after this iterator's own removal keeps the next
            // comodification check from failing.
            this.expectedModCount = map.h;
        } else {
            throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
        }
    }

    /**
     * Throws when the map's h no longer matches the snapshot, which happens after changes made
     * outside this iterator.
     */
    public void checkForComodification() {
        if (((q3.e_2) this.source).h != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public abstract void writeTagToView(View view, Object value);

    public TagIterator(int ignored) {}
}
