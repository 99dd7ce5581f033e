package common.base;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The OK button of a message dialog. The dialog can't be cancelled, so OK is what closes it.
 */
public class OkDialogListener implements DialogInterface.OnClickListener {
  public OkDialogListener(Context context) {
  }

  /**
   * The button index is ignored, so any button wired to this listener closes the dialog.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
