package unnamed;

/**
 * Both methods take a continuation to resume the caller.
 */
public interface DataFetcher extends ValueSource {
    Object fetch(FetchRequest request, FetchBlock block, ResumeCallback continuation);

    Object load(ResumeCallback continuation);
}
