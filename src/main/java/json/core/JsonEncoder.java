package json.core;

/**
 * Adds access to the wrapper element and the active JsonConfig.
 */
public interface JsonEncoder extends t9.b_2, t9.a_2 {
   JsonElement getWrapper();

   JsonConfig getConfiguration();
}
