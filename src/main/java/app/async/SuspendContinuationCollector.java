/*
 * Holds the resumed value and state of a suspended Collector.collect call and re-enters it when
 * resumed.
 */
package app.async;

/**
 * Continuation of {@link Collector#collect}.
 */
public final class SuspendContinuationCollector extends ResumableBase {
   public Object result;
   public int state;
   public final Collector owner;

   public SuspendContinuationCollector(Collector owner, ResumableBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of state is set before collect runs again with this continuation.
      this.state |= Integer.MIN_VALUE;
      return this.owner.collect(this);
   }
}
