/*
 * Unchecked exception that carries the AccountSession it concerns in the public field fragment; a
 * null session is rejected by Kotlin's parameter check.
 */
package app.fragment;

import app.session.AccountSession;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentException extends RuntimeException {
   public final AccountSession fragment;

   public FragmentException(AccountSession fragment, String message) {
      super(message);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.fragment = fragment;
   }
}
