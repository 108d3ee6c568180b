// Stand-in for kotlin-reflect's Caller under its minified name M3.e_2 (b member).
package M3;

public interface e_2 {
    java.lang.reflect.Member b();
}
