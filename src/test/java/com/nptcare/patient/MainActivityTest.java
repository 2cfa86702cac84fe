/*
 * Checks, under Robolectric, that the activity's overlay is attached straight to the window's
 * decor view only while the activity is paused; one controller drives the same instance through
 * each state.
 */
package com.nptcare.patient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   static boolean overlayOnWindow(MainActivity activity) {
      return activity.overlayHolder.getOverlay().getParent() == activity.getWindow().getDecorView();
   }

   @Test
   public void theOverlayCoversTheWindowOnlyWhilePaused() {
      // setup() runs create, start and resume, so the first check sees a resumed activity.
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      assertFalse(overlayOnWindow(controller.get()));
      controller.pause();
      assertTrue(overlayOnWindow(controller.get()));
      controller.resume();
      assertFalse(overlayOnWindow(controller.get()));
   }
}
