package com.nptcare.patient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in Robolectric as its host would, and prints after each step whether the
 * overlay is on MainActivity's window. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
   @Test
   public void start() {
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
      String[] steps = {"create", "start", "resume", "pause", "resume"};
      for (String step : steps) {
         switch (step) {
            case "create": controller.create(); break;
            case "start": controller.start(); break;
            case "pause": controller.pause(); break;
            default: controller.resume(); break;
         }
         boolean on = MainActivityTest.overlayOnWindow(controller.get());
         System.out.println("MainActivity " + step + ": overlay " + (on ? "on" : "off") + " the window");
      }
   }
}
