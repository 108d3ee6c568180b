// Stand-in for kotlin-reflect's MemberScope.ALL_NAME_FILTER under its minified name A4.l_2 (c).
package A4;

public final class l_2 {
    public static final kotlin.jvm.functions.Function1 c = name -> Boolean.TRUE;

    private l_2() {}
}
