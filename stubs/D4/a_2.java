// Stand-in for kotlin-reflect's AnnotationAndConstantLoader under its minified name D4.a_2.
package D4;

public interface a_2 {
    java.util.List j(l4.W_2 proto, n4.f nameResolver);

    java.util.List l(l4.Q_2 proto, n4.f nameResolver);

    java.util.List d(u_2 container, r4.b_2 callableProto, int callableKind, int parameterIndex, l4.Z parameterProto);

    java.util.List g(s_2 container);

    java.util.List a(u_2 container, r4.b_2 proto, int callableKind);

    java.util.List f(u_2 container, r4.b_2 proto, int callableKind);

    Object k(u_2 container, l4.G_2 proto, H4.w_2 expectedType);

    Object m(u_2 container, l4.G_2 proto, H4.w_2 expectedType);

    java.util.List n(u_2 container, l4.G_2 proto);

    java.util.List q(u_2 container, l4.G_2 proto);

    java.util.List c(u_2 container, l4.t_2 entryProto);
}
