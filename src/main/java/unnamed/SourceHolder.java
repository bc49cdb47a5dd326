/*
 * Pairs a given SourceData with a new SourceCache created for each holder.
 */
package unnamed;

public final class SourceHolder {
    public final SourceData source;
    public final SourceCache cache;

    public SourceHolder(SourceData source) {
        this.source = source;
        cache = new SourceCache();
    }
}
