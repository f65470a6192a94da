package app.net.http;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds the HTTP/1.1 request line for a request.
 */
public final class RequestLine {

    /**
     * Returns the request status Line, like "GET / HTTP/1.1"
     * of the request to send to the server
     */
    public static String get(Request request, Proxy.Type proxyType) {
        StringBuilder requestLine = new StringBuilder();
        requestLine.append(request.method());
        requestLine.append(' ');

        // The full URL is written only for a plain HTTP proxy with request.e() false. Otherwise
        // only the path and query are written.
        if (includeAuthorityInRequestLine(request, proxyType)) {
            requestLine.append(request.url());
        } else {
            requestLine.append(requestPath(request.url()));
        }

        // The version is always written as HTTP/1.1, whatever the request.
        requestLine.append(" HTTP/1.1");
        return requestLine.toString();
    }

    private static boolean includeAuthorityInRequestLine(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * @param url of the target of this request
     * @return the request target for use in the status line
     */
    public static String requestPath(HttpUrl url) {
        // Path "/a/b" with query "x=1" gives "/a/b?x=1". A null query gives the path alone, and an
        // empty query still adds the '?'.
        String path = url.encodedPath();
        String query = url.encodedQuery();
        return query != null ? path + '?' + query : path;
    }
}
