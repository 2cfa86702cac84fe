package com.facebook.fresco.animation.factory;

import unnamed.DrawableUtils;

/**
 * Stand-in for Fresco's AnimatedFactoryV2Impl (outside code): the fields that backend creation
 * reads, under their short names: l caches the drawable helper, d says whether frames are
 * downscaled to the drawable's size.
 */
public class AnimatedFactoryV2Impl {
   public DrawableUtils l;
   public boolean d;

   public AnimatedFactoryV2Impl(boolean downscaleFrames) {
      this.d = downscaleFrames;
   }
}
