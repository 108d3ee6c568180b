// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect, CompositionLocalProvider).
package androidx.compose.runtime;

/** Effects run after the composition pass that first reaches them, and again only when their keys change. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EffectsKt {
    private EffectsKt() {
    }

    /** The receiver of a DisposableEffect block. */
    public static final class DisposableEffectScope implements state.ComposeScope {
        public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();
    }

    /** A remembered effect: the keys it ran for, and what undoes it. */
    static final class EffectSlot implements RememberedEffect {
        final Object[] keys;
        Object result;
        boolean forgotten;

        EffectSlot(Object[] keys) {
            this.keys = keys;
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            if (result instanceof runtime.EffectResult) {
                ((runtime.EffectResult) result).onCancel();
            }
            result = null;
        }
    }

    private static EffectSlot rememberSlot(Q.q_2 composer, Object[] keys) {
        Object slot = composer.N();
        if (slot instanceof EffectSlot && java.util.Arrays.equals(((EffectSlot) slot).keys, keys)) {
            return null;
        }
        EffectSlot fresh = new EffectSlot(keys);
        composer.i0(fresh);
        return fresh;
    }

    /** LaunchedEffect(keys, block): launches the suspend block in the composition's scope. */
    public static void launched(Q.q_2 composer, Object[] keys, kotlin.jvm.functions.Function2 block) {
        EffectSlot slot = rememberSlot(composer, keys);
        if (slot == null) {
            return;
        }
        B3.n_2 body = block instanceof B3.n_2 ? (B3.n_2) block : (B3.Function2) (scope, continuation) -> block.invoke(scope, continuation);
        composer.afterPass(() -> {
            if (!slot.forgotten) {
                slot.result = T4.x_2.p(composer.effectScope(), s3.j.a, 0, body, 0);
            }
        });
    }

    /** DisposableEffect(keys, effect): runs effect(scope); its EffectResult is cancelled when the keys change or it leaves. */
    public static void disposable(Q.q_2 composer, Object[] keys, Object effect) {
        EffectSlot slot = rememberSlot(composer, keys);
        if (slot == null) {
            return;
        }
        composer.afterPass(() -> {
            if (!slot.forgotten) {
                slot.result = ComposableLambdas.callBlock(effect, DisposableEffectScope.INSTANCE);
            }
        });
    }

    /** SideEffect(block): runs after every pass that reaches it. */
    public static void side(Q.q_2 composer, kotlin.jvm.functions.Function0 block) {
        composer.afterPass(block::invoke);
    }

    /** CompositionLocalProvider(values, content): the values hold for content composed inside. */
    public static void provide(Q.q_2 composer, ProvidedValue[] values, kotlin.jvm.functions.Function2 content) {
        composer.Y(-1390796515);
        for (ProvidedValue v : values) {
            composer.provide(v.local, v.value);
        }
        content.invoke(composer, 0);
        composer.q(false);
    }
}
