/*
 * Drives an activity's lifecycle through a list of presenters. Subclasses fill the list in
 * initPresenters; then on create each presenter gets handleIntent and init, on resume onResume,
 * and on destroy onDestroy. The lifecycle overrides are final, so subclasses hook in only through
 * the four abstract methods.
 */
package unnamed;

import android.os.Bundle;

import com.tuya.smart.android.mvp.view.IView;
import com.tuya.smart.workorder.management.api.IPropertyPresenter;
import com.syteno.stencil.base.activity.BaseStencilActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class PresenterBaseActivity extends BaseStencilActivity implements IView {
    /**
     * Filled by initPresenters during onCreate. A presenter added later still gets onResume and
     * onDestroy, but never handleIntent or init.
     */
    List<IPropertyPresenter> presenters = new ArrayList<>();

    protected abstract void initFromBundle(Bundle savedInstanceState);

    /**
     * 向列表中添加 presenter
     */
    protected abstract void initPresenters(List<IPropertyPresenter> presenters);

    protected abstract void refreshOnResume();

    protected abstract void releaseResources();

    @Override
    protected final void onResume() {
        super.onResume();
        // The subclass refresh runs before the presenters' onResume.
        refreshOnResume();
        if (presenters != null) {
            for (IPropertyPresenter present : presenters) {
                present.onResume();
            }
        }
    }


    /**
     * IPropertyPresenter
     * <p>
     * 抽象化作用 初始化和销毁
     *
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is read before initPresenters, so subclasses can use it when building
        // presenters.
        initFromBundle(savedInstanceState);
        initPresenters(presenters);


        if (presenters != null) {
            for (IPropertyPresenter present : presenters) {
                // Each presenter gets the intent before its own init.
                present.handleIntent(getIntent());
                present.init();
            }
        }

    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Subclass resources are released after super.onDestroy and before the presenters'
        // onDestroy.
        releaseResources();
        if (presenters != null) {
            for (IPropertyPresenter present : presenters) {
                present.onDestroy();
            }
        }
    }

    /**
     * The short message the presenters and the screens show (IView).
     */
    public void showToast(String message) {
        UiSpecsToastUtils.showToast(this, message);
    }
}
