// Stand-in for kotlin-reflect's ErrorUtils checks under the minified name J4.i_2 (f isError) and the error class that
// stands for a class the module cannot find.
package J4;

public final class i_2 {
    private i_2() {}

    /** isError */
    public static boolean f(R3.j descriptor) {
        return descriptor instanceof ErrorClass;
    }

    /** A class that could not be found: it has its id and no constructors or type. */
    public static final class ErrorClass implements R3.e_2 {
        public final q4.b_2 classId;

        public ErrorClass(q4.b_2 classId) {
            this.classId = classId;
        }

        @Override
        public H4.A_2 s() {
            return null;
        }

        @Override
        public java.util.Collection U() {
            return java.util.Collections.emptyList();
        }

        @Override
        public H4.K J() {
            return null;
        }

        @Override
        public q4.f getName() {
            return q4.f.e(classId.relativeClassName.a);
        }
    }
}
