package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.ml512.common.ui.R;

/**
 * The spinner shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.dialogLoading);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
    }
}
