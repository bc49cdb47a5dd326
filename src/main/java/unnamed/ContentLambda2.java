/*
 * A two-argument composable body that either skips its group or provides owner through
 * CompositionLocals.LOCAL around a ContentBlock built from the captured seed, enabled flag, shape
 * modifier and content source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 extends Lambda implements Function2 {
  public final boolean enabled;

  public final long seed;

  public final ContentOwner owner;

  public final Modifier shape;

  public final ContentSource content;

  public ContentLambda2(
      ContentOwner owner, long seed, boolean enabled, Modifier shape, ContentSource content) {
    super(2);
    this.owner = owner;
    this.seed = seed;
    this.enabled = enabled;
    this.shape = shape;
    this.content = content;
  }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // When the low two bits of the changed flags equal 2 and the composer reports it is
        // skipping, nothing in this group needs recomposing, so the composer jumps to the group
        // end.
        if ((((Number) changedArg).intValue() & 3) == 2
                && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The inner composable lambda uses a fixed key with tracking on, so the same group is
            // reused across recompositions, while a new ContentBlock is built from the captured
            // fields on every run.
            LogUtils.provide(CompositionLocals.LOCAL.provides(this.owner), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(
                    composer, -1426434671, true,
                    new ContentBlock(this.seed, this.enabled, this.shape, this.content)), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
