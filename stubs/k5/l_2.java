// Stand-in for an R8-merged class under the minified name k5.l_2: kotlin's Char.isWhitespace (E), checkRadix (k) and
// kotlin-reflect's class loading by name (T); J is Compose's painterResource (the drawable id kept, nothing drawn).
package k5;

public final class l_2 {
    private l_2() {}

    /** Char.isWhitespace() */
    public static boolean E(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** checkRadix(radix) */
    public static int k(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** tryLoadClass(classLoader, fqName): the class, or null when it cannot be loaded. */
    public static Class T(ClassLoader classLoader, String fqName) {
        try {
            return Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException ignored) {
            return null;
        }
    }

    /** painterResource(id): the drawable id, for Image; nothing is decoded or drawn here. */
    public static ResourcePainter J(int id, Q.q_2 composer) {
        return new ResourcePainter(id);
    }

    /** The painter of one drawable resource. */
    public static final class ResourcePainter {
        public final int id;

        public ResourcePainter(int id) {
            this.id = id;
        }
    }
}
