package unnamed;

import com.tuya.smart.commonbiz.shortcut.Contract;

/**
 * The device shortcut presenter of DeviceShortcutPluginImpl: it joins the shortcut model, view and
 * repository it is made with. Nothing calls a member of it.
 */
public class ShortcutPresenter implements Contract.Presenter {
    private final Contract.BizModel model;
    private final Contract.View view;
    private final Contract.Repository repository;

    public ShortcutPresenter(Contract.BizModel model, Contract.View view, Contract.Repository repository) {
        this.model = model;
        this.view = view;
        this.repository = repository;
    }
}
