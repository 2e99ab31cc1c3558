// Stand-in: AndroidX lifecycle states.
package o;

public enum a40 {
   DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
