/*
 * Home screen that inflates and checks its layout, registers a back callback, and requests a
 * consent information update. It also starts an in-app rating request through the Play Core
 * connection, fills a looping pager with five drawables and wires the create and saved buttons.
 * When frames.zip is absent from app storage, it starts a background thread with a key string
 * derived from the package name. The menu shares the app, opens the store or policy pages, or
 * reopens the privacy options form. A granted permission launches the image picker registered in
 * the constructor, and onResume/onPause start and stop the pager's auto-scroll.
 */
package jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.R;
import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager.LoopingViewPager;
import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager.indicator.PageIndicatorView;

import o.ao1;
import o.b70;
import o.bs0;
import o.bv;
import o.cm;
import o.d70;
import o.dk0;
import o.e5;
import o.e70;
import o.ea4;
import o.f34;
import o.f70;
import o.g11;
import o.gl0;
import o.gt1;
import o.ha1;
import o.i6;
import o.j24;
import o.k24;
import o.k31;
import o.kc4;
import o.lx1;
import o.n54;
import o.py;
import o.t2;
import o.u10;
import o.u2;
import o.ui;
import o.v51;
import o.ve;
import o.vf;
import o.w0;
import o.w2;
import o.we2;
import o.wf;
import o.x51;
import o.xe;

public class MainActivity extends e5 {
   public i6 binding;
   public static boolean initialized = false;
   public MainActivity activity;
   public f34 consentInformation;
   public gl0 consentForm;
   public x51 reviewManager;
   /**
    * Final and set in the constructor; launched from onRequestPermissionsResult, with results
    * going to the e70 callback created there.
    */
   public final u2 pickImageLauncher;

