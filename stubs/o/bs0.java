// Stand-in: review SDK task source.
package o;

public final class bs0 {
   public final kc4 a = new kc4();
}
