// Stand-in: AndroidX activity base.
package o;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class e5 extends AppCompatActivity {
   public final ve t = new ve(this);
   public final AtomicInteger s = new AtomicInteger();
}
