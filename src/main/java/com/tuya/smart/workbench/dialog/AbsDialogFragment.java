package com.tuya.smart.workbench.dialog;

import androidx.fragment.app.DialogFragment;

import com.tuya.smart.workbench.interfaces.IDataChooseCallBack;

/**
 * A dialog that shows data of type T and hands back what the user chose, of type R.
 */
public abstract class AbsDialogFragment<T, R> extends DialogFragment {

    public abstract void setData(T data);

    public abstract void setCallBack(IDataChooseCallBack<R> callBack);
}
