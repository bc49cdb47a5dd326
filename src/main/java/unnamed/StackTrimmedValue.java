/*
 * Implements the window library's SpecificationComputer in two modes. Mode 1 holds an accepted
 * value: require evaluates the condition and, on failure, returns a mode-0 instance that carries a
 * WindowStrictModeException. A mode-0 instance returns itself from require, so later conditions
 * are never evaluated and the first failure's message is kept. compute returns the value in mode
 * 1; in mode 0 its outcome depends on verificationMode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.window.core.Logger;
import androidx.window.core.SpecificationComputer;
import androidx.window.core.WindowStrictModeException;
import java.util.Collections;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class StackTrimmedValue extends SpecificationComputer {
   // 0: a value that failed its check and carries the exception, 1: an accepted value
   public final int mode;

   /**
    * Must not be null; each constructor checks it with getClass(), which throws
    * NullPointerException on null.
    */
   public final Object value;

   public final int verificationMode;

   /**
    * Holds the WindowStrictModeException in mode 0 and the Logger policy in mode 1. The failing
    * constructor receives the policy but does not store it.
    */
   public final Object detail;

   public StackTrimmedValue(Object value, String message, Logger policy, int verificationMode) {
      super();
      this.mode = 0;
      value.getClass();
      if (verificationMode != 0) {
         this.value = value;
         this.verificationMode = verificationMode;
         Throwable error = new WindowStrictModeException(message + " value: " + value);
         StackTraceElement[] stackTrace = error.getStackTrace();
         stackTrace.getClass();
         // Keeps all but the two innermost frames.
         int count = stackTrace.length - 2;
         if (count < 0) {
            count = 0;
         }

         List frames;
         label38: {
            if (count >= 0) {
               if (count != 0) {
                  int length = stackTrace.length;
                  if (count >= length) {
                     frames = ArraysKt.toList(stackTrace);
                  } else if (count == 1) {
                     frames = CollectionsKt.listOf(stackTrace[length - 1]);
                  } else {
                     ArrayList list = new ArrayList(count);

                     for (int index = length - count; index < length; index++) {
                        list.add(stackTrace[index]);
                     }

                     frames = list;
                  }
                  break label38;
               }

               frames = Collections.emptyList();
            } else {
               throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
            }
         }

         // The trimmed frames replace the exception's trace, so it no longer starts at these
         // constructor frames.
         error.setStackTrace((StackTraceElement[])((Collection)frames).toArray(new StackTraceElement[0]));
         this.detail = error;
      } else {
         throw null;
      }
   }

   public StackTrimmedValue(Object value, int verificationMode, Logger policy) {
      super();
      this.mode = 1;
      value.getClass();
      if (verificationMode != 0) {
         this.value = value;
         this.verificationMode = verificationMode;
         this.detail = policy;
      } else {
         throw null;
      }
   }

   @Override
   public final SpecificationComputer require(String message, Function1 condition) {
      switch (this.mode) {
         case 0:
            return this;
         default:
            Object current = this.value;
            // Passes when the condition is true and returns this unchanged. Otherwise a failed
            // instance is built whose message includes the value.
            return (SpecificationComputer)(
               ((Boolean)condition.invoke(current)).booleanValue()
                  ? this
                  : new StackTrimmedValue(current, message, (Logger)this.detail, this.verificationMode)
            );
      }
   }

   @Override
   public final Object compute() {
      try {
         int currentMode = this.mode;
         Object current = this.value;
         switch (currentMode) {
            case 0:
               // verificationMode 1 throws the stored exception, 2 calls toString() on the value
               // and returns null, 3 returns null, and any other value throws
               // NoWhenBranchMatchedException.
               int ordinal = this.verificationMode - 1;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                     }
                  } else {
                     current.getClass();
                     current.toString();
                  }

                  return null;
               } else {
                  throw (WindowStrictModeException)this.detail;
               }
            default:
               return current;
         }
      } catch (Throwable error) {
         // Every throwable, including the stored exception, is rethrown unchanged and without
         // wrapping.
         throw rethrow(error);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
