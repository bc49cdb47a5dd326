/*
 * Holds the state of a Compose text field. Focus, handle state, layout result, drag ranges and
 * several boolean flags live in snapshot states that share one structural-equality policy, so
 * setting a value equal to the current one triggers no recomposition. Sessions, callbacks, a paint
 * and the last touch offset are plain fields. The getters read the snapshot values, so a
 * composable that calls them recomposes when those values change.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.KeyboardActionRunner;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.Collections;
import kotlin.jvm.functions.Function1;

public final class TextFieldStateHolder {
   public TextInputSession inputSession;
   public LayoutCoordinates activeSession;
   public AnnotatedString pointerSession;
   public TextDelegate textState;
   public final androidx.compose.runtime.RecomposeScope density;
   public final SoftwareKeyboardController scope;
   public final TaskHolder layoutHolder;
   public final ParcelableSnapshotMutableState focusedState;
   public final ParcelableSnapshotMutableState handleState;
   public final ParcelableSnapshotMutableState layoutResultState;
   public final ParcelableSnapshotMutableState stateHolder;
   public final ParcelableSnapshotMutableState selectionState;
   public final ParcelableSnapshotMutableState cursorState;
   public final ParcelableSnapshotMutableState dragState;
   public final ParcelableSnapshotMutableState magnifierState;
   public boolean isDragging;
   public final ParcelableSnapshotMutableState showHandles;
   public final KeyboardActionRunner recomposeScope;
   public Function1 onValueChange;
   public final UndoHandler undoManager;
   public final KeyboardActionHandler keyboardActions;
   public final Paint clock;
   public long lastTouchOffset;
   public final ParcelableSnapshotMutableState dragStartState;
   public final ParcelableSnapshotMutableState dragEndState;

   public TextFieldStateHolder(TextDelegate textState, androidx.compose.runtime.RecomposeScope density, SoftwareKeyboardController scope) {
      this.textState = textState;
      this.density = density;
      this.scope = scope;
      // The holder's secondary buffer is built from the primary value's selection, so primary must
      // be set first.
      TaskHolder holder = new TaskHolder(8, false);
      // The field starts with empty text, no span styles or paragraph styles, and the
      // TextRangeValue.ZERO range.
      AnnotatedString emptyText = new AnnotatedString("", Collections.emptyList(), Collections.emptyList());
      long emptyRange = TextRangeValue.ZERO;
      TextFieldValue initialValue = EditBuffers.newValue(emptyText, emptyRange, null);
      holder.primary = initialValue;
      holder.secondary = EditBuffers.newBuffer(emptyText, EditBuffers.selection(initialValue));
      this.layoutHolder = holder;
      Boolean off = Boolean.FALSE;
      androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
      this.focusedState = CollectionUtils.mutableStateOf(off, policy);
      this.handleState = CollectionUtils.mutableStateOf(ValueBoxes.dp(0.0F), policy);
      this.layoutResultState = CollectionUtils.mutableStateOf(null, policy);
      this.stateHolder = CollectionUtils.mutableStateOf(HandleState.None, policy);
      this.selectionState = CollectionUtils.mutableStateOf(off, policy);
      this.cursorState = CollectionUtils.mutableStateOf(off, policy);
      this.dragState = CollectionUtils.mutableStateOf(off, policy);
      this.magnifierState = CollectionUtils.mutableStateOf(off, policy);
      // Dragging starts as true and handles start shown, unlike the other boolean states, which
      // start false.
      this.isDragging = true;
      this.showHandles = CollectionUtils.mutableStateOf(Boolean.TRUE, policy);
      KeyboardActionRunner tracker = new KeyboardActionRunner(scope);
      this.recomposeScope = tracker;
      this.onValueChange = NoOps.valueChange;
      // These helpers receive this holder before the constructor finishes. Fields assigned after
      // this point, such as clock, lastTouchOffset and the drag-range states, are still unset if
      // they are read during construction.
      this.undoManager = new UndoHandler(this);
      this.keyboardActions = new KeyboardActionHandler(this, 2);
      this.clock = AndroidPaint_androidKt.Paint();
      this.lastTouchOffset = ColorValues.UNSPECIFIED;
      this.dragStartState = CollectionUtils.mutableStateOf(new TextRangeValue(emptyRange), policy);
      this.dragEndState = CollectionUtils.mutableStateOf(new TextRangeValue(emptyRange), policy);
   }

   public final HandleState getHandleState() {
      // Starts as HandleState.None.
      return (HandleState)this.stateHolder.getValue();
   }

   public final boolean hasFocus() {
      return (Boolean)this.focusedState.getValue();
   }

   public final LayoutCoordinates getActiveSession() {
      LayoutCoordinates session = this.activeSession;
      // Only attached coordinates are returned. A detached one yields null, so callers do not
      // measure against a layout that has left the tree.
      if (session != null && session.isAttached()) {
         return session;
      } else {
         return null;
      }
   }

   public final TextLayoutResultProxy getLayoutResult() {
      // Null until a layout result is stored, because the state starts null; callers must handle
      // null.
      return (TextLayoutResultProxy)this.layoutResultState.getValue();
   }

   public final void setDragEnd(long range) {
      // The packed range is boxed in a TextRangeValue so the snapshot state holds an object. The
      // same applies in setDragStart.
      TextRangeValue value = new TextRangeValue(range);
      this.dragEndState.setValue(value);
   }

   public final void setDragStart(long range) {
      TextRangeValue value = new TextRangeValue(range);
      this.dragStartState.setValue(value);
   }

   /** The layout result, as the field's scroll position reads it (RetryAction kind 5). */
   public final TextLayoutResultProxy current() {
      return getLayoutResult();
   }
}
