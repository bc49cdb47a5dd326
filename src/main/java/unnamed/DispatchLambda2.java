/*
 * Packs many unrelated zero-argument callbacks into one Function0: kind picks a branch of invoke,
 * and payload carries the single object that branch reads or changes. Branches build Android and
 * Jetpack objects, flip flags, flush a tracker's pending-change stacks, attach or detach a ripple
 * node, register a file path in a shared set, search a node tree for a pointer-input node, and
 * load a window-extensions class. The instance keeps no state of its own between calls; anything a
 * branch changes lives in the payload or in static fields of other classes.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.activity.OnBackPressedDispatcher;

public final class DispatchLambda2 extends Lambda implements Function0 {
   /**
    * Selects the branch of invoke; 0 to 21 each have their own case, and any other value falls to
    * the default branch.
    */
   public final int kind;
   /**
    * Must be an instance of the type that the chosen branch casts it to, otherwise invoke throws
    * ClassCastException.
    */
   public final Object payload;

   /**
    * Always uses kind 3, so invoke returns the item's value field; the item must also be an
    * ItemData for that cast to succeed.
    */
   public DispatchLambda2(ItemCallbackBase item, long timeout) {
      super(0);
      this.kind = 3;
      this.payload = item;
   }

   public DispatchLambda2(Object payload, int kind) {
      super(0);
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            ThemeHolder holder = (ThemeHolder) this.payload;
            LayoutUtils.apply(holder.theme, null);

            return Unit.INSTANCE;
         }
         case 1: {
            RippleImpl impl = (RippleImpl) this.payload;
            LogUtils.log(impl);

            return Unit.INSTANCE;
         }
         case 2: {
            ContentSource source = (ContentSource) this.payload;
            // Returns the boxed Boolean from ContentFunctions.isSpecified applied to the source's
            // current value.
            return ContentFunctions.isSpecified(source.get());
         }
         case 3: {
            ItemCallbackBase callback = (ItemCallbackBase) this.payload;
            return ((ItemData) callback).value;
         }
         case 4: {
            ComponentActivity activity = (ComponentActivity) this.payload;
            Application app = activity.getApplication();
            Bundle extras;
            // Extras stay null when the activity has no launching intent, so the factory then gets
            // no default arguments.
            if (activity.getIntent() == null) {
                extras = null;
            } else {
                extras = activity.getIntent().getExtras();
            }

            // The activity serves as the saved-state registry owner; a new factory is built on
            // every call.
            return new SavedStateViewModelFactory(app, activity, extras);
         }
         case 5: {
            ValueSource source = (ValueSource) this.payload;
            return (Boolean) source.getValue();
         }
         case 6: {
            ProgressSource source = (ProgressSource) this.payload;
            // A fresh Progress starting at 0.0F on every call; case 21 tests a Progress for a
            // value above zero.
            return new Progress(source, 0.0F);
         }
         case 7: {
            RippleHost host = (RippleHost) this.payload;
            // Keeps the host's ripple node in step with the configuration found under
            // RippleKeys.KEY: no configuration detaches an existing node, a configuration with no
            // node creates and attaches one, and a configuration with a node already present
            // leaves it as is.
            RippleConfiguration config = (RippleConfiguration) ToastUtils.find(host, RippleKeys.KEY);
            RippleNode node = host.ripple;
            if (config == null) {
               if (node != null) {
                  host.detach(node);
               }
            } else if (node == null) {
               MultiplexedWrapper theme = new MultiplexedWrapper(host, 12);
               Callback callback = new Callback(host, 3);
               EventEmitter emitter = host.emitter;
               boolean bounded = host.bounded;
               float radius = host.radius;
               RippleSpec spec = RippleDefaults.SPEC;
               RippleNode newNode;
               // The flag only picks the node class; both receive the same emitter, bound, radius,
               // theme wrapper and callback.
               if (RippleFlags.USE_COMPAT) {
                  newNode = new RippleCompat(emitter, bounded, radius, theme, callback);
               } else {
                  newNode = new RippleImpl(emitter, bounded, radius, theme, callback);
               }

               // Stored on the host after attaching, so a later call with a configuration present
               // sees the node and does not attach a second one.
               host.attach(newNode);
               host.ripple = newNode;
            }

            return Unit.INSTANCE;
         }
         case 8: {
            PointerInputNode node = (PointerInputNode) this.payload;
            // Only reads the node's state; the returned value is discarded.
            node.getState();
            return Unit.INSTANCE;
         }
         case 9: {
            // Finds the first PointerInputNode reachable from owner.child and turns it into a
            // Boolean: an active node gives the result of NodeUtils.applyNode, false when that is
            // null; an inactive one gives NodeUtils.traverseNode with 7 and FUNCTION_12; finding
            // none gives false. Returns null, after logging, when the child search starts from an
            // unattached node.
            SizeSpec owner = (NodeOwner) this.payload;
            DispatchFunction fn = DispatchFunction.FUNCTION_12;
            SizeSpec child = owner.child;
            NodeStack deferred = null;
            // Stays 0 unless a branch sets it, so every path that finds nothing yields false.
            int result = 0;

            while (true) {
               Boolean applied;
               found: {
                  // A null child means the first phase, which follows matching DelegatingNode
                  // children starting at owner.child, ran out of nodes, so the search moves on to
                  // the nodes below owner.child.
                  if (child == null) {
                     SizeSpec start = owner.child;
                     if (start.isAttached) {
                        // Starts with room for 16 entries and is seeded with start.next when there
                        // is one, else with the children of start.
                        NodeStack visitStack = new NodeStack(new SizeSpec[16]);
                        SizeSpec next = start.next;
                        if (next == null) {
                           ModifierFunctionsKt.collectChildren(visitStack, start);
                        } else {
                           visitStack.push(next);
                        }

                        search:
                        while (visitStack.isNotEmpty()) {
                           SizeSpec node = ModifierFunctionsKt.popNext(visitStack);
                           // Nodes whose aggregateKindSet lacks bit 0x400 are not examined; only
                           // their children are queued.
                           if ((node.aggregateKindSet & 0x400) == 0) {
                              ModifierFunctionsKt.collectChildren(visitStack, node);
                              continue;
                           }

                           // Walks the next chain from this node; the first node carrying bit
                           // 0x400 in kindSet is searched through its delegates, and then this
                           // chain is left whether or not a PointerInputNode turned up.
                           for (; node != null; node = node.next) {
                              if ((node.kindSet & 0x400) != 0) {
                                 NodeStack branches = null;
                                 while (node != null) {
                                    if (node instanceof PointerInputNode) {
                                       PointerInputNode candidate = (PointerInputNode) node;
                                       if (candidate.getState().active) {
                                          // An active candidate ends the whole search: a non-null
                                          // applyNode result leaves the found block and becomes
                                          // the result, a null one exits with result still 0.
                                          applied = NodeUtils.applyNode(candidate);
                                          if (applied != null) {
                                             break found;
                                          }
                                          break search;
                                       }
                                       // An inactive candidate also ends the search, with the
                                       // traversal's outcome as the result.
                                       result = NodeUtils.traverseNode(candidate, 7, fn) ? 1 : 0;
                                       break search;
                                    }

                                    // Descend into delegating nodes, keeping extra branches for later.
                                    if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                       SizeSpec delegate = ((DelegatingNode) node).headChild;
                                       // Counts delegates carrying bit 0x400: the first becomes
                                       // the next node to inspect; from the second on, the current
                                       // node, if still set, and each further delegate go onto
                                       // branches. Example: delegates A, B and C all carry the
                                       // bit, so node becomes A, then A and B are pushed and node
                                       // cleared, then C is pushed; count ends at 3 and the next
                                       // node comes from branches.
                                       int count = 0;
                                       for (; delegate != null; delegate = delegate.next) {
                                          if ((delegate.kindSet & 0x400) != 0) {
                                             if (++count == 1) {
                                                node = delegate;
                                             } else {
                                                if (branches == null) {
                                                   branches = new NodeStack(new SizeSpec[16]);
                                                }
                                                if (node != null) {
                                                   branches.push(node);
                                                   node = null;
                                                }
                                                branches.push(delegate);
                                             }
                                          }
                                       }
                                       // Exactly one match means node already points at that
                                       // delegate, so the loop goes on without popping.
                                       if (count == 1) {
                                          continue;
                                       }
                                    }

                                    // With zero or several matching delegates, the next node comes
                                    // from branches.
                                    node = ModifierFunctionsKt.popNext(branches);
                                 }
                                 break;
                              }
                           }
                        }
                        // Leaves the outer loop with result as set above, still 0 when the stack
                        // emptied without a match.
                        break;
                     }

                     // Reached only when owner.child is not attached; the caller then receives
                     // null instead of a Boolean.
                     Logger.error("visitChildren called on an unattached node");
                     return null;
                  }

                  if (!(child instanceof PointerInputNode)) {
                     if ((child.kindSet & 0x400) != 0 && child instanceof DelegatingNode) {
                        // Same fan-out as in the child search, but extra delegates go onto
                        // deferred, which lives across turns of the outer loop.
                        SizeSpec delegate = ((DelegatingNode) child).headChild;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.next) {
                           if ((delegate.kindSet & 0x400) != 0) {
                              if (++count == 1) {
                                 child = delegate;
                              } else {
                                 if (deferred == null) {
                                    deferred = new NodeStack(new SizeSpec[16]);
                                 }
                                 if (child != null) {
                                    deferred.push(child);
                                    child = null;
                                 }
                                 deferred.push(delegate);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }

                     // Plain nodes, and delegating ones with zero or several matching delegates,
                     // continue with the next deferred node.
                     child = ModifierFunctionsKt.popNext(deferred);
                     continue;
                  }

                  PointerInputNode candidate = (PointerInputNode) child;
                  // As in the child search, the candidate's active state picks between traversal
                  // and applyNode.
                  if (!candidate.getState().active) {
                     result = NodeUtils.traverseNode(candidate, 7, fn) ? 1 : 0;
                     break;
                  }

                  applied = NodeUtils.applyNode(candidate);
                  if (applied == null) {
                     break;
                  }
               }

               result = applied.booleanValue() ? 1 : 0;
               break;
            }

            // Boxed to a Boolean: 1 gives true, 0 gives false.
            return result != 0;
         }
         case 10:
            return (List) this.payload;
         case 11:
            return ((ViewModelStoreOwner) ((Lazy) this.payload).getValue()).getViewModelStore();
         case 12: {
            Tracker tracker = (Tracker) this.payload;
            NodeStack changedNodes = tracker.changedNodes;
            NodeStack changedStates = tracker.changedStates;
            NodeStack restartedNodes = tracker.restartedNodes;
            // Resets the invalidated flag first, then drains two pairs of parallel stacks and
            // notifies each collected observer.
            tracker.invalidated = false;

            // Gathers observers from both passes; as a set it holds an observer reached from
            // several entries only once, so it is notified once.
            HashSet deferred = new HashSet<>();

            NodeStack deferredRestartedNodes = tracker.deferredRestartedNodes;
            // Entry i of deferredRestartedNodes is paired with entry i of restartedNodes, so the
            // loop relies on restartedNodes holding at least deferredCount entries.
            int deferredCount = deferredRestartedNodes.size;
            if (deferredCount > 0) {
               Object[] nodesArray = deferredRestartedNodes.elements;
               int index = 0;

               do {
                  LayoutNode node = (LayoutNode) nodesArray[index];
                  ValueWrapper2 state = (ValueWrapper2) restartedNodes.elements[index];
                  SizeSpec root = (SizeSpec) node.nodes.head;
                  // Detached roots are skipped, yet their entries are still cleared below.
                  if (root.isAttached) {
                     Tracker.collect(root, state, deferred);
                  }
               } while (++index < deferredCount);
            }

            deferredRestartedNodes.clear();
            restartedNodes.clear();
            int changedCount = changedStates.size;
            if (changedCount > 0) {
               Object[] stateArray = changedStates.elements;
               int index = 0;

               do {
                  ObserverNode observer = (ObserverNode) stateArray[index];
                  // Same index pairing as above, here between changedStates and changedNodes.
                  ValueWrapper2 state = (ValueWrapper2) changedNodes.elements[index];
                  if (observer.isAttached) {
                     Tracker.collect(observer, state, deferred);
                  }
               } while (++index < changedCount);
            }

            // Both stacks are emptied before any observer is notified, so entries pushed while
            // notifying are not lost to this clear.
            changedStates.clear();
            changedNodes.clear();

            for (ObserverNode observer : (HashSet<ObserverNode>) deferred) {
               observer.notifyChanged();
            }

            return Unit.INSTANCE;
         }
         case 13:
            return ((Continuation) this.payload).awaitAll();
         case 14: {
            Function1 action = (Function1) this.payload;
            // The action fills the shared static LayoutViewModel.EMPTY builder, so every call
            // writes the result field of that same instance, replacing the previous value.
            LayoutBuilder builder = LayoutViewModel.EMPTY;
            action.invoke(builder);

            builder.result = builder.factory.build(builder.first, builder.second, builder.third);
            return Unit.INSTANCE;
         }
         case 15: {
            OnBackPressedDispatcher holder = (OnBackPressedDispatcher) this.payload;
            holder.onBackPressed();
            return Unit.INSTANCE;
         }
         case 16: {
            ClassLoaderHolder holder = (ClassLoaderHolder) this.payload;
            Class clazz;
            try {
               clazz = holder.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            } catch (ClassNotFoundException e) {
               // sneakyThrow never returns; the throw keyword only tells the compiler this path
               // ends, and the caller receives the ClassNotFoundException itself, unwrapped.
               throw sneakyThrow(e);
            }
            return clazz;
         }
         case 17: {
            ScaleHolder holder = (ScaleHolder) this.payload;
            float value = (float) holder.source.state.get();
            return value;
         }
         case 18: {
            SuspendMachine machine = (SuspendMachine) this.payload;
            // The provider runs on every call, and the file's absolute path is the key for the
            // duplicate check.
            File file = (File) machine.fileProvider.invoke();
            String it = file.getAbsolutePath();

            // Check and insert happen under the shared LOCK, so two callers with the same path
            // cannot both pass; the second throws IllegalStateException.
            synchronized (SuspendMachine.LOCK) {
               Set set = SuspendMachine.ACTIVE_FILES;
               if (set.contains(it)) {
                  throw new IllegalStateException(
                     ("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString()
                  );
               }
               set.add(it);
            }

            return file;
         }
         case 19: {
            SessionSupplier supplier = (SessionSupplier) this.payload;
            LayoutSession session = supplier.get();
            LayoutNode root = session.root;
            // The root's owner must be a RenderConfig; its config version is compared with the
            // session's last seen one.
            int version = ((RenderConfig) root.getOwner()).config.version;
            // On a mismatch every NodeState in the session is marked dirty and, unless the root
            // already needs remeasuring, a remeasure is requested with false and 7.
            if (session.lastVersion != version) {
               Iterator iterator = session.states.entrySet().iterator();
               while (iterator.hasNext()) {
                  ((NodeState) ((Map.Entry) iterator.next()).getValue()).dirty = true;
               }

               if (!root.measureState.needsRemeasure) {
                  LayoutNode.requestRemeasure(root, false, 7);
               }
            }

            return Unit.INSTANCE;
         }
         case 20: {
            PendingHolder holder = (PendingHolder) this.payload;
            holder.pending = false;
            return Unit.INSTANCE;
         }
         case 21: {
            Progress progress = (Progress) this.payload;
            // Strictly greater, so a value of exactly 0.0F gives false.
            return progress.value.get() > 0.0F;
         }
         default: {
            // Every kind outside 0 to 21, negative ones included, lands here and builds a new
            // BaseInputConnection over owner.owner with fullEditor false.
            InputHolder owner = (InputHolder) this.payload;
            return new BaseInputConnection(owner.owner, false);
         }
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at run time, so the cast checks nothing and the original throwable propagates
      // as is; the declared return type only lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
