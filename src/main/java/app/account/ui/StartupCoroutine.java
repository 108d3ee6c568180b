/*
 * Starts two jobs over a shared scope. d copies both sources into a fresh instance that keeps the
 * given scope, and x builds that copy and runs l on it with unit. l passes the scope to T4.x_2.p
 * twice, first with a FightContext2 over accountsSource and then with a SettingsSourceContext over
 * settingsSource.
 */
package app.account.ui;

public final class StartupCoroutine extends u3.i_2 implements B3.n_2 {
   public Object scope;
   public final u.c_2 accountsSource;
   public final u.c_2 settingsSource;

   public StartupCoroutine(u.c_2 accountsSource, u.c_2 settingsSource, s3.d_2 completion) {
      super(2, completion);
      this.accountsSource = accountsSource;
      this.settingsSource = settingsSource;
   }

   @Override
   public final s3.d_2 d(Object scope, s3.d_2 completion) {
      StartupCoroutine coroutine = new StartupCoroutine(this.accountsSource, this.settingsSource, completion);
      // l reads scope, so an instance must come from d with its scope set before l runs; the
      // constructor leaves scope null.
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object l(Object result) {
      a0.b_2.E(result);
      T4.w_2 coroutineScope = (T4.w_2) this.scope;
      // Both calls use the same scope with null, 0 and 3 as their other arguments, and the second
      // call is made after the first returns.
      T4.x_2.p(coroutineScope, null, 0, new FightContext2(this.accountsSource, null), 3);
      T4.x_2.p(coroutineScope, null, 0, new SettingsSourceContext(this.settingsSource, null), 3);
      return o3.p_2.a;
   }

   @Override
   public final Object x(Object o, Object o1) {
      StartupCoroutine coroutine = (StartupCoroutine) d((T4.w_2) o, (s3.d_2) o1);
      o3.p_2 unit = o3.p_2.a;
      coroutine.l(unit);
      return unit;
   }
}
