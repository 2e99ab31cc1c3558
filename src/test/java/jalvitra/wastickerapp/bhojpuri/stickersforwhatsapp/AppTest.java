/*
 * Robolectric tests that drive the real activities with native graphics. They cover the main
 * screen's slideshow, frame unpacking, photo picking, saved list, menu, consent and review flows
 * and back button, and the editor's loading, frame tabs, gestures, flip, saving and up button.
 * Work on other threads is awaited by idling the main looper or polling with Screens.until. open()
 * builds a known two-colour photo so that pixel checks can tell a flip from no change.
 */
package jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.activities.*;
import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager.*;
import jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp.looppager.indicator.*;

import java.io.*;
import java.time.Duration;

import o.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
   /**
    * Opaque red and blue in ARGB.
    */
   static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF;
   MainActivity activity;

   /**
    * Keeps the started activity in the field so that later steps of a test reach the same
    * instance.
    */
   MainActivity start() throws Exception {
      return settle(activity = Robolectric.setupActivity(MainActivity.class));
   }

   static MainActivity settle(MainActivity activity) throws Exception {
      // Blocks until an empty task on consentInformation.b.e has run, so consent work queued there
      // earlier has finished if that executor runs tasks in order. Then it idles the main looper
      // to run what that work posted.
      activity.consentInformation.b.e.submit(() -> { }).get();
      Screens.idle();
      return activity;
   }

   static boolean logged(String text) {
      return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
   }

   /**
    * Clicks the menu item, runs what the click posted, and returns the next started activity's
    * intent, or null when none was started.
    */
   static Intent menu(android.app.Activity activity, int id) {
      shadowOf(activity).clickMenuItem(id);
      Screens.idle();
      return shadowOf(activity).getNextStartedActivity();
   }

   @Test
   public void slideshowLoopsFollowsAndStopsOnPause() throws Exception {
      LoopingViewPager pager = start().binding.viewpager;
      PageIndicatorView indicator = activity.binding.indicator;
      ShadowLooper looper = shadowOf(Looper.getMainLooper());
      // One interval moves the pager from page 1 to page 2, which is real image 1.
      looper.idleFor(Duration.ofMillis(pager.interval));
      assertEquals(1, indicator.getSelection());
      // Five real images, so with looping the pager holds 7 pages.
      assertEquals(5, pager.getIndicatorCount());
      // Page 6 is the copy of the first image. Advancing the clock and calling computeScroll lets
      // the smooth scroll finish, so the pager goes idle and swaps page 6 for page 1.
      pager.setCurrentItem(6, true);
      looper.idleFor(Duration.ofSeconds(1));
      pager.computeScroll();
      pager.computeScroll();
      looper.idle();
      assertEquals(1, pager.getCurrentItem());
      // After the pause, 20 s would be four more turns, ending on image 4. A selection still at 0,
      // set by the swap to page 1, shows that auto-scroll stopped.
      activity.onPause();
      looper.idleFor(Duration.ofSeconds(20));
      assertEquals(0, indicator.getSelection());
   }

   @Test
   public void firstLaunchUnpacksTheFrames() throws Exception {
      // A frame inside frames.zip, used as the sign that unpacking has finished.
      File frame = new File(start().getFilesDir(), "frames/Nature/f2.png");
      Screens.until(frame::exists);
      // After this frame is deleted, a second start must not unpack again, so the frame must still
      // be missing half a second later.
      assertTrue(frame.delete());
      start();
      Thread.sleep(500);
      assertFalse(frame.exists());
   }

   @Test
   public void createPicksAnImageForTheEditor() throws Exception {
      ShadowActivity shadow = shadowOf(start());
      activity.binding.create.performClick();
      // The create button asks for permission with request code 2212.
      assertEquals(2212, shadow.getLastRequestedPermission().requestCode);
      Uri photo = Uri.parse("content://media/7");
      // The flow runs twice, first with result 0 (cancelled), then with -1 (OK); each time, the
      // granted permission starts an ACTION_PICK intent.
      for (int result : new int[]{0, -1}) {
         activity.onRequestPermissionsResult(2212, new String[0], new int[]{0});
         Intent pick = shadow.getNextStartedActivity();
         assertEquals(Intent.ACTION_PICK, pick.getAction());
         shadow.receiveResult(pick, result, new Intent().setData(photo));
      }
      // Only the OK result should open the editor, with the photo URI as its data.
      assertEquals(photo, shadow.getNextStartedActivity().getData());
      assertNull(shadow.getNextStartedActivity().getData());
   }

   @Test
   public void savedListsThePngs() throws Exception {
      // Only the two names ending in .png count, so the text file is left out of the grid.
      for (String name : new String[]{"dp_1.png", "dp_2.png", "a.txt"}) {
         new File(MyApplication.outputDir, name).createNewFile();
      }
      start().binding.saved.performClick();
      View list = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
      // The dialog's view is the RecyclerView itself.
      assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());
   }

   @Test
   public void menuSharesRatesAndShowsThePolicy() throws Exception {
      // Share starts a chooser whose EXTRA_INTENT carries text containing the app's package id.
      Intent share = menu(start(), R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
      assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=jalvitra.wastickerapp"));
      assertTrue(menu(activity, R.id.rate).getDataString().contains("id=jalvitra.wastickerapp"));
      // The policy item opens the fixed privacy address as its data.
      assertEquals("https://example.com/privacy", menu(activity, R.id.policy).getDataString());
   }

   @Test
   public void privacySettingsBeforeAnyAnswerRetriesOnce() throws Exception {
      // The task queued on the executor at ha1.c(...).k.e waits for the AppTest.class lock this
      // thread holds. Work queued behind it there cannot run until this block ends, so both
      // resetConsent clicks happen while that work is held back.
      synchronized (AppTest.class) {
         ha1.c(RuntimeEnvironment.getApplication()).k.e.execute(() -> {
            synchronized (AppTest.class) {
            }
         });
         activity = Robolectric.setupActivity(MainActivity.class);
         menu(activity, R.id.resetConsent);
         menu(activity, R.id.resetConsent);
      }
      // With the work held back, the clicks must log error code 1 and a retry already in progress.
      assertTrue(logged("error (1)") && logged("retryRequestIsInProgress=true"));
      // Once the lock is released and the work settles, consentInformation.g must be false again.
      assertFalse(settle(activity).consentInformation.g);
   }

   @Test
   public void consentFormShowsUntilChosenAndPrivacySettingsShowTheNextOrSayWhyNot() throws Exception {
      lx1 forms = start().consentInformation.c;
      // next is what forms.d holds after the first form was taken and shown at start.
      Object next = forms.d.get();
      // Choosing Yes, button -1, stores the answer under "consent".
      ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
      menu(activity, R.id.resetConsent);
      assertTrue(activity.consentInformation.a.b.getBoolean("consent", false));
      // The privacy settings item must show the held form and leave a different one in forms.d.
      assertNotSame(next, settle(activity).consentInformation.c.d.get());
      assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
      // With no form held, and then with privacy options marked NOT_REQUIRED, the item fails
      // twice, logging codes 3 and 2.
      forms.d.set(null);
      menu(activity, R.id.resetConsent);
      activity.consentInformation.a.b.edit().putString("privacy_options_requirement_status", "NOT_REQUIRED").commit();
      menu(activity, R.id.resetConsent);
      assertTrue(logged("error (3)") && logged("error (2)"));
      // A fresh start with the answer already stored must show no consent dialog.
      ShadowAlertDialog.reset();
      start();
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
   }

   @Test
   public void reviewFailsWithoutThePlayStoreAndLaunchesWithIt() throws Exception {
      start();
      // Without the Play Store package, the review request fails with code -1.
      assertTrue(logged("Review Error(-1): Play Store app is either not installed"));
      shadowOf(activity.getPackageManager()).addPackage("com.android.vending");
      // With com.android.vending installed, the review connection is reached through
      // reviewManager.k, and the looper returned by connection.a() is idled by hand.
      ea4 connection = ((k24) start().reviewManager.k).a;
      shadowOf(connection.a().getLooper()).idle();
      // The flow must reach launchReviewFlow and leave connection.e empty.
      assertTrue(logged("launchReviewFlow") && connection.e.isEmpty());
   }

   @Test
   public void backClosesTheMainScreen() throws Exception {
      // A back press sent through the dispatcher must finish the activity.
      start().getOnBackPressedDispatcher().onBackPressed();
      assertTrue(activity.isFinishing());
   }

   EditorActivity open() throws Exception {
      File files = start().getFilesDir(), photo = new File(files, "photo.png");
      // The editor makes one tab per category folder, so the frames are awaited before it opens.
      Screens.until(new File(files, "frames/Nature/f2.png")::exists);
      int[] pixels = new int[800];
      for (int i = 0; i < 800; i++) {
         // In every row, columns 0 to 19 are red and 20 to 39 are blue: a 40 by 20 photo with a
         // red left half and a blue right half.
         pixels[i] = i % 40 < 20 ? RED : BLUE;
      }
      try (FileOutputStream out = new FileOutputStream(photo)) {
         Bitmap.createBitmap(pixels, 40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      // Returns once the editor has hidden its progress bar.
      return Screens.editor(photo);
   }

   @Test
   public void editorLoadsThePhotoAndATabACategory() throws Exception {
      EditorActivity editor = open();
      // A 40 by 20 photo scaled to the screen width is half that width tall.
      assertEquals(editor.screenWidth / 2, editor.currentBitmap.getHeight());
      assertNotNull(editor.binding.dpMain.getDrawable());
      // Two category folders give two tabs.
      assertEquals(2, editor.binding.tabLayout.getTabCount());
   }

   @Test
   public void aTabListsItsFramesAndATappedOneIsShown() throws Exception {
      EditorActivity editor = open();
      // Selecting the second tab lists its folder's two frames; tapping one shows it in dpFrame.
      editor.binding.tabLayout.getTabAt(1).select();
      Screens.idle();
      RecyclerView list = editor.binding.recyclerView;
      assertEquals(2, list.getAdapter().getItemCount());
      list.getChildAt(1).performClick();
      assertNotNull(editor.binding.dpFrame.getDrawable());
   }

   @Test
   public void dragMovesAndPinchZoomsThePhoto() throws Exception {
      ImageView photo = open().binding.dpMain;
      float[] values = new float[9];
      photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
      photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 40, 0));
      photo.getImageMatrix().getValues(values);
      // Index 5 of the values is the y translation: 40 minus 10 gives 30.
      assertEquals(30, values[5], 0.01);
      // The action carries pointer index 1 in its index bits, so the second finger lands at (50,
      // 10), 40 px from the first.
      MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 10, 10, 0);
      photo.dispatchTouchEvent(shadowOf(down).setPointer2(50, 10));
      photo.dispatchTouchEvent(shadowOf(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 10, 0)).setPointer2(80, 10));
      photo.getImageMatrix().getValues(values);
      // The fingers move to 80 px apart, so the x scale at index 0 doubles to 2. Both pairs lie
      // flat, so the angle stays at 180 and nothing rotates.
      assertEquals(2, values[0], 0.01);
   }

   @Test
   public void flipMirrorsThePhotoAndItsBackdrop() throws Exception {
      EditorActivity editor = open();
      menu(editor, R.id.flip);
      // Flipping mirrors currentBitmap, so its top-left pixel turns from red to blue.
      assertEquals(BLUE, editor.currentBitmap.getPixel(0, 0));
      // The preview catches up later, so it is polled until it turns blue as well.
      Screens.until(() -> editor.previewBitmap.getPixel(0, 0) == BLUE);
      assertEquals(BLUE, editor.previewBitmap.getPixel(0, 0));
   }

   @Test
   public void nextSavesEachPictureAsAPng() throws Exception {
      EditorActivity editor = open();
      menu(editor, R.id.next);
      // The toast comes only after the file is written, so the test waits for it.
      Screens.until(() -> ShadowToast.getLatestToast() != null);
      assertEquals("Saved", ShadowToast.getTextOfLatestToast());
      // Two saves a few milliseconds apart must leave two files, each named dp_ followed by
      // digits.
      Thread.sleep(5);
      menu(editor, R.id.next);
      Screens.until(() -> ShadowToast.shownToastCount() == 2);
      assertEquals(2, MyApplication.outputDir.list().length);
      assertTrue(MyApplication.outputDir.list()[0].matches("dp_\\d+\\.png"));
   }

   @Test
   public void upClosesTheEditor() throws Exception {
      EditorActivity editor = open();
      menu(editor, android.R.id.home);
      // The up button must finish the editor.
      assertTrue(editor.isFinishing());
   }
}
