/*
 * Wraps a MetadataBackend as a MetadataSource.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorHolder implements MetadataSource {

	public final MetadataBackend delegate;
	public static SingleThreadExecutorHolder instance;

	public SingleThreadExecutorHolder(MetadataBackend delegate) {
		this.delegate = delegate;
	}

	/**
	 * Created once when the class loads and shared by all instances, so tasks submitted to it run
	 * one at a time in submission order.
	 */
	public static final ExecutorService executor = Executors.newSingleThreadExecutor();

}
