// Stand-in for the minified OkHttp name c5.n_2 (Interceptor): a/1 intercepts one chain step.
package c5;

public interface n_2 {
    u_2 a(h5.f chain);
}
