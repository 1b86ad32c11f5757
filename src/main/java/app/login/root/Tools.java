package app.login.root;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.bootstrap.IndexedProvider;
import serialization.Serializer;
import util.ErrorHandlerKt;

public final class Tools implements Step2 {
   public static final Tools INSTANCE = new Tools();

   /**
    * PUBLICATION mode lets concurrent first calls each run the provider, but all callers see one
    * published value.
    */
   public static final Object serializerLazy = ErrorHandlerKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedProvider(8));

   @Override
   public final boolean equals(Object other) {
      // Any two Tools instances are equal, matching the constant hash.
      if (this != other) {
         return !(other instanceof Tools) ? false : true;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 547114321;
   }

   public final Serializer serializer() {
      return (Serializer) ((Lazy) serializerLazy).getValue();
   }

   @Override
   public final String toString() {
      return "Tools";
   }
}
