// Stand-in: consent SDK requirement status.
package o;

public enum vf {
   UNKNOWN, REQUIRED, NOT_REQUIRED
}
