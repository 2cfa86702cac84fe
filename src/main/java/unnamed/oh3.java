package unnamed;

import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.annotations.ReactPropGroup;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Finds a view manager class's prop setters from its ReactProp and ReactPropGroup methods, once
 * per class (kept in a).
 */
public final class oh3 {
   public static final HashMap a = new HashMap();

   private oh3() {
   }

   public static nh3 c(Class managerClass) {
      synchronized (a) {
         nh3 setters = (nh3) a.get(managerClass);
         if (setters == null) {
            HashMap byName = new HashMap();
            for (Method method : managerClass.getMethods()) {
               ReactProp prop = method.getAnnotation(ReactProp.class);
               if (prop != null) {
                  byName.put(prop.name(), new ci3(prop.name(), method, null));
               }
               ReactPropGroup group = method.getAnnotation(ReactPropGroup.class);
               if (group != null) {
                  String[] names = group.names();
                  for (int index = 0; index < names.length; index++) {
                     byName.put(names[index], new ci3(names[index], method, index));
                  }
               }
            }
            setters = new nh3(byName);
            a.put(managerClass, setters);
         }
         return setters;
      }
   }
}
