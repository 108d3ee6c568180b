/*
 * Adapts two kinds of owner to two-argument callbacks chosen by kind. Kind 0 makes a
 * MainlineTaskController fight the given ids and remember the step text. Any other kind sends a
 * raw game request for a TaskRunner2. It picks a route from the account's proxy setting, enters
 * the current task scope if one exists, selects a proxy, executes the snapshot with the given
 * text, then logs and traces the response and returns its bytes.
 */
package app.fight;

import app.api.ApiClient;
import app.bridge.RequestContext;
import app.net.FailureReporter;
import app.protocol.parse.StateSnapshot;
import app.session.GameRequestHandler;
import app.stats.RequestStats;
import app.trace.TraceRegistry;
import app.trace.Tracer;
import app.transport.GameGateway;
import app.transport.RequestDispatcher;
import app.transport.RequestRoute;
import com.caltavik.xiyou.account.ProxyItem;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.GameActionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class GameRequestTask implements Function2, B3.n_2 {
    public final int kind;
    public final Object owner;

    public GameRequestTask(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int[] iArr = (int[]) obj;
                String str = (String) obj2;
                MainlineTaskController controller = (MainlineTaskController) this.owner;
                controller.fight(iArr);
                controller.pendingStepText = str;
                return Unit.INSTANCE;
            }
            default: {
                TaskRunner2 runner = (TaskRunner2) this.owner;
                StateSnapshot snapshot = (StateSnapshot) obj;
                String str2 = (String) obj2;
                ApiClient api = runner.context.getRequestApi();
                GameGateway gameGateway = api.gameGateway;
                api.ensureReady();
                GameRequestHandler gameRequestHandler = gameGateway.handler;
                UserData userData = gameGateway.userData;
                // Proxy accounts use ACCOUNT_PROXY and all others use UNLIMITED; the route name
                // also appears in the trace and in the log tag.
                RequestRoute requestRoute = userData.isProxy() ? RequestRoute.ACCOUNT_PROXY : RequestRoute.UNLIMITED;
                AtomicLong scopeCounter = TaskScope.counter;
                TaskScope scope = RunOutcome.currentScope();
                SessionRecovery recovery = scope != null ? scope.tryEnter() : null;
                // The request runs when no scope is active or when the scope could be entered. If
                // a scope refuses entry, the call falls through to the final return of null
                // without sending anything.
                if (scope == null || recovery != null) {
                    RequestContext requestContext = (RequestContext) gameRequestHandler.primaryState;
                    RequestDispatcher dispatcher = (RequestDispatcher) requestContext.dispatcher;
                    ConcurrentHashMap spans = TraceRegistry.spans;
                    // traceId links this begin to the matching end or fail call further down.
                    long traceId = Tracer.begin("game.request", "act=" + snapshot.typeId, "route=" + requestRoute + " raw");
                    String tag = RequestDispatcher.describe(snapshot, requestRoute.toString());
                    long startTime = System.currentTimeMillis();
                    IOException failure;
                    try {
                        ProxyItem item = dispatcher.selectProxy(userData, requestRoute);
                        GameActionResult result;
                        try {
                            result = dispatcher.execute(userData, snapshot, item, str2);
                        } catch (Exception e) {
                            // Every execution failure is reported against the chosen proxy before
                            // it is rethrown. Only IOException reaches the outer catch; runtime
                            // exceptions and wrapped checked exceptions leave without failure
                            // statistics or a failed trace.
                            FailureReporter.report(userData, item, e, dispatcher.proxyHealth);
                            if (e instanceof IOException) {
                                throw (IOException) e;
                            }
                            if (e instanceof RuntimeException) {
                                throw (RuntimeException) e;
                            }
                            throw new RuntimeException("游戏请求处理失败", e);
                        }
                        byte[] body = result.result;
                        // A missing body becomes an empty array, so the logged and traced length
                        // is 0 instead of a NullPointerException.
                        if (body == null) {
                            body = new byte[0];
                        }
                        RequestDispatcher.logResponse(tag, snapshot.typeId, result.httpCode, startTime, body);
                        Tracer.end("game.request", "act=" + snapshot.typeId, traceId, "responseBytes=" + body.length);
                        // If the scope was cancelled during the request, the response is discarded
                        // and null is returned, even though it was already received and logged.
                        if (scope != null && scope.cancelled.get()) {
                            return null;
                        }
                        return body;
                    } catch (IOException e) {
                        failure = e;
                    }
                    int act = snapshot.typeId;
                    // Swallowing errors here ensures that the trace failure and the rethrow of the
                    // original IOException still happen.
                    try {
                        RequestStats.recordFailure(tag, act, System.currentTimeMillis() - startTime, failure);
                    } catch (Throwable ignored) {
                        // failure statistics are best effort
                    }
                    ConcurrentHashMap failedSpans = TraceRegistry.spans;
                    Tracer.fail("game.request", "act=" + snapshot.typeId, traceId, failure);
                    throw new RuntimeException("游戏请求发送失败", failure);
                }
                return null;
            }
        }
    }
}
