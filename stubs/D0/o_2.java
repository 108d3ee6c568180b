// Stand-in for a FunctionReferenceImpl lambda group under the minified name D0.o_2: calls the named no-argument method on its receiver.
package D0;

public final class o_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements B3.a_2, I3.g_2 {
    /**
     * The kind argument is ignored, and every instance calls its target by name through reflection
     * rather than directly.
     */
    public o_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object e() {
        try {
            java.lang.reflect.Method m = getBoundReceiver().getClass().getMethod(getName());
            Object r = m.invoke(getBoundReceiver());
            return m.getReturnType() == void.class ? o3.p_2.a : r;
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
