package unnamed;

import java.util.RandomAccess;

/**
 * Base for protobuf list types; RandomAccess marks them as cheap to loop over by index.
 */
public abstract class ImmutableRandomAccessList extends ads_mobile_sdk.j implements RandomAccess, com.google.protobuf.Internal.ProtobufList {
	protected ImmutableRandomAccessList() {
		super(false);
	}
}
