package unnamed;

/** The work a DataFetcher runs with the fetched data. */
public interface FetchBlock {
}
