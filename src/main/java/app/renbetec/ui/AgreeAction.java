/*
 * Click handler that runs a stored action and reports an agree event to a string callback. Modes 0
 * and 1 run the action first and then report "doc_agree_button_pressed". Any other mode reports an
 * empty string first and then runs the action only if it is non-null.
 */
package app.renbetec.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AgreeAction implements Function0<Unit> {
    public final int mode;
    public final Function0<?> action;
    public final Function1<String, ?> onAgree;

    /**
     * The two-argument form fixes mode 2, so it always takes the default branch.
     */
    public AgreeAction(Function0<?> action, Function1<String, ?> onAgree) {
        mode = 2;
        this.onAgree = onAgree;
        this.action = action;
    }

    public AgreeAction(Function0<?> action, Function1<String, ?> onAgree, int mode) {
        this.mode = mode;
        this.action = action;
        this.onAgree = onAgree;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0:
                action.invoke();
                onAgree.invoke("doc_agree_button_pressed");
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                onAgree.invoke("doc_agree_button_pressed");
                return Unit.INSTANCE;
            default:
                onAgree.invoke("");
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
