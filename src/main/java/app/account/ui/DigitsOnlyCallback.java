/*
 * Keeps only the digit characters of a text input and hands the result, after S4.i_2.O0 with
 * argument 2, to a wrapped Function1. The value returned by invoke is always Unit, and both type
 * branches run the same steps.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DigitsOnlyCallback implements Function1 {
    /**
     * Selects the switch branch in invoke; 0 and every other value behave the same way.
     */
    public final int type;
    /**
     * Receives the filtered string; whatever it returns is ignored.
     */
    public final Function1 callback;

    public DigitsOnlyCallback(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    // Keeps only the digits of the input and passes the last two on
    @Override
    public final Object invoke(Object p) {
        switch (this.type) {
            case 0: {
                String value = (String) p;
                Intrinsics.checkNotNullParameter(value, "it");
                // Walks the string once and appends each char for which Character.isDigit holds,
                // so "a1-2b3" becomes "123"; that test also accepts digits from scripts other than
                // ASCII.
                StringBuilder stringBuilder = new StringBuilder();
                int i = 0;
                int length = value.length();
                while (i < length) {
                    char get = value.charAt(i);
                    if (Character.isDigit(get)) {
                        stringBuilder.append(get);
                    }
                    i++;
                }
                String stringBuilder2 = stringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(stringBuilder2, "toString(...)");
                this.callback.invoke(S4.i_2.O0(2, stringBuilder2));
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as branch 0; an argument that is not a String fails the cast before
                // the null check.
                String str = (String) p;
                Intrinsics.checkNotNullParameter(str, "it");
                StringBuilder stringBuilder3 = new StringBuilder();
                int i = 0;
                int length = str.length();
                while (i < length) {
                    char element = str.charAt(i);
                    if (Character.isDigit(element)) {
                        stringBuilder3.append(element);
                    }
                    i++;
                }
                String obj = stringBuilder3.toString();
                Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
                this.callback.invoke(S4.i_2.O0(2, obj));
                return Unit.INSTANCE;
            }
        }
    }

}
