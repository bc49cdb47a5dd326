/*
 * Suspend lambda of arity 2 that never suspends: create and invoke each build a fresh instance and
 * ignore the passed value, and invokeSuspend returns ads_mobile_sdk.g70.p() directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public ConfigFetchContinuation(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ConfigFetchContinuation(2, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return new ConfigFetchContinuation(2, (Continuation)continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The first run receives Unit, so this throws only when the lambda is resumed with a failed
      // result.
      ResultKt.throwOnFailure(result);
      return ads_mobile_sdk.g70.p();
   }
}
