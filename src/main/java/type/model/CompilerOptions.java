/*
 * Immutable set of seven JSON-style flags plus three links to other option sets: parent, fallback
 * and defaultOptions. A bitmask in the constructor decides which arguments are replaced by
 * defaults before the fields are set. DEFAULT is a two-level chain whose inner set takes every
 * default.
 */
package type.model;

public final class CompilerOptions {
   public final boolean encodeDefaults;
   public final boolean explicitNulls;
   public final boolean ignoreUnknownKeys;
   public final boolean isLenient;
   public final boolean allowSpecialFloatingPointValues;
   public final boolean useArrayPolymorphism;
   public final boolean prettyPrint;
   public final CompilerOptions parent;
   public final CompilerOptions defaultOptions;
   public final CompilerOptions fallback;
   /**
    * The inner set uses mask 1023, so all ten bits are set and every argument is replaced:
    * encodeDefaults, explicitNulls and useArrayPolymorphism become true, and parent, fallback and
    * defaultOptions become null. The outer set uses mask 988, which leaves bits 1, 2 and 0x20
    * clear. It therefore keeps encodeDefaults=false, explicitNulls=false and the inner set as
    * parent, and its fallback and defaultOptions both become that inner set.
    */
   public static final CompilerOptions DEFAULT = new CompilerOptions(false, false, false, false, false, new CompilerOptions(false, false, false, false, false, null, false, null, null, false, 1023), false, null, null, false, 988);

   // Each set bit of defaultsMask replaces the matching parameter with its default value.
   public CompilerOptions(boolean encodeDefaults, boolean explicitNulls, boolean ignoreUnknownKeys, boolean isLenient, boolean allowSpecialFloatingPointValues, CompilerOptions parent, boolean useArrayPolymorphism, CompilerOptions fallback, CompilerOptions defaultOptions, boolean prettyPrint, int defaultsMask) {
      super();
      if ((defaultsMask & 1) != 0) {
         encodeDefaults = true;
      }
      if ((defaultsMask & 2) != 0) {
         explicitNulls = true;
      }
      if ((defaultsMask & 4) != 0) {
         ignoreUnknownKeys = false;
      }
      if ((defaultsMask & 8) != 0) {
         isLenient = false;
      }
      if ((defaultsMask & 0x10) != 0) {
         allowSpecialFloatingPointValues = false;
      }
      if ((defaultsMask & 0x20) != 0) {
         parent = null;
      }
      if ((defaultsMask & 0x40) != 0) {
         useArrayPolymorphism = true;
      }
      // This runs after the parent bit, so fallback takes the resolved parent. If 0x20 is also
      // set, it becomes null.
      if ((defaultsMask & 0x80) != 0) {
         fallback = parent;
      }
      if ((defaultsMask & 0x100) != 0) {
         // The same rule applies here: defaultOptions copies parent only after bit 0x20 has been
         // applied.
         defaultOptions = parent;
      }
      if ((defaultsMask & 0x200) != 0) {
         prettyPrint = false;
      }
      this.encodeDefaults = encodeDefaults;
      this.explicitNulls = explicitNulls;
      this.ignoreUnknownKeys = ignoreUnknownKeys;
      this.isLenient = isLenient;
      this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
      this.parent = parent;
      this.useArrayPolymorphism = useArrayPolymorphism;
      this.fallback = fallback;
      this.defaultOptions = defaultOptions;
      this.prettyPrint = prettyPrint;
   }

}
