/*
 * A java.util.function.Predicate with two modes. With a Kotlin function, it returns that
 * function's Boolean. Without one, it casts the entry to a NodeBean and its resources to an
 * IconMarkBean, and passes the entry when the tag equals back.
 */
package unnamed;

import android.text.TextUtils;

import com.android.customization.model.decorator.IconMarkBean;
import com.lib.request.NodeBean;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * With a function, an entry passes when the function returns true (kind 1: the listener lists
 * drop what it picks). Without one, kind 1 keeps the themed-icon nodes of the icon back section,
 * those whose resources carry the tag "back".
 */
public final class FilterPredicate implements Predicate {
    public final Function1 function;
    public final int kind;

    public FilterPredicate(int kind) {
        this(null, kind);
    }

    public FilterPredicate(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        if (function != null) {
            // The function must return a non-null Boolean, because a null would fail on unboxing.
            return (Boolean) function.invoke(obj);
        }
        // TextUtils.equals treats a null tag as unequal to back, so such nodes fail the test
        // without throwing.
        return TextUtils.equals("back", ((IconMarkBean) ((NodeBean) obj).getResources()).tag);
    }
}
