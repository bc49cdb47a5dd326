/*
 * Zero-argument callback that captures layout parameters. When invoked, it lays out the view model
 * with a size spec resolved against the provider's current size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredLayoutAction extends Lambda implements Function0 {

    public final LayoutViewModel viewModel;
    public final SizeSpec sizeSpec;
    public final SizeProvider2 provider;
    public final long timeoutMillis;
    public final AnimationSpec animation;
    public final boolean clipped;
    public final boolean animated;
    public final float alpha;

    public DeferredLayoutAction(LayoutViewModel viewModel, SizeSpec sizeSpec, SizeProvider2 provider, long timeoutMillis, AnimationSpec animation, boolean clipped, boolean animated, float alpha) {
        super(0);
        this.viewModel = viewModel;
        this.sizeSpec = sizeSpec;
        this.provider = provider;
        this.timeoutMillis = timeoutMillis;
        this.animation = animation;
        this.clipped = clipped;
        this.animated = animated;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke() {
        // The size is read at invoke time, not at construction, so a callback created early still
        // uses whatever size the provider reports when it finally runs.
        int size = provider.getSize();
        SizeSpec resolved = SizeSpecUtils.resolve(sizeSpec, size);
        boolean animated = this.animated;
        float alpha = this.alpha;
        // All other captured values are forwarded unchanged, in constructor order.
        viewModel.layout(resolved, provider, timeoutMillis, animation, clipped, animated, alpha);
        return Unit.INSTANCE;
    }
}
