package app.net.http;

import db.r_2;

import java.io.IOException;

import ta.b0_2;
import ta.c0_2;
import ta.z_2;

/**
 * Encodes HTTP requests and decodes HTTP responses
 */
public interface HttpCodec {
    r_2 createRequestBody(z_2 request, long contentLength);
    void writeRequestHeaders(z_2 request) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws java.io.IOException;

    /**
     * When expectContinue is true, the interceptor treats a null result as permission to send the
     * request body.
     */
    b0_2.a_2 readResponseHeaders(boolean expectContinue) throws IOException;

    void cancel();

    c0_2 openResponseBody(b0_2 response) throws IOException;
}
