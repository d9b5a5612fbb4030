/*
 * Models a timeline with at most one entry, placed at time zero. Every query splits on whether the
 * time is negative: from time zero on, the stored list is returned, and position 0 is the only one
 * checked as valid.
 */
package app.index;

import K1.b_2;
import K1.h_2;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

public final class SingleItemIndex implements h_2 {
   public static final SingleItemIndex EMPTY = new SingleItemIndex();
   public final List items;

   public SingleItemIndex(b_2 cue) {
      this.items = Collections.singletonList(cue);
   }

   public final int C() {
      return 1;
   }

   /**
    * Returns 0 for any negative time and -1 otherwise. For example, e(-5) gives 0, while e(0) and
    * e(10) give -1.
    */
   public final int e(long time) {
      boolean beforeStart;
      if(time < 0L) {
         beforeStart = true;
      } else {
         beforeStart = false;
      }

      byte index;
      if(beforeStart) {
         index = 0;
      } else {
         index = -1;
      }

      return index;
   }

   public final List n(long time) {
      boolean started;
      if(time >= 0L) {
         started = true;
      } else {
         started = false;
      }

      List result;
      if(started) {
         result = this.items;
      } else {
         result = Collections.emptyList();
      }

      return result;
   }

   /**
    * Assertions.checkArgument receives whether the index is 0. The returned time is always 0.
    */
   public final long v(int index) {
      boolean valid = true;
      if(index != 0) {
         valid = false;
      }

      Assertions.checkArgument(valid);
      return 0L;
   }

   public SingleItemIndex() {
      this.items = Collections.emptyList();
   }
}
