// Stand-in for kotlin-reflect's JvmMetadataVersion under its minified name p4.f (type only here).
package p4;

public final class f {
}
