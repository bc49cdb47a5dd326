/*
 * Declares per-object message operations on untyped objects: stream reading and writing, copying,
 * merging from a byte range, initialization checks, sizing, equality, freezing and hashing.
 */
package unnamed;

import java.io.IOException;

public interface Codec {
  ads_mobile_sdk.zs0 getSchema();

  void readFrom(Object o, ads_mobile_sdk.tu input, ads_mobile_sdk.cl0 context) throws IOException;

  void writeTo(Object o, ads_mobile_sdk.yu output) throws IOException;

  void copy(Object source, Object dest);

  void mergeFrom(Object o, byte[] tmpBuf, int offset, int length, ads_mobile_sdk.ck extensionRegistry);

  boolean isInitialized(Object obj);

  int getSerializedSize(Object o);

  boolean isEqual(Object obj1, Object obj2);

  void makeImmutable(Object o);

  int computeHashCode(Object o);
}
