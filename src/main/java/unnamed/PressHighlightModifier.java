/*
 * Draws its content and then a glow over the frame's shape outline whenever the hovered, pressed
 * or highlighted flag is set, and can launch LaunchPulseBlock in a coroutine from its scope.
 */
package unnamed;

public final class PressHighlightModifier extends SizeSpec implements HighlightOwner {
    public final EventEmitter viewModel;
    public boolean isHovered;
    public boolean isPressed;
    public boolean isHighlighted;

    public PressHighlightModifier(EventEmitter eventEmitter) {
        this.viewModel = eventEmitter;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void drawGlow(NodeDrawScope drawScope) {
        // Content is drawn first, so the glow is painted on top of it.
        drawScope.drawContent();

        Frame frame = drawScope.frame;

        // Hover wins over the other two flags and uses 0.3 alpha of BASE; pressed or highlighted
        // alone use 0.1; with all three flags false only the content is drawn.
        if (this.isHovered) {
            long withAlpha = ColorValues.withAlpha(ColorValues.BASE, 0.3F);

            OutlineProvider outline = frame.shape.outline();
            GlowDrawer.draw(drawScope, withAlpha, outline, 122);
        } else if (this.isPressed || this.isHighlighted) {
            long withAlpha = ColorValues.withAlpha(ColorValues.BASE, 0.1F);
            OutlineProvider outline = frame.shape.outline();
            GlowDrawer.draw(drawScope, withAlpha, outline, 122);
        }
    }

    @Override
    public final void launchPulse() {
        // The coroutine starts at once on the owner's scope and adds nothing to that scope's
        // context.
        kotlinx.coroutines.BuildersKt.launch(getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchPulseBlock(this, null, 3));
    }
}
