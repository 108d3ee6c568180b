// Stand-in for the crypto services object under its minified name r5.c_2 (only checked to be present).
package r5;

public final class c_2 {
}
