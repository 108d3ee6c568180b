// Stand-in for androidx.core ResourcesCompat.FontCallback under its minified name n1.b_2
// (i = callbackFailAsync(reason), j = callbackSuccessAsync(typeface)).
package n1;

import android.graphics.Typeface;

public abstract class b_2 {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    public final void i(int reason) {
        onFontRetrievalFailed(reason);
    }

    public final void j(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
