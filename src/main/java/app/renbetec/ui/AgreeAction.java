package app.renbetec.ui;

public final class AgreeAction implements functions.Function0 {
    public final int mode;
    public final functions.Function0 action;
    public final functions.Callback onAgree;

    /**
     * Always mode 2: onAgree gets an empty string first, then action runs only if it is non-null.
     * Modes 0 and 1 run action before reporting the agree press and need it non-null.
     */
    public AgreeAction(functions.Function0 action, functions.Callback onAgree) {
        mode = 2;
        this.onAgree = onAgree;
        this.action = action;
    }

    public AgreeAction(functions.Function0 action, functions.Callback onAgree, int mode) {
        this.mode = mode;
        this.action = action;
        this.onAgree = onAgree;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                action.invoke();
                onAgree.invoke("doc_agree_button_pressed");
                return core.Unit.INSTANCE;
            case 1:
                action.invoke();
                onAgree.invoke("doc_agree_button_pressed");
                return core.Unit.INSTANCE;
            default:
                onAgree.invoke("");
                functions.Function0 func = action;
                if (func != null) {
                    func.invoke();
                }
                return core.Unit.INSTANCE;
        }
    }
}
