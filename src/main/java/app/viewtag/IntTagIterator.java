/*
 * Tag accessor that reads and writes the View tag keyed by index directly, and asks for an update
 * only when the old and new values differ by Objects.equals, which treats two nulls as equal.
 */
package app.viewtag;

import android.view.View;

import java.util.Objects;

public final class IntTagIterator extends TagIterator {
    @Override
    public Object readTagFromView(View view) {
        return view.getTag(this.index);
    }

    @Override
    public void writeTagToView(View view, Object value) {
        view.setTag(this.index, value);
    }

    @Override
    public boolean shouldUpdate(Object oldValue, Object newValue) {
        return !Objects.equals(oldValue, newValue);
    }
}
