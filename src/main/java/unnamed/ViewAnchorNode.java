package unnamed;

import android.view.View;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.Unit;

public final class ViewAnchorNode extends SizeSpec implements PositionAwareNode, DrawNode, SemanticsNode, ReadObserverNode {
   public View view;
   public UnitConverter density;
   public PopupHandle popupHandle;
   public OffsetState currentOffsetState;
   public Object lastSize;
   public UpdateSink updates;
   public PositionProvider positionProvider;
   public OnPositioned onPositioned;
   public HandleFactory handleFactory;
   /**
    * Uses a never-equal policy, so setting the same coordinates again still notifies readers.
    */
   public final ParcelableSnapshotMutableState coordinatesState;
   public long offset;

   public ViewAnchorNode(PositionProvider positionProvider, OnPositioned onPositioned, HandleFactory handleFactory) {
      this.positionProvider = positionProvider;
      this.onPositioned = onPositioned;
      this.handleFactory = handleFactory;
      this.coordinatesState = CollectionUtils.createState(null, ComposeValue.NEVER_EQUAL_POLICY);
      // Starts with the same constant getCurrentOffset returns when it has no state.
      this.offset = 9205357640488583168L;
   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      receiver.set(SemanticsKeys.APPLY_KEY, new NodeCallback(this, 0));
   }

   @Override
   public final void onMeasureResultChanged() {}

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   /**
    * After each draw, a signal is sent to the channel. Draws before onAttach create it send
    * nothing.
    */
   @Override
   public final void drawContent(DrawScope scope) {
      scope.drawContent();
      UpdateChannel updates = this.updates;
      if (updates != null) {
         updates.send(Unit.INSTANCE);
      }
   }

   @Override
   public final void onAttach() {
      onObservedReadsChanged();
      this.updates = ObjectUtils.createChannel(0, 7, null);
      kotlinx.coroutines.BuildersKt.launch(getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBlock(this, null, 7));
   }

   /**
    * The handle is cleared so a later update or recreatePopup builds a fresh one.
    */
   @Override
   public final void onDetach() {
      PopupHandle handle = this.popupHandle;
      if (handle != null) {
         ((PopupHandleImpl) handle).dismiss();
      }

      this.popupHandle = null;
   }

   /**
    * The derived state is created once, on first call, and reused afterwards.
    */
   public final long getCurrentOffset() {
      if (this.currentOffsetState == null) {
         this.currentOffsetState = CollectionUtils.derive(new RetryAction(this, 17));
      }

      OffsetState state = this.currentOffsetState;
      if (state != null) {
         return GeometryValues.packed(state.getValue());
      }
      return 9205357640488583168L;
   }

   /**
    * Dismisses any existing popup before creating another, so at most one is shown. The view and
    * density are resolved once and cached.
    */
   public final void recreatePopup() {
      PopupHandle handle = this.popupHandle;
      if (handle != null) {
         ((PopupHandleImpl) handle).dismiss();
      }

      View view = this.view;
      if (view == null) {
         view = KeyUtils.getView(this);
      }
      this.view = view;

      UnitConverter density = this.density;
      if (density == null) {
         density = ModifierFunctionsKt.requireLayoutNode(this).density;
      }
      this.density = density;

      this.popupHandle = handleFactory.createHandle(view, density);
      notifySizeChanged();
   }

   @Override
   public final boolean canFocus() {
      return false;
   }

   /**
    * The offset is the current offset minus the anchor, and it is set only when both are
    * specified. If either is not, the offset is reset and the popup dismissed.
    */
   public final void updatePosition() {
      UnitConverter density = this.density;
      if (density == null) {
         density = ModifierFunctionsKt.requireLayoutNode(this).density;
         this.density = density;
      }

      long anchor = GeometryValues.packed(positionProvider.invoke(density));
      if (ContentFunctions.isSpecified(anchor) && ContentFunctions.isSpecified(getCurrentOffset())) {
         this.offset = GraphicsLayers.offsetMinus(getCurrentOffset(), anchor);
         if (this.popupHandle == null) {
            recreatePopup();
         }

         PopupHandle handle = this.popupHandle;
         if (handle != null) {
            handle.setPosition(this.offset, 9205357640488583168L);
         }

         notifySizeChanged();
         return;
      }

      this.offset = 9205357640488583168L;
      PopupHandle handle = this.popupHandle;
      if (handle != null) {
         ((PopupHandleImpl) handle).dismiss();
      }
   }

   /**
    * Does nothing unless both a popup handle and a density exist. Reports the popup size converted
    * by density, then remembers the raw size.
    */
   public final void notifySizeChanged() {
      PopupHandle handle = this.popupHandle;
      if (handle != null) {
         UnitConverter density = this.density;
         if (density != null) {
            PopupHandleImpl impl = (PopupHandleImpl) handle;
            long size = impl.getSize();
            Object lastSize = this.lastSize;
            if (!PathUtils.isUnspecified(lastSize) || size != ValueBoxes.intSizeBits(lastSize)) {
               OnPositioned onPositioned = this.onPositioned;
               long converted = density.convertLong(CollectionUtils.toSpecifiedSize(impl.getSize()));
               onPositioned.invoke(new SizeValue(converted));
               long newSize = impl.getSize();
               this.lastSize = ValueBoxes.intSize(newSize);
            }
            return;
         }
      }
   }

   @Override
   public final void setCoordinates(LayoutViewModel coordinates) {
      this.coordinatesState.setValue(coordinates);
   }

   @Override
   public final void onObservedReadsChanged() {
      DispatcherProvider.observeReads(this, new NodeCallback(this, 1));
   }
}
