/*
 * Dialog click listener that runs one stored action and then dismisses the dialog, ignoring which
 * button the dialog reports.
 */
package app.functions;

import app.ledger.ui.LedgerScreens;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonIndex;
    public final Function0 action;
    public DialogButtonListener(Function0 action, int buttonIndex) {
        this.buttonIndex= buttonIndex;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The index fixed at construction only picks the name used in the null check: 0 reports
        // $positiveBtnAction, and any other value, such as 1 or -1, reports $negativeBtnAction. If
        // the action throws, dismiss is never reached.
        switch (buttonIndex){
            case 0:
                LedgerScreens.requireNotNullParam(action, "$positiveBtnAction");
                action.invoke();
                dialog.dismiss();
                break;
            default:
                LedgerScreens.requireNotNullParam(action, "$negativeBtnAction");
                action.invoke();
                dialog.dismiss();
                break;
        }
    }


}
