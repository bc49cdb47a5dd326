/*
 * Collects lazy-layout intervals by running a content lambda against itself during construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;

public final class LazyLayoutBuilder extends LazyLayoutIntervalContent {

    public final MutableIntervalList intervals = new MutableIntervalList();


    /**
     * The intervals field is initialised before this body runs, so content can already add
     * intervals through this builder.
     */
    public LazyLayoutBuilder( Function1 content) {
        content.invoke(this);
    }

    @Override
    public final MutableIntervalList getIntervals() {
        return this.intervals;
    }

}
