package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click listener that runs an action; kind tells its callers apart and changes nothing.
 */
public final class ClickAction implements View.OnClickListener {
    public final Function0<Unit> action;
    public final int kind;

    public ClickAction(Function0<Unit> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every click runs the action the same way; neither the view nor kind is read.
        action.invoke();
    }
}
