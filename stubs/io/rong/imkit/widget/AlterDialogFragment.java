// Stand-in for RongCloud IMKit's io.rong.imkit.widget.AlterDialogFragment: a dialog with a title, a
// message and two buttons, whose clicks go to its AlterDialogBtnListener.
package io.rong.imkit.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class AlterDialogFragment extends DialogFragment {

    public interface AlterDialogBtnListener {
        void onDialogPositiveClick(AlterDialogFragment dialog);

        void onDialogNegativeClick(AlterDialogFragment dialog);
    }

    private AlterDialogBtnListener listener;

    public static AlterDialogFragment newInstance(String title, String message, String cancelText, String okText) {
        AlterDialogFragment fragment = new AlterDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("cancel", cancelText);
        args.putString("ok", okText);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnAlterDialogBtnListener(AlterDialogBtnListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setNegativeButton(args.getString("cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDialogNegativeClick(AlterDialogFragment.this);
                        }
                    }
                })
                .setPositiveButton(args.getString("ok"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDialogPositiveClick(AlterDialogFragment.this);
                        }
                    }
                })
                .create();
    }
}
