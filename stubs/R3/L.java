// Stand-in for a kotlin-reflect descriptor under its minified name R3.L (c its value).
package R3;

public interface L {
    Object c();
}
