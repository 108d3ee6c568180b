/*
 * Ties one call to the codec that reads its response and the finder that supplied its connection,
 * and sends I/O failures through trackFailure. readResponseHeaders and openResponseBody delegate
 * to the codec and, on IOException, record the failure before rethrowing; bodyComplete records any
 * error and then hands completion to RealCall.messageDone. trackFailure sets failed, informs the
 * finder and, under the connection's lock, updates its refused-stream count, route failure count
 * and noNewExchanges flag. The second constructor builds a plain holder with a tag and string
 * names in the same fields.
 */
package app.fairy;

import java.io.IOException;

import app.http.EmptyState;
import app.http.Response;
import app.http.ResponseBody;
import app.http.ResponseBuilder;
import app.http.connection.ExchangeFinder;
import app.http.connection.RealCall;
import app.http.connection.RealConnection;
import app.http.connection.ResponseBodySource;
import app.http.codec.ExchangeCodec;
import app.http.stream.ConnectionException;
import app.http.stream.StreamResetException;
import kotlin.jvm.internal.Intrinsics;
import app.io.BufferedSource;
import app.io.ForwardingSource;

public final class Exchange {
    public final Object call;
    public final Object codec;
    public final Object connection;
    public final Object finder;
    public final Object state;
    public boolean failed;
    public boolean reusable;

    public Exchange(RealCall call, ExchangeFinder finder, ExchangeCodec codec) {
        // state is always EmptyState.NONE with this constructor; call and finder are checked for
        // null.
        EmptyState state = EmptyState.NONE;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(finder, "finder");
        this.call = call;
        this.state = state;
        this.finder = finder;
        this.codec = codec;
        // The connection is read from the codec once and kept.
        this.connection = codec.connection();
    }

    public IOException bodyComplete(boolean requestDone, boolean responseDone, IOException e) {
        // A non-null error is recorded first, so the connection's counters change before the call
        // is told the message is done.
        if (e != null) {
            trackFailure(e);
        }

        EmptyState state = (EmptyState) this.state;
        RealCall call = (RealCall) this.call;

        if (responseDone) {
            state.getClass();
            if (e != null) {
                Intrinsics.checkNotNullParameter(call, "call");
            } else {
                Intrinsics.checkNotNullParameter(call, "call");
            }
        }

        if (requestDone) {
            state.getClass();
            if (e != null) {
                Intrinsics.checkNotNullParameter(call, "call");
            } else {
                Intrinsics.checkNotNullParameter(call, "call");
            }
        }

        // The argument order differs from this method's: responseDone comes before requestDone.
        return call.messageDone(this, responseDone, requestDone, e);
    }

    public ResponseBody openResponseBody(Response response) throws IOException {
        ExchangeCodec codec = (ExchangeCodec) this.codec;
        try {
            String header = Response.header(response, "Content-Type");
            // The codec's reported length goes to both the body source and the ResponseBody.
            long length = codec.reportedContentLength(response);
            BufferedSource source = codec.openResponseBodySource(response);
            // The body source is given a reference to this exchange along with the codec's source.
            ResponseBodySource responseBodySource = new ResponseBodySource(this, source, length);
            return new ResponseBody(header, length, new ForwardingSource(responseBodySource), 1);
        } catch (IOException e) {
            ((EmptyState) this.state).getClass();
            Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
            trackFailure(e);
            throw e;
        }
    }

    public ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            ResponseBuilder responseBuilder = ((ExchangeCodec) this.codec).readResponseHeaders(expectContinue);
            // The codec may return null, which is passed straight through; only a real builder is
            // linked to this exchange.
            if (responseBuilder != null) {
                responseBuilder.exchange = this;
            }
            return responseBuilder;
        } catch (IOException e) {
            ((EmptyState) this.state).getClass();
            Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
            trackFailure(e);
            throw e;
        }
    }

    /**
     * Marks this exchange failed even when the connection's counters are left unchanged.
     */
    public void trackFailure(IOException e) {
        this.failed = true;
        ((ExchangeFinder) this.finder).trackFailure(e);

        RealConnection connection = ((ExchangeCodec) codec).connection();
        RealCall call = (RealCall) this.call;

        // The connection's counters and flag are updated only while holding its monitor.
        synchronized (connection) {
            Intrinsics.checkNotNullParameter(call, "call");
            if (e instanceof StreamResetException) {
                // Error code 8 is tolerated once: the first raises refusedStreamCount to 1 with no
                // other effect, the second raises it to 2 and then stops new exchanges and counts
                // a route failure.
                if (((StreamResetException) e).errorCode == 8) {
                    int i = connection.refusedStreamCount + 1;
                    connection.refusedStreamCount = i;
                    if (i > 1) {
                        connection.noNewExchanges = true;
                        connection.routeFailureCount++;
                    }
                } else if (((StreamResetException) e).errorCode != 9 || !call.forWebSocket) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            } else if (connection.allocations == null || (e instanceof ConnectionException)) {
                connection.noNewExchanges = true;
                if (connection.attemptCount == 0) {
                    RealConnection.connectFailed(call.client, connection.route, e);
                    connection.routeFailureCount++;
                }
            }
        }
    }

    /**
     * Stores tag as call and the four names in the Object fields, turning null names into empty
     * strings.
     */
    public Exchange(Object tag, boolean reusable, boolean failed, String stateName, String finderName, String codecName, String connectionName) {
        this.call = tag;
        this.reusable = reusable;
        this.failed = failed;
        if (stateName == null) stateName = "";
        this.state = stateName;
        if (finderName == null) finderName = "";
        this.finder = finderName;
        if (codecName == null) codecName = "";
        this.codec = codecName;
        if (connectionName == null) connectionName = "";
        this.connection = connectionName;
    }
}
