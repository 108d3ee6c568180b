// Stand-in for the composition's CoroutineScope (createCompositionCoroutineScope) under the readable name
// scopes.ComposeCoroutineScope: a scope over the composition's context.
package scopes;

public final class ComposeCoroutineScope implements coroutinescope.CoroutineScope {
    public final s3.i_2 context;

    public ComposeCoroutineScope(s3.i_2 context) {
        this.context = context;
    }

    @Override
    public s3.i_2 p() {
        return context;
    }
}
