/*
 * A modifier node that keeps a popup, obtained from handleFactory for the host View and density,
 * positioned relative to this node's layout. Layout coordinates land in coordinatesState;
 * updatePosition, run under read observation, combines the provider's anchor with the derived
 * current offset through offsetMinus, stores the result in offset and moves or dismisses the
 * popup. Each draw signals the updates channel that onAttach opens and hands to an update loop
 * together with a callback returning the current popup. notifySizeChanged reports the popup's
 * size, converted through density, to onPositioned only when it changes, and onDetach dismisses
 * the popup.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.Unit;

public final class ViewAnchorNode extends Modifier.Node implements GlobalPositionAwareModifierNode, DrawModifierNode, SemanticsModifierNode, ObserverModifierNode {
   public View view;
   /**
    * Filled from the node's density the first time recreatePopup or updatePosition needs it, then
    * reused.
    */
   public UnitConverter density;
   /**
    * Set by recreatePopup; onDetach dismisses and clears it, while updatePosition may dismiss it
    * yet keep the reference.
    */
   public PopupHandle popupHandle;
   /**
    * Created on the first getCurrentOffset call and reused afterwards.
    */
   public State currentOffsetState;
   /**
    * Boxed size last passed to onPositioned; null until the first report, which makes that report
    * unconditional.
    */
   public Object lastSize;
   /**
    * Opened in onAttach; draw signals it only once it is set.
    */
   public Channel updates;
   public PositionProvider positionProvider;
   public OnPositioned onPositioned;
   public HandleFactory handleFactory;
   public final ParcelableSnapshotMutableState coordinatesState;
   /**
    * Popup position last computed by updatePosition, or the constant 9205357640488583168L when
    * none could be computed.
    */
   public long offset;

   public ViewAnchorNode(PositionProvider positionProvider, OnPositioned onPositioned, HandleFactory handleFactory) {
      this.positionProvider = positionProvider;
      this.onPositioned = onPositioned;
      this.handleFactory = handleFactory;
      // neverEqualPolicy makes every write count as a change, so readers are notified on each
      // onGloballyPositioned call even when the same coordinates object comes back.
      this.coordinatesState = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
      this.offset = 9205357640488583168L;
   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      // The callback reads offset when invoked, so semantics consumers see the latest value rather
      // than the one at this call.
      receiver.set(SemanticsKeys.APPLY_KEY, new NodeCallback(this, 0));
   }

   @Override
   public final void onMeasureResultChanged() {}

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void draw(ContentDrawScope scope) {
      // Draws the content unchanged, then signals the channel once per draw pass.
      scope.drawContent();
      Channel updates = this.updates;
      if (updates != null) {
         MagnifierBridge.trySend(updates);
      }
   }

   @Override
   public final void onAttach() {
      // Starts read observation and computes the first position before the channel and update loop
      // exist.
      onObservedReadsChanged();
      // A channel with capacity 0 and SUSPEND overflow, created anew on every attach.
      this.updates = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
      MagnifierBridge.launchUpdates(getCoroutineScope(), this.updates, new NodeCallback(this, 2));
   }

   @Override
   public final void onDetach() {
      PopupHandle handle = this.popupHandle;
      if (handle != null) {
         ((PopupHandleImpl) handle).dismiss();
      }

      // Cleared so the next updatePosition with a valid position creates a fresh popup through
      // recreatePopup.
      this.popupHandle = null;
   }

   public final long getCurrentOffset() {
      if (this.currentOffsetState == null) {
         // derivedStateOf caches its computed value and recomputes only when the state it reads
         // changes.
         this.currentOffsetState = SnapshotStateKt.derivedStateOf(new RetryAction(this, 17));
      }

      State state = this.currentOffsetState;
      if (state != null) {
         return GeometryValues.packed(state.getValue());
      }
      return 9205357640488583168L;
   }

   public final void recreatePopup() {
      PopupHandle handle = this.popupHandle;
      if (handle != null) {
         ((PopupHandleImpl) handle).dismiss();
      }

      // View and density are looked up from the node only when not cached, then stored for later
      // calls.
      View view = this.view;
      if (view == null) {
         view = DelegatableNode_androidKt.requireView(this);
      }
      this.view = view;

      UnitConverter density = this.density;
      if (density == null) {
         density = new DensityUnits(DelegatableNodeKt.requireDensity(this));
      }
      this.density = density;

      // The new handle replaces the dismissed one, and notifySizeChanged then reports its size if
      // it differs from the last report.
      this.popupHandle = handleFactory.createHandle(view, density);
      notifySizeChanged();
   }

   public final boolean canFocus() {
      return false;
   }

   public final void updatePosition() {
      UnitConverter density = this.density;
      if (density == null) {
         density = new DensityUnits(DelegatableNodeKt.requireDensity(this));
         this.density = density;
      }

      long anchor = GeometryValues.packed(positionProvider.invoke(density));
      // Only when the anchor and the current offset both pass isSpecified is a new offset computed
      // from them by offsetMinus.
      if (MagnifierBridge.isSpecified(anchor) && MagnifierBridge.isSpecified(getCurrentOffset())) {
         this.offset = GraphicsLayers.offsetMinus(getCurrentOffset(), anchor);
         // The first valid position, or the first one after onDetach cleared the handle, creates
         // the popup.
         if (this.popupHandle == null) {
            recreatePopup();
         }

         PopupHandle handle = this.popupHandle;
         if (handle != null) {
            // Moves the popup to the new offset with the constant as second argument, then checks
            // its size again.
            handle.setPosition(this.offset, 9205357640488583168L);
         }

         notifySizeChanged();
         return;
      }

      // An unspecified anchor or offset resets offset and dismisses the popup but keeps
      // popupHandle, so the next valid position moves the same handle instead of creating one.
      this.offset = 9205357640488583168L;
      PopupHandle handle = this.popupHandle;
      if (handle != null) {
         ((PopupHandleImpl) handle).dismiss();
      }
   }

   public final void notifySizeChanged() {
      PopupHandle handle = this.popupHandle;
      if (handle != null) {
         UnitConverter density = this.density;
         if (density != null) {
            PopupHandleImpl impl = (PopupHandleImpl) handle;
            long size = impl.getSize();
            Object lastSize = this.lastSize;
            // Reports on the first call or when the size differs from the stored one, so equal
            // sizes in a row reach onPositioned only once.
            if (lastSize == null || size != ValueBoxes.intSizeBits(lastSize)) {
               OnPositioned onPositioned = this.onPositioned;
               // The size is read again and converted through density before boxing for the
               // callback.
               long converted = density.convertLong(MagnifierBridge.toSize(impl.getSize()));
               onPositioned.invoke(ValueBoxes.dpSize(converted));
               long newSize = impl.getSize();
               // Stored boxed so the next call can compare against it.
               this.lastSize = ValueBoxes.intSize(newSize);
            }
            return;
         }
      }
   }

   @Override
   public final void onGloballyPositioned(LayoutCoordinates coordinates) {
      this.coordinatesState.setValue(coordinates);
   }

   @Override
   public final void onObservedReadsChanged() {
      // observeReads runs updatePosition while recording its state reads; when any of them
      // changes, the framework calls this method again, which renews the observation.
      ObserverModifierNodeKt.observeReads(this, new NodeCallback(this, 1));
   }

   /**
    * The node's lambdas: kind 0 gives the magnifier's source centre (a boxed Offset) to semantics,
    * kind 1 is the read-observed update of the popup's position, kind 2 gives the current popup to
    * the draw-signal loop.
    */
   public static final class NodeCallback extends Lambda implements Function0 {
      public final ViewAnchorNode node;
      public final int kind;

      public NodeCallback(ViewAnchorNode node, int kind) {
         super(0);
         this.node = node;
         this.kind = kind;
      }

      @Override
      public final Object invoke() {
         switch (this.kind) {
            case 0:
               return GraphicsLayers.offset(this.node.offset);
            case 1:
               this.node.updatePosition();
               return Unit.INSTANCE;
            default:
               return this.node.popupHandle;
         }
      }
   }
}
