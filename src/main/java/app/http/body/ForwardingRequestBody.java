package app.http.body;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Wraps another {@link H_2}: reports an unknown length (-1), keeps the delegate's content type and
 * writes the delegate's content through a buffered {@link q_2} around the given sink.
 */
public final class ForwardingRequestBody extends RequestBody {

    public final RequestBody delegate;

    public ForwardingRequestBody(RequestBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long contentLength() {
        // Minus one means the length is unknown, so callers cannot size the body in advance.
        return -1;
    }

    @Override
    public final MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new GzipSink(sink));
        delegate.writeTo(bufferedSink);
        // This runs only after the delegate has written everything; if the delegate throws, the
        // buffered sink is not closed here.
        bufferedSink.close();
    }

}
