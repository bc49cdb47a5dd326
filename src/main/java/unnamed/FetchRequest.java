package unnamed;

/** What a DataFetcher is asked to fetch. */
public interface FetchRequest {
}
