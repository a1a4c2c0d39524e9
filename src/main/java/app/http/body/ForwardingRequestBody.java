package app.http.body;

import E3.J_2;

import Hi.H_2;
import Hi.y_2;

import Ui.B_2;
import Ui.h_2;
import Ui.q_2;

/**
 * Wraps another {@link H_2}: reports an unknown length (-1), keeps the delegate's content type and
 * writes the delegate's content through a buffered {@link q_2} around the given sink.
 */
public final class ForwardingRequestBody extends H_2 {

    public final H_2 delegate;

    public ForwardingRequestBody(H_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long a() {
        // Minus one means the length is unknown, so callers cannot size the body in advance.
        return -1;
    }

    @Override
    public final y_2 b() {
        return delegate.b();
    }

    @Override
    public final void c(h_2 sink) {
        B_2 bufferedSink = J_2.S(new q_2(sink));
        delegate.c(bufferedSink);
        // This runs only after the delegate has written everything; if the delegate throws, the
        // buffered sink is not closed here.
        bufferedSink.close();
    }

}
