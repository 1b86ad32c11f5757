/*
 * Click handler for the document sign, reject and save buttons; the mode decides both the
 * behaviour and how the four Object fields are cast. Modes 0 to 3 launch a suspend block on the
 * scope, built from the context (a Delayer) and the request (a BottomSheetController). They then
 * pass a sign or reject event name to the callback. Any other mode saves PDFs through the view
 * model stored in scope, and below API 33 it first requests storage permissions.
 */
package app.renbetec.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import app.bootstrap.Delayer;
import app.component.BottomSheetController;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DocButtonAction implements Function0<Unit> {
    /**
     * Each mode needs its own argument types, because invoke casts scope, callback, request and
     * context differently for the coroutine branches than for the save branch.
     */
    public final int mode;
    public final Object scope;
    public final Object callback;
    public final Object request;
    public final Object context;

    public DocButtonAction(Object scope, Object callback, Object request, Object context, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.callback = callback;
        this.request = request;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0:
                // The sign event is reported as soon as StartJobSuspend has been handed to launch;
                // invoke does not wait for the coroutine to finish.
                BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartJobSuspend((Delayer) context, (BottomSheetController) request));
                ((Function1<String, ?>) callback).invoke("doc_sign_button_pressed");
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitAwaitSuspend((Delayer) context, (BottomSheetController) request));
                ((Function1<String, ?>) callback).invoke("doc_reject_button_pressed");
                return Unit.INSTANCE;
            // Mode 2 also reports the sign event but runs ReleaseAwaitSuspend. Modes 1 and 3 are
            // identical reject handlers that both use EmitAwaitSuspend.
            case 2:
                BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseAwaitSuspend((Delayer) context, (BottomSheetController) request));
                ((Function1<String, ?>) callback).invoke("doc_sign_button_pressed");
                return Unit.INSTANCE;
            case 3:
                BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitAwaitSuspend((Delayer) context, (BottomSheetController) request));
                ((Function1<String, ?>) callback).invoke("doc_reject_button_pressed");
                return Unit.INSTANCE;
            default:
                int sdkVersion = Build.VERSION.SDK_INT;
                DocumentPreviewViewModel viewModel = (DocumentPreviewViewModel) scope;
                // Below API 33 both permissions must be granted before saving
                if (sdkVersion < Build.VERSION_CODES.TIRAMISU) {
                    String[] permissions = (String[]) callback;
                    Context context = (Context) this.context;
                    // Only indexes 0 and 1 are checked, so the array must hold at least two
                    // entries. The first missing permission launches a request for the whole array
                    // and returns, so nothing is saved on that click.
                    for (int i = 0; i < 2; i++) {
                        if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            ((ActivityResultLauncher<String[]>) request).launch(permissions);
                            return Unit.INSTANCE;
                        }
                    }
                    // Saving runs on the view model's own scope (savePdfs); the scope field here is
                    // the view model itself.
                    viewModel.savePdfs();
                } else {
                    // From API 33 the permission check is skipped and saving starts at once.
                    viewModel.savePdfs();
                }
                return Unit.INSTANCE;
        }
    }
}
