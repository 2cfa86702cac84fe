package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A holder's memoized computation, by kind: 28 erases a type parameter's upper bound (key
 * UpperBoundErasureKey), 22 looks a name's nullability state up in the holder's map.
 */
public final class HolderFunction implements Function1 {
   public final int kind;
   public final ReactHolder holder;

   public HolderFunction(int kind, ReactHolder holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public Object invoke(Object key) {
      if (kind == 22) {
         return ((Map) holder.primary).get(key);
      }
      return erasedUpperBound((UpperBoundErasureKey) key);
   }

   /**
    * A visited parameter gives the fallback type. Otherwise type parameters that the bounds take
    * as arguments are erased first, with this parameter visited, and stand in the bound's
    * arguments; with no bound the fallback type is given too.
    */
   private KotlinType erasedUpperBound(UpperBoundErasureKey key) {
      TypeParameterMarker parameter = key.typeParameter;
      ErasureTypeAttributes attributes = key.attributes;
      Set visited = attributes.visitedTypeParameters;
      if (visited != null && visited.contains(parameter)) {
         return holder.fallbackType(attributes);
      }
      Set withParameter = visited == null ? new HashSet() : new HashSet(visited);
      withParameter.add(parameter);
      ErasureTypeAttributes inner = new ErasureTypeAttributes(withParameter, attributes.defaultType);
      HashMap erased = new HashMap();
      for (KotlinType bound : parameter.getUpperBounds()) {
         for (TypeArgumentMarker argument : bound.d0()) {
            KotlinType type = argument.getType();
            if (type != null && type.j0().c() instanceof TypeParameterMarker && !erased.containsKey(type.j0())) {
               KotlinType erasedBound = holder.getErasedUpperBound((TypeParameterMarker) type.j0().c(), inner);
               erased.put(type.j0(), new CapturedType(erasedBound, Variance.OUT_VARIANCE));
            }
         }
      }
      SetBuilder bounds = holder.collectUpperBoundTypes(new TypeSubstitutor(new TypeConstructorSubstitution(erased)), parameter.getUpperBounds(), inner);
      return bounds.isEmpty() ? holder.fallbackType(attributes) : (KotlinType) bounds.iterator().next();
   }
}
