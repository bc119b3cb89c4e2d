/*
 * Carries the saved state of a suspended SuspendOwner.collect call and re-enters that call on
 * resume.
 */
package app.async;

import java.util.Iterator;
import java.util.Set;

/**
 * Continuation of a suspending call on {@link SuspendOwner}.
 */
public final class SuspendContinuation extends ResumableBase {
   public int state;
   public Set pending;
   public Iterator iterator;
   public Object result;
   public final SuspendOwner owner;

   public SuspendContinuation(SuspendOwner owner, ResumableBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Keeps the resumed value, sets the top bit of state, then calls collect again with null for
      // its other two arguments and this continuation.
      this.state |= Integer.MIN_VALUE;
      return SuspendOwner.collect(this.owner, null, null, this);
   }
}
