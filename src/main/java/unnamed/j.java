package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A holder's memoized computation, by kind: 28 erases a type parameter's upper bound (key nb3),
 * 22 looks a name's nullability state up in the holder's map.
 */
public final class j implements Function1 {
   public final int a;
   public final ReactHolder b;

   public j(int kind, ReactHolder holder) {
      this.a = kind;
      this.b = holder;
   }

   @Override
   public Object invoke(Object key) {
      if (a == 22) {
         return ((Map) b.primary).get(key);
      }
      return erasedUpperBound((nb3) key);
   }

   /**
    * A visited parameter gives the fallback type. Otherwise type parameters that the bounds take
    * as arguments are erased first, with this parameter visited, and stand in the bound's
    * arguments; with no bound the fallback type is given too.
    */
   private KotlinType erasedUpperBound(nb3 key) {
      TypeParameterMarker parameter = key.a;
      c71 attributes = key.b;
      Set visited = attributes.e;
      if (visited != null && visited.contains(parameter)) {
         return b.fallbackType(attributes);
      }
      Set withParameter = visited == null ? new HashSet() : new HashSet(visited);
      withParameter.add(parameter);
      c71 inner = new c71(withParameter, attributes.f);
      HashMap erased = new HashMap();
      for (KotlinType bound : parameter.getUpperBounds()) {
         for (TypeArgumentMarker argument : bound.d0()) {
            KotlinType type = argument.b();
            if (type != null && type.j0().c() instanceof TypeParameterMarker && !erased.containsKey(type.j0())) {
               KotlinType erasedBound = b.getErasedUpperBound((TypeParameterMarker) type.j0().c(), inner);
               erased.put(type.j0(), new CapturedType(erasedBound, Variance.OUT_VARIANCE));
            }
         }
      }
      rw2 bounds = b.collectUpperBoundTypes(new tb3(new rb3(erased)), parameter.getUpperBounds(), inner);
      return bounds.isEmpty() ? b.fallbackType(attributes) : (KotlinType) bounds.iterator().next();
   }
}
