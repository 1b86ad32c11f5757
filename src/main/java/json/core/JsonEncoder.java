package json.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/**
 * Adds access to the wrapper element and the active Json.
 */
public interface JsonEncoder extends Encoder, CompositeEncoder {
   JsonElement getWrapper();

   Json getJson();
}
