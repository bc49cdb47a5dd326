/*
 * Accepts a NodeBean only when its resources, read as an IconMarkBean, carry the tag "dec"; a null
 * tag yields false.
 */
package unnamed;

import android.text.TextUtils;

import com.android.customization.model.decorator.IconMarkBean;
import com.lib.request.NodeBean;

import java.util.function.Predicate;

public final class DecorTagFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return TextUtils.equals("dec", ((IconMarkBean) ((NodeBean) obj).getResources()).tag);
    }
}
