// Stand-in for kotlin-reflect's header annotation argument visitors under its minified name k4.c_2 (kind 0 kotlin.Metadata, 1 SerializedIr, 2 old-style headers).
package k4;

public final class c_2 {
    public final e_2 visitor;
    public final int kind;

    public c_2(e_2 visitor, int kind) {
        this.visitor = visitor;
        this.kind = kind;
    }

    /** visit: one argument of the annotation, by its name. */
    public void visit(String name, Object value) {
        switch (this.kind) {
            case 0:
                // The "pn" package-name argument falls through unread here, unlike
                // kotlin-reflect's metadata visitor, which records it.
                if ("k".equals(name) && value instanceof Integer) visitor.g = a_2.byId((Integer) value);
                else if ("mv".equals(name)) visitor.a = (int[]) value;
                else if ("xs".equals(name) && !((String) value).isEmpty()) visitor.b = (String) value;
                else if ("xi".equals(name)) visitor.c = (Integer) value;
                else if ("d1".equals(name)) visitor.d = (String[]) value;
                else if ("d2".equals(name)) visitor.e = (String[]) value;
                return;
            case 1:
                if ("b".equals(name)) visitor.h = (String[]) value;
                return;
            default:
                if ("version".equals(name)) visitor.a = (int[]) value;
                else if ("data".equals(name)) visitor.d = (String[]) value;
                else if ("strings".equals(name)) visitor.e = (String[]) value;
                return;
        }
    }
}
