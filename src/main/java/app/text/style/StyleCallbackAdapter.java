/*
 * Adapts a two-argument function to Saver: save passes the SaverScope and value to invoker and
 * returns what it returns. The one-argument function is only stored.
 */
package app.text.style;

import app.saveable.Saver;
import app.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyleCallbackAdapter implements Saver {
   public final Function2 invoker;
   public final Function1 scope;

   public StyleCallbackAdapter(Function2 invoker, Function1 scope) {
      this.invoker = invoker;
      this.scope = scope;
   }

   @Override
   public final Object save(SaverScope saverScope, Object value) {
      return this.invoker.invoke(saverScope, value);
   }
}
