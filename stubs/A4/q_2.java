// Stand-in for kotlin-reflect's ResolutionScope under its minified name A4.q_2 (e getContributedDescriptors).
package A4;

public interface q_2 {
    java.util.Collection e(f kindFilter, kotlin.jvm.functions.Function1 nameFilter);
}
