/*
 * Lets a collection type be read and written through a delegate adapter for List. Reading takes
 * the delegate's list, replaces null with w_2.a, and returns whatever converter.A produces from
 * it. Writing copies the collection into a new ArrayList for the delegate and writes null through
 * writer.j() when there is none. CollectionAdapterFactory creates instances with a LabelFormatter
 * as the converter.
 */
package app.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import l3.k_2;
import l3.o_2;
import l3.r_2;

import p3.w_2;

/** Reads a list through the delegate and converts it; writes any collection as a list. */
public final class ListAdapter2 extends k_2 {
    /**
     * Set by CollectionAdapterFactory to 0 for ArrayList and 1 for HashSet and LinkedHashSet.
     */
    public final int kind;
    public final B3.k_2 converter;
    public final k_2 delegate;

    @Override
    public final Object b(o_2 reader) {
        Object result;
        switch (this.kind) {
            case 0 -> {
                C3.k_2.e(reader, "reader");
                List list = (List) delegate.b(reader);
                if (list == null) {
                    // Null from the delegate is replaced before conversion, so converter.A never
                    // receives null.
                    list = w_2.a;
                }
                result = converter.A(list);
            }
            default -> {
                C3.k_2.e(reader, "reader");
                List list2 = (List) delegate.b(reader);
                if (list2 == null) {
                    list2 = w_2.a;
                }
                result = converter.A(list2);
            }
        }
        return result;
    }

    @Override
    public final void d(r_2 writer, Object collection) {
        switch (this.kind) {
            case 0 -> {
                C3.k_2.e(writer, "writer");
                if (collection == null) {
                    writer.j();
                    return;
                } else {
                    // The copy hands the delegate an ArrayList whatever collection the caller
                    // passed; a value that is not a Collection fails the cast with
                    // ClassCastException.
                    delegate.d(writer, new ArrayList((Collection) collection));
                    return;
                }
            }
            default -> {
                C3.k_2.e(writer, "writer");
                if (collection == null) {
                    writer.j();
                    return;
                } else {
                    delegate.d(writer, new ArrayList((Collection) collection));
                    return;
                }
            }
        }
    }

    public ListAdapter2(k_2 delegate, B3.k_2 to, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
        this.converter = to;
    }
}
