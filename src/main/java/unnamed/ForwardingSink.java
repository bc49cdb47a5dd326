package unnamed;

/**
 * Base class that passes every call to delegate; subclasses override write, close or flush to add
 * their own behaviour.
 */
public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink sink) {
        // A null delegate throws at construction instead of on first use.
        sink.getClass();
        this.delegate = sink;
    }

    @Override // unnamed.Sink
    public void write(Buffer2 source, long j) {
        // A null source throws before anything reaches the delegate.
        source.getClass();
        this.delegate.write(source, j);
    }

    @Override // unnamed.Sink
    public void close() {
        this.delegate.close();
    }

    @Override // unnamed.Sink
    public void flush() {
        this.delegate.flush();
    }

    @Override // unnamed.Sink
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}
