package com.nptcare.patient;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ReactHolder;

/**
 * The app's start. While the app is in the background an overlay covers its content.
 */
public class MainActivity extends Activity {
   ReactHolder overlayHolder;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.overlayHolder = new ReactHolder(this);
   }

   @Override
   protected void onPause() {
      super.onPause();
      this.overlayHolder.attachOverlay();
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.overlayHolder.detachOverlay();
   }
}
