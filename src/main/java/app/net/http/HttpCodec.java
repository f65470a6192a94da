/*
 * Declares the codec's part in an HTTP exchange: writing a request's headers and body sink,
 * flushing and finishing the request, reading response headers, opening the response body, and
 * cancelling.
 */
package app.net.http;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Sink;

import java.io.IOException;

/**
 * Encodes HTTP requests and decodes HTTP responses
 */
public interface HttpCodec {
    Sink createRequestBody(Request request, long contentLength);
    void writeRequestHeaders(Request request) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws java.io.IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void cancel();

    ResponseBody openResponseBody(Response response) throws IOException;
}
