// Stand-in for kotlin-reflect's TypedArrayValue under its minified name v4.w_2 (elements and their array type).
package v4;

public final class w_2 extends b_2 {
    public final H4.w_2 type;

    public w_2(java.util.List elements, H4.w_2 type) {
        super(elements);
        this.type = type;
    }

    @Override
    public H4.w_2 a(R3.y_2 module) {
        return type;
    }
}