      /**
       * Runs at construction, before the lifecycle can reach STARTED, which the check below
       * requires.
       */
      public MainActivity() {
      // Registers the image picker result callback with the activity's result registry.
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      e70 callback = new e70(this);
      ve registry = this.t;
      // The counter is incremented on every registration, so each launcher registered on this
      // activity gets its own key.
      String key = "activity_rq#" + this.s.getAndIncrement();
      Lifecycle lifecycle = this.getLifecycle();
      // compareTo >= 0 means STARTED or RESUMED; registering in either state throws.
      if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
         throw new IllegalStateException("LifecycleOwner " + this
               + " is attempting to register while current state is " + lifecycle.getCurrentState()
               + ". LifecycleOwners must call register before they are STARTED.");
      }
      registry.d(key);
      HashMap containers = registry.c;
      w2 container = (w2) containers.get(key);
      // An existing container for this key is reused; otherwise a new one is tied to this
      // activity's lifecycle.
      if (container == null) {
         container = new w2(lifecycle);
      }
      // The observer is added to both container.a and container.b, and the container is then
      // stored under the key, so later lookups by that key find it.
      t2 observer = new t2(registry, key, callback, contract);
      container.a.addObserver(observer);
      container.b.add(observer);
      containers.put(key, container);
      // Built from the same registry, key and contract as the observer, so a launch and its result
      // meet under that key.
      pickImageLauncher = new u2(registry, key, contract, 0);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activity = this;
      View root = LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);

      // Each required view is looked up in turn; the first missing one is reported below.
      int missingId = R.id.adContent;
      RelativeLayout adContent = (RelativeLayout) py.c(root, R.id.adContent);
      if (adContent != null) {
         missingId = R.id.create;
         AppCompatTextView create = (AppCompatTextView) py.c(root, R.id.create);
         if (create != null) {
            missingId = R.id.indicator;
            PageIndicatorView indicator = (PageIndicatorView) py.c(root, R.id.indicator);
            if (indicator != null) {
               missingId = R.id.saved;
               AppCompatImageView saved = (AppCompatImageView) py.c(root, R.id.saved);
               if (saved != null) {
                  missingId = R.id.viewpager;
                  LoopingViewPager viewPager = (LoopingViewPager) py.c(root, R.id.viewpager);
                  if (viewPager != null) {
                     ScrollView rootView = (ScrollView) root;
                     binding = new i6(rootView, adContent, create, indicator, saved, viewPager);

                     setContentView(rootView);

                     OnBackPressedDispatcher delegate = getOnBackPressedDispatcher();
                     delegate.addCallback(this, new bv(this, true, 2));

                     // Settings with a false flag and no other values; they are stored on
                     // consentInformation as h, and the consent reset path reuses them for its
                     // retry.
                     wf params = new wf();
                     params.a = false;
                     params.b = null;
                     params.c = null;

                     consentInformation = (f34) ha1.c(activity).l.a();

                     e70 onSuccessListener = new e70(this);
                     w0 onFailureListener = new w0(this);

                     // Requests a consent information update on the consent executor.
                     synchronized (consentInformation.d) {
                        // Flag f is written while holding lock d, and params are stored in h
                        // before the task is queued, so the task and later retries see both.
                        consentInformation.f = true;
                     }
                     consentInformation.h = params;
                     k31 consentExecutor = consentInformation.b;
                     g11 updateTask = new g11(consentExecutor, this, params, onSuccessListener, onFailureListener, 3, 0);
                     // The update runs on executor e, and its outcome goes to the e70 or w0
                     // listener created above.
                     consentExecutor.e.execute(updateTask);

                     // Requests the in-app review flow.
                     Context context = activity;
                     Context applicationContext = context.getApplicationContext();
                     // Prefers the application context and falls back to the activity when
                     // getApplicationContext returns null.
                     Context reviewContext = applicationContext != null ? applicationContext : context;
                     reviewManager = new x51(new k24(reviewContext));
                     k24 reviewService = (k24) reviewManager.k;
                     ui logger = k24.c;
                     logger.b("requestInAppReview (%s)", new Object[]{reviewService.b});
                     kc4 request;
                     // A null connection means the store app check failed, so instead of
                     // connecting the code builds a task that has already failed.
                     if (reviewService.a == null) {
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                           Log.e("PlayCore", ui.c(logger.a,
                                 "Play Store app is either not installed or not the official version", new Object[0]));
                        }
                        HashMap errorMessages = v51.a;
                        Integer errorCode = -1;
                        // The detail is empty when v51.a has no entry for -1; otherwise it is the
                        // mapped text plus the constant name from v51.b, giving a message such as
                        // "Review Error(-1): ...".
                        String errorDetail = !errorMessages.containsKey(errorCode) ? ""
                              : errorMessages.get(errorCode)
                              + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                              + v51.b.get(errorCode) + ")";
                        String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode, errorDetail);
                        Status status = new Status(errorCode, message, null);
                        dk0 error = new dk0(status);
                        request = new kc4();
                        // Failing the task with dk0, which wraps the Status, means the listener
                        // attached below still runs, with an error.
                        request.e(error);
                     } else {
                        bs0 taskSource = new bs0();
                        ea4 connection = reviewService.a;
                        n54 reviewTask = new n54(reviewService, taskSource, taskSource, 2);
                        synchronized (connection.f) {
                           // taskSource is kept in connection.e under lock f, and a listener is
                           // attached to its task.
                           connection.e.add(taskSource);
                           taskSource.a.a(new x51(connection, taskSource, 12));
                        }
                        synchronized (connection.f) {
                           // getAndIncrement returns the previous count: 0 for the first request,
                           // while a larger value is only logged.
                           if (connection.k.getAndIncrement() > 0) {
                              ui connectionLogger = connection.b;
                              if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                 Log.d("PlayCore", ui.c(connectionLogger.a, "Already connected to the service.", new Object[0]));
                              }
                           }
                        }
                        // The work is posted to the connection's handler, so onCreate continues
                        // before it runs.
                        connection.a().post(new n54(connection, taskSource, reviewTask, 0));
                        request = taskSource.a;
                     }

                     // Both branches leave request set, so the u10 listener is attached whether
                     // the task failed at once or completes later.
                     request.a(new u10(2, this));

                     ArrayList<Integer> myImageList = new ArrayList<>();
                     // Five pages, in this order.
                     myImageList.add(R.drawable.a1);
                     myImageList.add(R.drawable.a2);
                     myImageList.add(R.drawable.a3);
                     myImageList.add(R.drawable.a4);
                     myImageList.add(R.drawable.a5);


                     cm pagerAdapter = new cm();
                     pagerAdapter.e = new SparseArray<>();
                     pagerAdapter.g = true;
                     pagerAdapter.c = activity;
                     pagerAdapter.f = true;
                     // Replaces the SparseArray assigned a few lines above with a fresh one.
                     pagerAdapter.e = new SparseArray<>();
                     pagerAdapter.d = myImageList;
                     // g is recomputed from the list: 5 > 1 gives true, while a one-image list
                     // would give false.
                     pagerAdapter.g = myImageList.size() > 1;
                     // Notifies registered observers that the adapter data changed.
                     synchronized (pagerAdapter) {
                        DataSetObserver dataObserver = pagerAdapter.b;
                        if (dataObserver != null) {
                           dataObserver.onChanged();
                        }
                     }
                     pagerAdapter.a.notifyChanged();
                     binding.viewpager.setAdapter(pagerAdapter);

                     // The count is read after setAdapter, so it comes from the pager with its
                     // adapter already in place.
                     binding.indicator.setCount(binding.viewpager.getIndicatorCount());

                     binding.viewpager.setIndicatorPageChangeListener(new j24(this));

                     // The same f70 class serves both buttons: 0 for create and 1 for saved.
                     binding.create.setOnClickListener(new f70(this, 0));

                     binding.saved.setOnClickListener(new f70(this, 1));

                     String packageName = getPackageName();
                     String encryptionKey = null;
                     try {
                        // getBytes("UTF-8") declares UnsupportedEncodingException, one of the four
                        // exceptions caught below.
                        byte[] bytes = packageName.getBytes("UTF-8");

                        // Create the secret key with AES algorithm
                        byte[] keyBytes = new byte[16]; // Key length should be adjusted according to algorithm requirements
                        // Copies at most 16 bytes; a shorter name leaves the remaining bytes 0,
                        // and a longer one is cut at 16.
                        System.arraycopy(bytes, 0, keyBytes, 0, Math.min(bytes.length, keyBytes.length));
                        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");

                        // The cipher is initialised but not used; the package name is only Base64-encoded
                        Cipher cipher = Cipher.getInstance("AES");
                        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                        // encryptionKey becomes the Base64 text of the package name's UTF-8 bytes.
                        byte[] encryptedPackageName = android.util.Base64.encode(bytes, android.util.Base64.DEFAULT);
                        encryptionKey = new String(encryptedPackageName);

                     } catch (InvalidKeyException | UnsupportedEncodingException | NoSuchAlgorithmException |
                              NoSuchPaddingException e) {
                        // On any of these exceptions encryptionKey stays null and is passed on as
                        // null.
                        e.printStackTrace();
                     }

                     File rootDir = this.getFilesDir();
                     File zipFile = new File(rootDir, "frames.zip");
                     // Runs only while frames.zip is missing from the files directory; once it
                     // exists, later launches skip the thread.
                     if (!zipFile.exists()) {
                        new Thread(new b70(this, zipFile, encryptionKey)).start();
                     }
                     return;
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; missingId names that first missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }


   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.main, menu);

      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();

      // Each menu ID is tested in its own if, and every path ends at the super call below.
      if(id == R.id.share){
         String app_name = this.getResources().getString(R.string.app_name);

         Intent i = new Intent(Intent.ACTION_SEND);
         i.setType("text/plain");

         i.putExtra(Intent.EXTRA_SUBJECT, app_name);
         // The text holds the app name and the store listing address built from this package name.
         i.putExtra(Intent.EXTRA_TEXT, "get " + app_name + "app \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");

         // createChooser shows the app picker even when a default app for text/plain exists.
         startActivity(Intent.createChooser(i, "Share with:"));
      }

      if (id == R.id.rate) {
         Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         // If no installed app can view the URI, startActivity throws ActivityNotFoundException.
         startActivity(intent);
      }

      if (id == R.id.policy) {
         String link = getResources().getString(R.string.policy);
         Uri uri = Uri.parse(link);
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         startActivity(intent);
      }

      if(id == R.id.resetConsent){
         // Shows the privacy options form, or retries the consent update when it is not available yet.
         d70 onFormDismissed = new d70(1, this);
         lx1 formManager = (lx1) ha1.c(this).f.a();
         we2.a();
         f34 consent = (f34) ha1.c(this).l.a();
         // With no consent object, the only action is posting gt1 variant 0 to we2's handler.
         if (consent == null) {
            we2.a.post(new gt1(onFormDismissed, 0));
         } else {
            Object storedState = consent.c.c.get();
            vf notRequired = vf.NOT_REQUIRED;
            // The status is read from stored preferences only when consent.b() is true, otherwise
            // it is UNKNOWN; valueOf throws IllegalArgumentException for a stored name outside vf.
            // This branch is taken when a stored form state exists or the status is NOT_REQUIRED.
            if (storedState != null || (!consent.b() ? vf.UNKNOWN
                  : vf.valueOf(consent.a.b.getString("privacy_options_requirement_status", "UNKNOWN"))) == notRequired) {
               if ((!consent.b() ? vf.UNKNOWN
                     : vf.valueOf(consent.a.b.getString("privacy_options_requirement_status", "UNKNOWN"))) == notRequired) {
                  // NOT_REQUIRED takes precedence over stored state and posts variant 2.
                  we2.a.post(new gt1(onFormDismissed, 2));
               } else {
                  ao1 form = formManager.d.get();
                  if (form != null) {
                     // The form is shown with onFormDismissed, and an xe task is then queued on
                     // formManager.b.
                     form.a(this, onFormDismissed);
                     formManager.b.execute(new xe(26, formManager));
                  } else {
                     // No form is loaded, so variant 3 is posted.
                     we2.a.post(new gt1(onFormDismissed, 3));
                  }
               }
            } else {
               // Variant 1 is posted before any retry, so this callback is queued whether or not a
               // retry follows.
               we2.a.post(new gt1(onFormDismissed, 1));
               if (consent.b()) {
                  boolean retryInProgress;
                  synchronized (consent.e) {
                     retryInProgress = consent.g;
                  }
                  // Retries only when an update was called earlier and none is running; setting g
                  // to true sends a second tap in the meantime to the warning.
                  if (!retryInProgress) {
                     synchronized (consent.e) {
                        consent.g = true;
                     }
                     wf params = consent.h;
                     w0 onSuccess = new w0(consent);
                     j24 onFailure = new j24(consent);
                     k31 consentExecutor = consent.b;
                     // Reuses the params h stored in onCreate, with listeners bound to consent
                     // rather than to this activity.
                     g11 retryTask = new g11(consentExecutor, this, params, onSuccess, onFailure, 3, 0);
                     consentExecutor.e.execute(retryTask);
                     // Returning here skips the warning below.
                     return super.onOptionsItemSelected(item);
                  }
               }
               boolean updateCalled = consent.b();
               boolean retryInProgress;
               synchronized (consent.e) {
                  retryInProgress = consent.g;
               }
               // Logs both flags, for example consentInfoUpdateHasBeenCalled=false when
               // consent.b() is false.
               Log.w("UserMessagingPlatform",
                     "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled
                     + ", retryRequestIsInProgress=" + retryInProgress);
            }
         }
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);

      // Only the first result for request code 2212 is checked; an empty grantResults array, as on
      // a cancelled request, launches nothing.
      if(requestCode == 2212 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
         Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
         // The picked image arrives at the e70 callback registered in the constructor.
         pickImageLauncher.launch(pickPhoto);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      LoopingViewPager pager = binding.viewpager;
      Handler handler = pager.autoScrollHandler;
      long interval = pager.interval;
      // Each resume posts the runnable once, after interval milliseconds.
      handler.postDelayed(pager.autoScrollRunnable, interval);
   }

   @Override
   public final void onPause() {
      LoopingViewPager pager = binding.viewpager;
      // removeCallbacks drops every pending post of the runnable, pairing with the post in
      // onResume, and runs before super.
      pager.autoScrollHandler.removeCallbacks(pager.autoScrollRunnable);
      super.onPause();
   }

}
