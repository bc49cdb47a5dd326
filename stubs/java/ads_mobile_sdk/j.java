// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the base of protobuf lists (AbstractProtobufList): a says whether the list may change.
package ads_mobile_sdk;

import java.util.AbstractList;

public abstract class j<E> extends AbstractList<E> {
    public boolean a;

    protected j(boolean mutable) {
        this.a = mutable;
    }
}
