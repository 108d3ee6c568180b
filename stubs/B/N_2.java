// Stand-in for the EditProcessor batch-error line lambda (an R8 lambda under the minified name B.N_2): marks the failed command with " > ".
package B;

public final class N_2 implements B3.k_2<Object, Object> {
    private final Object failedCommand;

    public N_2(Object failedCommand, int kind, Object owner) { this.failedCommand = failedCommand; }

    @Override
    public Object A(Object command) { return (command == failedCommand ? " > " : "   ") + command; }
}
