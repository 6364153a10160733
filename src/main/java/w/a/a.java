/*
 * Fans log calls out to the b trees held in the volatile array b, which starts as the shared empty
 * array a_4, so with no trees every call does nothing. The static a method and the c tree both
 * walk that array.
 */
package w.a;

import java.util.ArrayList;

public final class a {
   public static final b[] a_4 = new b[0];
   public static volatile b[] b;
   // Forwards every call to all trees in b
   public static final b c;

   static {
      new ArrayList<>();
      b = a_4;
      c = new b() {
         @Override
         public void a(String message, Object... args) {
            // One read of the volatile field gives a stable snapshot to loop over, even while
            // another thread swaps the array.
            b[] forest = a.b;
            for (b tree : forest) {
               tree.a(message, args);
            }
         }

         @Override
         public void b(Throwable t, String message, Object... args) {
            b[] forest = a.b;
            for (b tree : forest) {
               tree.b(t, message, args);
            }
         }
      };
   }

   public static void a(String message, Object... args) {
      b[] forest = b;
      for (b tree : forest) {
         tree.a(message, args);
      }
   }

   public abstract static class b {
      public b() {
         new ThreadLocal<>();
      }

      public abstract void a(String message, Object... args);

      public abstract void b(Throwable t, String message, Object... args);
   }
}
