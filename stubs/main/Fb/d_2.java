// Stand-in for an image loader made from a Context (ScreenContent kind 5 hands it to g5.o_2.e); the
// image library is not on the class path, so it only keeps the context.
package Fb;

import android.content.Context;

public final class d_2 {
    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }
}
