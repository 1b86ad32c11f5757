/*
 * Groups three HashMap references in one holder. The constructor stores the given maps directly
 * without copying them, so changes made through any other reference show up here.
 */
package type.model;

import java.util.HashMap;

public final class MapTriple {
   public final HashMap stringMap;
   public final HashMap typeMap;
   public final HashMap nameMap;

   public MapTriple(HashMap stringMap, HashMap typeMap, HashMap nameMap) {
      this.stringMap = stringMap;
      this.typeMap = typeMap;
      this.nameMap = nameMap;
   }
}
