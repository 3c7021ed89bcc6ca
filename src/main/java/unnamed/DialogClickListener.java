package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's button: closes the dialog, then runs the action. The kind names the button's role
 * (1: the one button of a dialog that must be answered).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0<Unit> action;
    public final int kind;

    public DialogClickListener(Dialog dialog, Function0<Unit> action, int kind) {
        this.dialog = dialog;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the action runs; kind is stored but not read here.
        dialog.dismiss();
        action.invoke();
    }
}
