// Stand-in for merged kotlinx.coroutines top-level functions under the minified name T4.x_2: p = launch, t = toDebugString,
// u = unboxState, k = handleCoroutineException, e = COMPLETING_WAITING_CHILDREN marker.
package T4;

public final class x_2 {
    public static final Object e = new Object() {
        @Override
        public String toString() { return "COMPLETING_WAITING_CHILDREN"; }
    };

    private x_2() {}

    /** A launched coroutine's completion: keeps the result and reports a failure to the handlers. */
    public static final class Job implements continuation.Continuation, w_2 {
        private final s3.i_2 context;
        private volatile boolean completed;
        private volatile Object result;

        Job(s3.i_2 context) {
            this.context = context;
        }

        @Override
        public s3.i_2 i() { return context; }

        @Override
        public s3.i_2 p() { return context; }

        @Override
        public void s(Object outcome) {
            completed = true;
            result = outcome;
            Throwable failure = o3.k_2.a(outcome);
            if (failure != null && !(failure instanceof java.util.concurrent.CancellationException)) {
                k(failure, context);
            }
        }

        public boolean isCompleted() { return completed; }

        public Object getResult() { return result; }

        @Override
        public String toString() { return "StandaloneCoroutine{" + (completed ? "Completed" : "Active") + "}@" + Integer.toHexString(System.identityHashCode(this)); }
    }

    /**
     * launch(scope, context, start, block): runs block(scope, completion) at once when the context names no dispatcher,
     * else through the dispatcher. Bit 0 of mask defaults context, bit 1 start (DEFAULT).
     */
    public static Object p(w_2 scope, s3.i_2 context, int start, B3.n_2 block, int mask) {
        s3.i_2 scopeContext = scope != null ? scope.p() : s3.j.a;
        s3.i_2 used = (mask & 1) != 0 || context == null || context == s3.j.a ? scopeContext : context;
        Job job = new Job(used);
        Runnable body = () -> {
            Object outcome;
            try {
                outcome = block.x(scope, job);
            } catch (Throwable exception) {
                outcome = kotlin.ResultKt.createFailure(exception);
            }
            if (!t3.a_2.isSuspended(outcome) && !job.isCompleted()) {
                job.s(outcome);
            }
        };
        if (used instanceof s_2 && ((s_2) used).S()) {
            ((s_2) used).R(used, body);
        } else {
            body.run();
        }
        return job;
    }

    /** toDebugString */
    public static String t(Object value) {
        if (value == null) {
            return "null";
        }
        return value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
    }

    /** unboxState */
    public static Object u(Object state) {
        return state;
    }

    /** handleCoroutineException: the context's handler, the platform handlers, then the thread's uncaught handler. */
    public static void k(Throwable exception, s3.i_2 context) {
        if (context instanceof u_2) {
            try {
                ((u_2) context).handleException(context, exception);
                return;
            } catch (Throwable handlerException) {
                if (handlerException != exception) {
                    handlerException.addSuppressed(exception);
                }
                exception = handlerException;
            }
        }
        for (Object handler : Y4.e_2.a) {
            try {
                ((u_2) handler).handleException(context, exception);
            } catch (Throwable ignored) {
            }
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaught = thread.getUncaughtExceptionHandler();
        if (uncaught != null) {
            uncaught.uncaughtException(thread, exception);
        }
    }
}
