/*
 * Singleton function object that wraps any View it receives in a new MultiKindHolder; the
 * constructor arguments describe that one-argument constructor.
 */
package app.dispatch;

import android.view.View;

public final class ViewWrapperFactory extends C3.i_2 implements B3.k_2 {
    public static final ViewWrapperFactory INSTANCE;

    static {
        INSTANCE = new ViewWrapperFactory(1, MultiKindHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    public ViewWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The cast throws ClassCastException when the argument is not a View.
     */
    @Override
    public final Object A(Object view) {
        return new MultiKindHolder((View) view);
    }
}
