package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.jvm.functions.Function1;

/**
 * Holds the state of a text field; most fields are snapshot states so reads trigger recomposition.
 */
public final class TextFieldStateHolder {
   public TextInputSession inputSession;
   public PlaybackCallback activeSession;
   public AnnotatedText pointerSession;
   public EditorState textState;
   public final WaiterNode density;
   public final ScopeHandle scope;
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
   public final FavoriteTracker recomposeScope;
   public Function1 onValueChange;
   public final UndoHandler undoManager;
   public final KeyboardActionHandler keyboardActions;
   public final StateClock clock;
   public long lastTouchOffset;
   public final ParcelableSnapshotMutableState dragStartState;
   public final ParcelableSnapshotMutableState dragEndState;

   public TextFieldStateHolder(EditorState textState, WaiterNode density, ScopeHandle scope) {
      this.textState = textState;
      this.density = density;
      this.scope = scope;
      // The buffer starts from empty text and the initial selection, so both begin in the same
      // state.
      TaskHolder holder = new TaskHolder(8, false);
      AnnotatedText emptyText = AnnotatedTexts.EMPTY;
      long emptyRange = TextRangeValue.ZERO;
      FieldValue initialValue = new FieldValue(emptyText, emptyRange, null);
      holder.primary = initialValue;
      holder.secondary = EditBuffers.newBuffer(emptyText, initialValue.selection);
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
      // isDragging starts true, unlike the other flags, which start false.
      this.isDragging = true;
      this.showHandles = CollectionUtils.mutableStateOf(Boolean.TRUE, policy);
      FavoriteTracker tracker = new FavoriteTracker();
      tracker.scope = scope;
      this.recomposeScope = tracker;
      this.onValueChange = NoOps.valueChange;
      this.undoManager = new UndoHandler(this);
      this.keyboardActions = new KeyboardActionHandler(this, 2);
      this.clock = Clocks.create();
      // The unspecified marker means no touch has been recorded yet.
      this.lastTouchOffset = ColorValues.UNSPECIFIED;
      this.dragStartState = CollectionUtils.mutableStateOf(new TextRangeValue(emptyRange), policy);
      this.dragEndState = CollectionUtils.mutableStateOf(new TextRangeValue(emptyRange), policy);
   }

   public final HandleState getHandleState() {
      return (HandleState)this.stateHolder.getValue();
   }

   public final boolean hasFocus() {
      return (Boolean)this.focusedState.getValue();
   }

   /**
    * A detached session is reported as null, never returned.
    */
   public final PlaybackCallback getActiveSession() {
      PlaybackCallback session = this.activeSession;
      if (session != null && session.isAttached()) {
         return session;
      } else {
         return null;
      }
   }

   public final LayoutResult getLayoutResult() {
      return (LayoutResult)this.layoutResultState.getValue();
   }

   /**
    * The range is a packed long that is wrapped before storing.
    */
   public final void setDragEnd(long range) {
      TextRangeValue value = new TextRangeValue(range);
      this.dragEndState.setValue(value);
   }

   public final void setDragStart(long range) {
      TextRangeValue value = new TextRangeValue(range);
      this.dragStartState.setValue(value);
   }
}
