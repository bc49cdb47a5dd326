package unnamed;

import java.util.RandomAccess;

/**
 * Base for ProtoList types; RandomAccess marks them as cheap to loop over by index.
 */
public abstract class ImmutableRandomAccessList extends ads_mobile_sdk.j implements RandomAccess, ProtoList {
	protected ImmutableRandomAccessList() {
		super(false);
	}
}
