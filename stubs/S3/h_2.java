// Stand-in for kotlin-reflect's Annotations under its minified name S3.h_2.
package S3;

public interface h_2 {
}
