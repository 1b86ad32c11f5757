// Adapter for a compiled-form call: Q7.a_2.I(value, composer) is Decompose's Value.subscribeAsState();
// it hands on to SubscribeAsStateKt.subscribeAsState.
package Q7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import com.arkivanov.decompose.value.Value;

public final class a_2 {
    public static <T> State<T> I(Value<T> value, Composer composer) {
        return SubscribeAsStateKt.subscribeAsState(value, null, composer, 0, 1);
    }
}
