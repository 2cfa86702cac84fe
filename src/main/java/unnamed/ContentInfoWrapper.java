package unnamed;

/**
 * Describes content handed to a view, through the platform's form of it.
 */
public final class ContentInfoWrapper {
   public final PlatformContentInfo impl;

   public ContentInfoWrapper(PlatformContentInfo impl) {
      this.impl = impl;
   }
}
