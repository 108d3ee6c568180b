// Stand-in for a Compose UI R8 lambda group under its minified name A0.Z (new(owner, kind)): kind 23 is the lazy
// InputMethodManager of a text-input service whose primary is its View; the other kinds are scheduled no-op tasks.
package A0;

public final class Z implements B3.a_2<Object> {
    public final Object owner;
    public final int kind;

    public Z(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object e() {
        if (kind == 23 && owner instanceof app.dispatch.UseSkillAction
                && ((app.dispatch.UseSkillAction) owner).primary instanceof android.view.View) {
            android.view.View view = (android.view.View) ((app.dispatch.UseSkillAction) owner).primary;
            return view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        }
        return o3.p_2.a;
    }
}
