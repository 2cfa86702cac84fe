/*
 * Builds a prop-name-to-setter table once for each view manager class from its public ReactProp
 * and ReactPropGroup methods, and returns the same PropSetters on later calls.
 */
package unnamed;

import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.annotations.ReactPropGroup;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Finds a view manager class's prop setters from its ReactProp and ReactPropGroup methods, once
 * per class (kept in CLASS_PROPS_CACHE).
 */
public final class ViewManagersPropertyCache {
   public static final HashMap CLASS_PROPS_CACHE = new HashMap();

   private ViewManagersPropertyCache() {
   }

   public static PropSetters getPropSetters(Class managerClass) {
      // The lock covers both the lookup and the fill, so two threads asking for one class build
      // its table only once.
      synchronized (CLASS_PROPS_CACHE) {
         PropSetters setters = (PropSetters) CLASS_PROPS_CACHE.get(managerClass);
         if (setters == null) {
            HashMap byName = new HashMap();
            for (Method method : managerClass.getMethods()) {
               ReactProp prop = method.getAnnotation(ReactProp.class);
               if (prop != null) {
                  byName.put(prop.name(), new PropSetter(prop.name(), method, null));
               }
               ReactPropGroup group = method.getAnnotation(ReactPropGroup.class);
               if (group != null) {
                  String[] names = group.names();
                  for (int index = 0; index < names.length; index++) {
                     // A group method gets one setter for each of its names, each holding its
                     // index in the group, while a single prop gets null. A repeated name keeps
                     // whichever method put it last.
                     byName.put(names[index], new PropSetter(names[index], method, index));
                  }
               }
            }
            setters = new PropSetters(byName);
            CLASS_PROPS_CACHE.put(managerClass, setters);
         }
         return setters;
      }
   }
}
