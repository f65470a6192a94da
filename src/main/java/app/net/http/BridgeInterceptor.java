/*
 * Performs the network exchange at the end of an OkHttp interceptor chain. It writes the request
 * headers, then the request body unless the server answers an Expect: 100-continue request with a
 * final response first. It then reads the response headers and attaches a body opened from the
 * codec. The chain's codec, stream allocation and connection are shared across these steps, and
 * the event listener hears each step in order: request headers, request body, response headers. A
 * CountingSink around the codec's body sink supplies the byte count reported when the body ends.
 */
package app.net.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.HttpCodec;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Writes the request to the server and reads the response.
 */
public final class BridgeInterceptor implements Interceptor {
    /**
     * When true, a 101 reply gets Util.EMPTY_RESPONSE as its body instead of a body opened from
     * the codec.
     */
    private final boolean forWebSocket;

    /**
     * @param forWebsocket is this interceptor used for web  socket
     */
    public BridgeInterceptor(boolean forWebsocket) {
        this.forWebSocket = forWebsocket;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The chain must be a RealInterceptorChain that already carries a codec, stream allocation
        // and connection, since every step below uses them.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        HttpCodec codec = realChain.httpStream();
        StreamAllocation streamAllocation = realChain.streamAllocation();
        RealConnection connection = (RealConnection) realChain.connection();
        Request userRequest = realChain.request();

        // Captured before any bytes are written, so sentRequestAtMillis covers the whole request
        // write.
        long sentRequestMillis = System.currentTimeMillis();
        realChain.eventListener().requestHeadersStart(realChain.call());
        codec.writeRequestHeaders(userRequest);
        realChain.eventListener().requestHeadersEnd(realChain.call(), userRequest);
        Response.Builder responseBuilder = null;
        // A body is sent only when the method permits one and the request has one; otherwise
        // control goes straight to finishing the request.
        if (HttpMethod.permitsRequestBody(userRequest.method()) && userRequest.body() != null) {

            // With Expect: 100-continue the headers are flushed and a reply is read before the
            // body. A null builder lets the body go out, while a non-null one is the server's
            // final answer.
            if ("100-continue".equalsIgnoreCase(userRequest.header("Expect"))) {
                codec.flushRequest();
                realChain.eventListener().responseHeadersStart(realChain.call());
                responseBuilder = codec.readResponseHeaders(true);
            }
            if (responseBuilder == null) {
                realChain.eventListener().requestBodyStart(realChain.call());
                long contentLength = userRequest.body().contentLength();
                // The CountingSink wraps the codec's body sink so the bytes written can be
                // reported to requestBodyEnd.
                CountingSink requestBodyOut = new CountingSink(codec.createRequestBody(userRequest, contentLength));
                BufferedSink bufferedRequestBody = Okio.buffer(requestBodyOut);
                userRequest.body().writeTo(bufferedRequestBody);
                // Closing the buffered sink flushes what it still holds and closes the codec's
                // body sink before the count is reported.
                bufferedRequestBody.close();
                realChain.eventListener().requestBodyEnd(realChain.call(), requestBodyOut.bytesWritten);
            } else if (!connection.isMultiplexed()) {
                streamAllocation.noNewStreams();
            }
        }
        // Runs on every path, with or without a body, before any final response headers are read.
        codec.finishRequest();

        // Skipped when the 100-continue check already produced the final response headers.
        if (responseBuilder == null) {
            realChain.eventListener().responseHeadersStart(realChain.call());
            responseBuilder = codec.readResponseHeaders(false);
        }

        // The handshake comes from the stream allocation's current connection, and the received
        // time is stamped right after the headers are read.
        Response response = responseBuilder.request(userRequest)
                .handshake(streamAllocation.connection().handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis()).build();

        int code = response.code();
        // An interim 100 reply is discarded and the next headers are read as the real response;
        // only one such reread happens.
        if (code == 100) {
            responseBuilder = codec.readResponseHeaders(false);
            response = responseBuilder.request(userRequest)
                    .handshake(streamAllocation.connection().handshake())
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build();
            code = response.code();
        }
        realChain.eventListener().responseHeadersEnd(realChain.call(), response);
        Response.Builder builder = null;
        ResponseBody correspondenceResponse = null;
        // For web sockets a 101 upgrade carries no HTTP body; every other case opens the body from
        // the codec using the response headers.
        if (forWebSocket && code == 101) {
            builder = response.newBuilder();
            correspondenceResponse = Util.EMPTY_RESPONSE;
        } else {
            builder = response.newBuilder();
            correspondenceResponse = codec.openResponseBody(response);
        }

        response = builder
                .body(correspondenceResponse).build();
        // Connection: close on either the request or the response stops new exchanges on this
        // connection.
        if ("close".equalsIgnoreCase(response.request().header("Connection"))
                || "close".equalsIgnoreCase(response.header("Connection"))) {
            streamAllocation.noNewStreams();
        }

        // Only a positive declared length is rejected, so zero or negative lengths pass; for
        // example, a 204 with Content-Length 12 throws.
        if ((code == 204 || code == 205) && response.body().contentLength() > 0L) {
            throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + response.body().contentLength());
        }
        return response;
    }


    /**
     * Forwards each write to the wrapped sink and adds byteCount only afterwards, so bytesWritten
     * counts just the writes that returned normally.
     */
    static final class CountingSink extends ForwardingSink {
        long bytesWritten;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
        }
    }
}
