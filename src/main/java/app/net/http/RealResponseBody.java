package app.net.http;

import javax.annotation.Nullable;

import ta.c0_2;
import ta.u_2;

public final class RealResponseBody extends c0_2 {
    @Nullable
    private final String contentType;
    private final long contentLength;
    private final db.e_2 source;

    public RealResponseBody(@Nullable String contentType, long contentLength, db.e_2 source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    /**
     * Parsed from the stored header string on each call. Returns null when no content type was
     * given.
     */
    @Override public u_2 w() {
        return contentType != null ? u_2.c(contentType) : null;
    }

    @Override public long u() {
        return contentLength;
    }

    @Override public db.e_2 I() {
        return source;
    }
}
