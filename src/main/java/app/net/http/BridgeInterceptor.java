package app.net.http;

import db.l_2;
import db.r_2;

import java.io.IOException;
import java.net.ProtocolException;

import ta.b0_2;
import ta.c0_2;
import ta.t_2;
import ta.z_2;

/**
 * Writes the request to the server and reads the response.
 */
public final class BridgeInterceptor implements t_2 {
    /**
     * When true, a 101 response keeps the raw stream for the socket instead of opening a response
     * body.
     */
    private final boolean forWebSocket;

    /**
     * @param forWebsocket is this interceptor used for web  socket
     */
    public BridgeInterceptor(boolean forWebsocket) {
        this.forWebSocket = forWebsocket;
    }

    @Override
    public b0_2 a(t_2.a_2 chain) throws IOException {
        xa.g_2 realChain = (xa.g_2) chain;
        HttpCodec codec = realChain.i();
        wa.g_2 streamAllocation = realChain.k();
        wa.c_2 connection = (wa.c_2) realChain.c();
        z_2 userRequest = realChain.e();

        // Taken before the headers are written, so the recorded send time covers the whole
        // exchange.
        long sentRequestMillis = System.currentTimeMillis();
        realChain.h().o(realChain.g());
        codec.writeRequestHeaders(userRequest);
        realChain.h().n(realChain.g(), userRequest);
        b0_2.a_2 responseBuilder = null;
        // A body is written only when the method check passes and the request actually has one.
        if (xa.f_2.a(userRequest.f()) && userRequest.a() != null) {

            // With Expect: 100-continue, the headers are flushed and the client waits for the
            // server. A non-null builder means the server already answered, so the body is not
            // sent.
            if ("100-continue".equalsIgnoreCase(userRequest.c("Expect"))) {
                codec.flushRequest();
                realChain.h().s(realChain.g());
                responseBuilder = codec.readResponseHeaders(true);
            }
            if (responseBuilder == null) {
                realChain.h().m(realChain.g());
                long contentLength = userRequest.a().a();
                // Wraps the body sink so the number of bytes written can be reported after
                // sending.
                CountingSink requestBodyOut = new CountingSink(codec.createRequestBody(userRequest, contentLength));
                db.d_2 bufferedRequestBody = l_2.a(requestBodyOut);
                userRequest.a().f(bufferedRequestBody);
                // Closing the buffered sink flushes any remaining body bytes to the codec.
                bufferedRequestBody.close();
                realChain.h().l(realChain.g(), requestBodyOut.bytesWritten);
            } else if (!connection.o()) {
                streamAllocation.j();
            }
        }
        codec.finishRequest();

        if (responseBuilder == null) {
            realChain.h().s(realChain.g());
            responseBuilder = codec.readResponseHeaders(false);
        }

        b0_2 response = responseBuilder.o(userRequest)
                .h(streamAllocation.d().l())
                .p(sentRequestMillis)
                .n(System.currentTimeMillis()).c();

        int code = response.o();
        // A stray 100 interim response is discarded, and headers are read once more to get the
        // final response.
        if (code == 100) {
            responseBuilder = codec.readResponseHeaders(false);
            response = responseBuilder.o(userRequest)
                    .h(streamAllocation.d().l())
                    .p(sentRequestMillis)
                    .n(System.currentTimeMillis())
                    .c();
            code = response.o();
        }
        realChain.h().r(realChain.g(), response);
        b0_2.a_2 builder = null;
        c0_2 correspondenceResponse = null;
        if (forWebSocket && code == 101) {
            builder = response.Q();
            correspondenceResponse = ua.c_2.c;
        } else {
            builder = response.Q();
            correspondenceResponse = codec.openResponseBody(response);
        }

        response = builder
                .b(correspondenceResponse).c();
        // A Connection: close header on either the request or the response leads to
        // streamAllocation.j().
        if ("close".equalsIgnoreCase(response.T().c("Connection"))
                || "close".equalsIgnoreCase(response.u("Connection"))) {
            streamAllocation.j();
        }

        // 204 and 205 responses must have no body, so a positive length is rejected. An unknown
        // length does not trigger this.
        if ((code == 204 || code == 205) && response.d().u() > 0L) {
            throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + response.d().u());
        }
        return response;
    }


    /**
     * Bytes are counted only after the delegate write returns, so a write that throws is not
     * counted.
     */
    static final class CountingSink extends db.g_2 {
        long bytesWritten;

        CountingSink(r_2 delegate) {
            super(delegate);
        }

        @Override
        public void k(db.c_2 source, long byteCount) throws IOException {
            super.k(source, byteCount);
            bytesWritten += byteCount;
        }
    }
}
