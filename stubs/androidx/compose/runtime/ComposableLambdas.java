// Stand-in for the calling side of androidx.compose.runtime.internal.ComposableLambdaImpl: invokes a lambda block by arity.
package androidx.compose.runtime;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** Calls {@code block} with {@code args}, whichever function interface of that arity it implements. */
    public static Object callBlock(Object block, Object... args) {
        // Only 0 to 4 arguments are handled; more, or a block without the matching FunctionN, ends
        // in ClassCastException.
        switch (args.length) {
            case 0:
                if (block instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0) block).invoke();
                }
                break;
            case 1:
                if (block instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1) block).invoke(args[0]);
                }
                break;
            case 2:
                if (block instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2) block).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (block instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3) block).invoke(args[0], args[1], args[2]);
                }
                break;
            case 4:
                if (block instanceof kotlin.jvm.functions.Function4) {
                    return ((kotlin.jvm.functions.Function4) block).invoke(args[0], args[1], args[2], args[3]);
                }
                break;
            default:
                break;
        }
        throw new ClassCastException("composable lambda block " + (block == null ? "null" : block.getClass().getName())
                + " does not take " + args.length + " arguments");
    }

    /** Runs root content: a composable Function2 (composer, changed) or a plain Function0. */
    public static void invokeComposable(Object content, Q.q_2 composer, int changed) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        } else if (content instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) content).invoke();
        } else {
            throw new IllegalArgumentException("not composable content: " + content);
        }
    }
}
