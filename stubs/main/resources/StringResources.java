// Adapter for a compiled-form call: resources.StringResources.get(id, composer) is Compose UI's
// stringResource(id); it hands on to StringResources_androidKt.stringResource.
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
