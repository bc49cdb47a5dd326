/*
 * Zero-argument callback that multiplexes many small actions. The index fixed at construction
 * selects a case, and the captured object is cast to the type that case expects. Some cases run a
 * side effect and return Unit. Others compute and return a value, such as a scroll offset, a
 * boolean capability check, or the widest paragraph width. Every Throwable is rethrown unchanged
 * through sneakyThrow, including the checked reflection exceptions from the window extension
 * checks. An index paired with the wrong captured type fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import androidx.compose.ui.unit.IntSize;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Invokable {
   /**
    * Selects the switch case; any value not matched by cases 0 through 28 falls to the gradient
    * shader default.
    */
   public final int index;
   /**
    * Its runtime type must match the cast performed by the case that index selects.
    */
   public final Object captured;

   public RetryAction(Object captured, int index) {
      // Passing 0 to the Lambda constructor declares an arity of zero arguments, matching
      // invoke().
      super(0);
      this.index = index;
      this.captured = captured;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.index) {
            case 0:
               return Conversions.wrap(((ValueProvider)this.captured).get());
            case 1:
               ((ReferenceHolder)this.captured).value = null;
               return Unit.INSTANCE;
            case 2:
               ((ActionTarget)this.captured).perform();
               return Unit.INSTANCE;
            case 3:
               ((ComponentActivity)this.captured).reportFullyDrawn();
               return Unit.INSTANCE;
            case 4: {
               StateOwner owner = (StateOwner)this.captured;
               ResetMarker marker = ResetMarker.INSTANCE;
               owner.state.setValue(marker);
               return Unit.INSTANCE;
            }
            case 5:
               return ((TextFieldStateHolder)this.captured).current();
            case 6: {
               NodeElement element = (NodeElement)this.captured;
               // Only an attached node requests an update; a detached one is skipped silently.
               if (element.node.isAttached) {
                  NodeUtils.requestUpdate(element);
               }
               return Unit.INSTANCE;
            }
            case 7:
               // Cases 7 and 8 hand back the captured object itself, typed as the caller expects.
               return (List)this.captured;
            case 8:
               return (StateValue)this.captured;
            case 9:
               return ContextHelpers.fromContext(((CoroutineScope)this.captured).getCoroutineContext());
            case 10: {
               // The input method service is looked up through the builder's history context.
               // getClass() makes a missing service throw NullPointerException before the cast.
               Object systemService = ((StateMachineOwner)((WorkRequestBuilder)this.captured).history).getContext().getSystemService("input_method");
               systemService.getClass();
               return (InputMethodManager)systemService;
            }
            case 11: {
               // Parent data is invalidated on the measure pass and, when a lookahead pass exists,
               // on that pass too.
               androidx.compose.ui.node.LayoutNodeLayoutDelegate tracker = ((androidx.compose.ui.node.LayoutNode)this.captured).getLayoutDelegate$ui_release();
               tracker.getMeasurePassDelegate$ui_release().invalidateParentData();
               androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate lookahead = tracker.getLookaheadPassDelegate$ui_release();
               if (lookahead != null) {
                  lookahead.invalidateParentData();
               }
               return Unit.INSTANCE;
            }
            case 12: {
               // Placement runs in four passes over the owner's children. First each child's order
               // is reset, then alignment use flags are cleared, then children are placed, and
               // finally orders are compared and alignment use is recorded.
               PendingState pending = (PendingState)this.captured;
               VisibilityStateTracker tracker = pending.tracker;
               LayoutNode owner = tracker.owner;
               tracker.topInset = 0;
               NodeVector children = NodeVector.of(tracker.owner);
               int size = children.size;
               // Each do-while loop needs its size > 0 guard, because the loop body runs before
               // the bound is checked.
               if (size > 0) {
                  Object[] items = children.items;
                  int k = 0;
                  do {
                     PendingState child = VisibilityStateTracker.of((LayoutNode)items[k]).pending;
                     child.previousPlaceOrder = child.placeOrder;
                     // The previous order is saved and the current order is set to
                     // Integer.MAX_VALUE. A child that placement does not reach keeps MAX_VALUE,
                     // so it can be recognised as unplaced afterwards.
                     child.placeOrder = Integer.MAX_VALUE;
                     child.isPlaced = false;
                     if (child.usage == 2) {
                        child.usage = 3;
                     }
                  } while (++k < size);
               }

               NodeVector children1 = NodeVector.of(owner);
               int size1 = children1.size;
               if (size1 > 0) {
                  Object[] items = children1.items;
                  int k = 0;
                  do {
                     VisibilityStateTracker.of((LayoutNode)items[k]).pending.alignment.used = false;
                  } while (++k < size1);
               }

               // Placement must come after every child's order and alignment flags are reset;
               // otherwise the comparisons below would read stale values.
               pending.coordinator().getMeasureResult$ui_release().placeChildren();
               NodeVector children2 = NodeVector.of(owner);
               int size2 = children2.size;
               if (size2 > 0) {
                  Object[] items = children2.items;
                  int k = 0;
                  do {
                     LayoutNode child = (LayoutNode)items[k];
                     PendingState childState = VisibilityStateTracker.of(child).pending;
                     // Any changed order invalidates the owner's z-sorted children and its layer.
                     // A child still at MAX_VALUE was not placed in this pass, so it is marked
                     // unplaced.
                     if (childState.previousPlaceOrder != childState.placeOrder) {
                        owner.onZSortedChildrenInvalidated$ui_release();
                        owner.invalidateLayer$ui_release();
                        if (childState.placeOrder == Integer.MAX_VALUE) {
                           childState.markUnplaced();
                        }
                     }
                  } while (++k < size2);
               }

               NodeVector children3 = NodeVector.of(owner);
               int size3 = children3.size;
               if (size3 > 0) {
                  Object[] items = children3.items;
                  int k = 0;
                  do {
                     AlignmentState alignment = VisibilityStateTracker.of((LayoutNode)items[k]).pending.alignment;
                     // Copies this pass's alignment use into previouslyUsed for the next pass to
                     // compare against.
                     alignment.previouslyUsed = alignment.used;
                  } while (++k < size3);
               }

               return Unit.INSTANCE;
            }
            case 13: {
               VisibilityStateTracker tracker = (VisibilityStateTracker)this.captured;
               LongBits.measure(tracker.getProvider(), tracker.timeout);
               return Unit.INSTANCE;
            }
            case 14:
               return ((ScrollableSemantics)this.captured).sourceState.getScrollOffset();
            case 15:
               // Wraps the captured value in a new parcelable snapshot state whose structural
               // policy treats equal values as no change.
               return new ParcelableSnapshotMutableState(this.captured, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16:
               ((StopListener)this.captured).onStop();
               return Unit.INSTANCE;
            case 17: {
               androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates)((ViewAnchorNode)this.captured).coordinatesState.getValue();
               // Without coordinates, a fixed packed constant is passed to offset in place of
               // positionInRoot.
               long position = coordinates != null ? androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot(coordinates) : 9205357640488583168L;
               return GraphicsLayers.offset(position);
            }
            case 18: {
               // Finds the paragraph with the largest max intrinsic width. Only a strictly larger
               // value replaces the current best, so the first paragraph wins ties. For widths 10,
               // 30, 30 the result is 30, taken from the second entry. An empty list yields 0.
               ArrayList items = (ArrayList)((MultiParagraphIntrinsics)this.captured).getInfoList$ui_text_release();
               Object best = null;
               if (!items.isEmpty()) {
                  best = items.get(0);
                  float max = ((ParagraphIntrinsicInfo)best).getIntrinsics().getMaxIntrinsicWidth();
                  int last = items.size() - 1;
                  if (1 <= last) {
                     int k = 1;
                     while (true) {
                        Object candidate = items.get(k);
                        float value = ((ParagraphIntrinsicInfo)candidate).getIntrinsics().getMaxIntrinsicWidth();
                        if (Float.compare(max, value) < 0) {
                           best = candidate;
                           max = value;
                        }
                        if (k == last) {
                           break;
                        }
                        k++;
                     }
                  }
               }
               ParagraphIntrinsicInfo view = (ParagraphIntrinsicInfo)best;
               return view != null ? view.getIntrinsics().getMaxIntrinsicWidth() : 0.0F;
            }
            case 19:
               return (CoroutineScope)((NestedScrollDispatcher)this.captured).getScope$ui_release();
            case 20: {
               // Only the wrapping coordinator's layer is invalidated; an outermost coordinator
               // has no wrapper, and nothing happens.
               androidx.compose.ui.node.NodeCoordinator parent = ((androidx.compose.ui.node.NodeCoordinator)this.captured).getWrappedBy$ui_release();
               if (parent != null) {
                  parent.invalidateLayer();
               }
               return Unit.INSTANCE;
            }
            case 21:
               ((PendingTask)this.captured).execute();
               return Unit.INSTANCE;
            case 22: {
               AnchorState state = (AnchorState)this.captured;
               LayoutCoordinates coordinates = (LayoutCoordinates)state.coordinates.getValue();
               // True only when the coordinates are attached and an anchor size has been set.
               return (coordinates != null && coordinates.isAttached() ? coordinates : null) != null
                       && (IntSize)state.anchor.getValue() != null;
            }
            case 23: {
               ExtensionsLoader loader = (ExtensionsLoader)this.captured;
               // Both extension classes are loaded through the captured class loader. A missing
               // class or method escapes as a checked exception via sneakyThrow. The check passes
               // only if getWindowExtensions is public and returns exactly the WindowExtensions
               // class.
               Class<?> providerClass = loader.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
               providerClass.getClass();
               Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions");
               Class extensionsClass = loader.classLoader.loadClass("androidx.window.extensions.WindowExtensions");
               extensionsClass.getClass();
               declaredMethod.getClass();
               return declaredMethod.getReturnType().equals(extensionsClass)
                       && Modifier.isPublic(declaredMethod.getModifiers());
            }
            case 24: {
               LayoutComponentChecker checker = (LayoutComponentChecker)this.captured;
               ExtensionsLoader loader = checker.extensionsLoader;
               Class consumerClass = null;
               try {
                  // A missing Consumer class is swallowed here and leads to FALSE rather than an
                  // exception.
                  Class loaded = loader.classLoader.loadClass("java.util.function.Consumer");
                  loaded.getClass();
                  consumerClass = loaded;
               } catch (ClassNotFoundException e) {
               }

               Boolean supported;
               if (consumerClass == null) {
                  supported = Boolean.FALSE;
               } else {
                  Class<?> componentClass = checker.classLoader.loadClass("androidx.window.extensions.layout.WindowLayoutComponent");
                  componentClass.getClass();
                  // Both listener methods must exist with exactly these parameter types. Otherwise
                  // getMethod throws NoSuchMethodException, which escapes rather than producing
                  // false.
                  Method addMethod = componentClass.getMethod("addWindowLayoutInfoListener", Activity.class, consumerClass);
                  Method removeMethod = componentClass.getMethod("removeWindowLayoutInfoListener", consumerClass);
                  boolean bothPublic = false;
                  addMethod.getClass();
                  if (Modifier.isPublic(addMethod.getModifiers())) {
                     removeMethod.getClass();
                     if (Modifier.isPublic(removeMethod.getModifiers())) {
                        bothPublic = true;
                     }
                  }
                  // Support requires both the add and the remove method to be public.
                  supported = bothPublic;
               }
               return supported;
            }
            case 25: {
               ValueSlot slot = (ValueSlot)this.captured;
               ValueFactory factory = slot.factory;
               Object value = slot.value;
               Object created = null;
               // A null value goes to the compat helper with its message instead of reaching the
               // factory.
               if (value != null) {
                  created = factory.create(slot, value);
               } else {
                  CompatFactory.throwIllegalArgumentMessage("Value should be initialized");
               }
               return created;
            }
            case 26:
               // The scroll semantics' current value (Compose's scroll semantics node is package-private,
               // so this kind takes its ScrollState, as kind 27 does).
               return (float)((androidx.compose.foundation.ScrollState)this.captured).getValue();
            case 27:
               // True once the scroll position has moved past the start.
               return ((androidx.compose.foundation.ScrollState)this.captured).getValue() > 0;
            case 28: {
               androidx.compose.runtime.State state = (androidx.compose.runtime.State)this.captured;
               // The state's Offset, boxed again as it was read.
               return state.getValue();
            }
            default: {
               GradientTextSpan span = (GradientTextSpan)this.captured;
               Object shader = null;
               // Delegates to a shader factory built from the span with kind 29 and returns
               // whatever it produces.
               shader = new ShaderFactory(span, 29).invoke();
               return shader;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original exception without wrapping, so callers see its real type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked Throwable leave without a throws clause. The
      // RuntimeException return type exists only so that call sites can write "throw".
      throw (T)thrown;
   }
}
