// Stand-in: consent SDK request parameters.
package o;

public final class wf {
   public boolean a;
   public String b;
   public Object c;
}
