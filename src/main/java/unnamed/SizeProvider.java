/*
 * Names a Flow subtype that adds no members of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface SizeProvider extends Flow {}
