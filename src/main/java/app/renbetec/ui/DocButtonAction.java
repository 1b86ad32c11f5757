package app.renbetec.ui;

import android.content.Context;
import android.os.Build;

/**
 * Button handler by mode. Modes 0 and 2 launch a coroutine and then report the sign press, and
 * modes 1 and 3 do the same for the reject press. The default checks permissions and saves the PDF
 * files.
 */
public final class DocButtonAction implements functions.Function0 {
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
    public final Object invoke() {
        switch (mode) {
            case 0:
                coroutines.CoroutineLauncherKt.launch((scopes.DocViewModel) scope, null, null, new StartJobSuspend(null, (foundation.Delayer) context, (sheets.BottomSheetController) request), 3);
                ((functions.Callback) callback).invoke("doc_sign_button_pressed");
                return core.Unit.INSTANCE;
            case 1:
                coroutines.CoroutineLauncherKt.launch((scopes.DocViewModel) scope, null, null, new EmitEventSuspend(null, (foundation.Delayer) context, (sheets.BottomSheetController) request), 3);
                ((functions.Callback) callback).invoke("doc_reject_button_pressed");
                return core.Unit.INSTANCE;
            case 2:
                coroutines.CoroutineLauncherKt.launch((scopes.DocViewModel) scope, null, null, new ReleaseAwaitSuspend(null, (foundation.Delayer) context, (sheets.BottomSheetController) request), 3);
                ((functions.Callback) callback).invoke("doc_sign_button_pressed");
                return core.Unit.INSTANCE;
            case 3:
                coroutines.CoroutineLauncherKt.launch((scopes.DocViewModel) scope, null, null, new EmitAwaitSuspend(null, (foundation.Delayer) context, (sheets.BottomSheetController) request), 3);
                ((functions.Callback) callback).invoke("doc_reject_button_pressed");
                return core.Unit.INSTANCE;
            default:
                int sdkVersion = Build.VERSION.SDK_INT;
                DocumentPreviewViewModel viewModel = (DocumentPreviewViewModel) scope;
                // Below API 33 both permissions must be granted before saving
                if (sdkVersion < 33) {
                    String[] permissions = (String[]) callback;
                    Context context = (Context) this.context;
                    // Only the first two entries are checked, so the array must hold at least two.
                    // Any result other than 0 means not granted: the whole array is requested and
                    // nothing is saved in this call.
                    for (int i = 0; i < 2; i++) {
                        if (compat.ContextCompat.checkSelfPermission(context, permissions[i]) != 0) {
                            ((activity.PermissionRequester) request).requestPermissions(permissions);
                            return core.Unit.INSTANCE;
                        }
                    }
                    viewModel.getClass();
                    // Saving runs on the view model's own scope; the scope field here is the view
                    // model itself.
                    coroutines.CoroutineLauncherKt.launch(viewModel.scope, null, null, new SavePdfFilesCoroutine(viewModel, null), 3);
                } else {
                    // From API 33 on, saving starts with no permission check.
                    viewModel.getClass();
                    coroutines.CoroutineLauncherKt.launch(viewModel.scope, null, null, new SavePdfFilesCoroutine(viewModel, null), 3);
                }
                return core.Unit.INSTANCE;
        }
    }
}
