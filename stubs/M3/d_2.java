// Stand-in for kotlin-reflect's Caller kind that needs no value-class wrapping under its minified name M3.d_2.
package M3;

public interface d_2 extends e_2 {
}
