package app.scroll;

import java.util.Collections;
import java.util.List;

/** Small comparison and list helpers. */
public final class Closeables {
    private Closeables() {
    }

    /** Compares two values of one Comparable type; null sorts first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compare(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static int compareStrings(String first, String second) {
        return compare(first, second);
    }

    /** An immutable list holding the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** The alias list of a place that has a single alias. */
    public static List<String> aliasesOf(String alias) {
        return Collections.singletonList(alias);
    }
}
