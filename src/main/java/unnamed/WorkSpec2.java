/*
 * Gives the abstract WorkRequest a concrete subclass whose constructor passes an id, a WorkSpec
 * and a tag set straight to the superclass.
 */
package unnamed;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;

/** A work request as WorkRequestBuilder builds it: its id, its work spec and its tags. */
public final class WorkSpec2 extends WorkRequest {
    public WorkSpec2(java.util.UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
