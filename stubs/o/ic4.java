// Stand-in: review SDK task listener.
package o;

public interface ic4 {
   void a(kc4 task);
}
