package app.net.http;

import java.net.Proxy;

import ta.s_2;
import ta.z_2;

/**
 * Builds the HTTP/1.1 request line for a request.
 */
public final class RequestLine {

    /**
     * Returns the request status Line, like "GET / HTTP/1.1"
     * of the request to send to the server
     */
    public static String get(z_2 request, Proxy.Type proxyType) {
        StringBuilder requestLine = new StringBuilder();
        requestLine.append(request.f());
        requestLine.append(' ');

        // The full URL is written only for a plain HTTP proxy with request.e() false. Otherwise
        // only the path and query are written.
        if (includeAuthorityInRequestLine(request, proxyType)) {
            requestLine.append(request.h());
        } else {
            requestLine.append(requestPath(request.h()));
        }

        // The version is always written as HTTP/1.1, whatever the request.
        requestLine.append(" HTTP/1.1");
        return requestLine.toString();
    }

    private static boolean includeAuthorityInRequestLine(z_2 request, Proxy.Type proxyType) {
        return !request.e() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * @param url of the target of this request
     * @return the request target for use in the status line
     */
    public static String requestPath(s_2 url) {
        // Path "/a/b" with query "x=1" gives "/a/b?x=1". A null query gives the path alone, and an
        // empty query still adds the '?'.
        String path = url.h();
        String query = url.j();
        return query != null ? path + '?' + query : path;
    }
}
