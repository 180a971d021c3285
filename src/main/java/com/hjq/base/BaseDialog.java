/*
 * Builds simple dialogs: the Builder inflates a layout, gives access to its views and creates the
 * dialog with that layout as its content. show() creates the dialog on its first call and reuses
 * it after that. setContentView must come first, because findViewById and create both read the
 * inflated view.
 */
package com.hjq.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog base: a Builder sets up the content view and creates the dialog on show().
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * B is the concrete builder type, so setters can be chained without casts; the unchecked cast
     * holds only if each subclass passes itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {
        protected final Context context;
        protected final int themeResId;
        private View contentView;
        private BaseDialog dialog;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public B setContentView(int layoutId) {
            contentView = View.inflate(context, layoutId, null);
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            // Fails with a NullPointerException if setContentView has not run yet.
            return contentView.findViewById(id);
        }

        public BaseDialog create() {
            dialog = new BaseDialog(context, themeResId);
            dialog.setContentView(contentView);
            return dialog;
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public BaseDialog show() {
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }
    }
}
