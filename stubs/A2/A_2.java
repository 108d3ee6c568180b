// Stand-in for the minified OkHttp name A2.A_2 (Request): b is the url, c the method, C/0 a builder copy.
package A2;

import c5.m_2;

public final class A_2 {
    public final okhttp3.Request request;
    public final m_2 b;
    public final String c;

    public A_2(okhttp3.Request request) {
        this.request = request;
        this.b = new m_2(request.url());
        this.c = request.method();
    }

    public E_2 C() {
        return new E_2(this);
    }
}
