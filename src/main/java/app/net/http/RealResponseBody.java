/*
 * Response body built from values supplied up front: a raw content-type string, a length and an
 * already-open source, all handed back as given.
 */
package app.net.http;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
    @Nullable
    private final String contentType;
    private final long contentLength;
    private final BufferedSource source;

    public RealResponseBody(@Nullable String contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    /**
     * The type string is parsed on every call; a null string yields a null MediaType without any
     * parse attempt.
     */
    @Override public MediaType contentType() {
        return contentType != null ? MediaType.parse(contentType) : null;
    }

    @Override public long contentLength() {
        return contentLength;
    }

    @Override public BufferedSource source() {
        return source;
    }
}
