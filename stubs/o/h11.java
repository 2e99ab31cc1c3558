// Stand-in: consent SDK listener; message null: no error.
package o;

public interface h11 {
   void a(int code, String message);
}
