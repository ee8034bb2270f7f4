/*
 * Exposes a detail-list query that reports only success or failure to its caller. Each call builds
 * a fresh ConvenienceLendingService on a new LendingRepositoryImpl and asks it for the first page
 * of 15 entries. An anonymous result callback adapts the typed result to ILendingCallback. On
 * success the DetailListBean is received but not handed on, and the caller's onSuccess() takes no
 * arguments. On failure the code and message are forwarded unchanged. No service, repository or
 * result is kept between calls.
 */
package com.tuya.property.conveniencelending.view;

import com.tuya.property.conveniencelending.data.LendingRepositoryImpl;
import com.tuya.property.conveniencelending.domain.ConvenienceLendingService;
import com.tuya.property.conveniencelending.domain.callback.IPropertyResultCallback;
import com.tuya.property.conveniencelending.domain.entity.DetailListBean;
import com.tuya.property.conveniencelending.view.api.AbsCommunityConvenienceLendingService;
import com.tuya.property.conveniencelending.view.api.callback.ILendingCallback;

import unnamed.Tracer;

/**
 * Holds no fields, so concurrent queries share no state beyond what the repository implementation
 * itself keeps.
 */
public class PropertyLendingService extends AbsCommunityConvenienceLendingService {

    /**
     * The two strings are passed straight through to loadDetailList without checks. The paging
     * values are fixed, so a caller cannot request later pages or another page size here.
     */
    @Override
    public void queryDetailList(String first, String second, final ILendingCallback callback) {
        // A new repository and service are created per call rather than reused. Changing this to a
        // shared instance would make calls share whatever state those classes hold.
        ConvenienceLendingService convenienceLendingService = new ConvenienceLendingService(new LendingRepositoryImpl());
        // Page 1 and size 15 are hard-coded. The anonymous callback captures the final
        // ILendingCallback, which is why that parameter must be final.
        convenienceLendingService.loadDetailList(first, second, 1, 15, new IPropertyResultCallback<DetailListBean>() {
            // Helper on the anonymous callback, not part of IPropertyResultCallback. It is reached
            // only from onSuccess below. It ignores its argument and ends by signalling success to
            // the caller.
            public void handleDetailList(DetailListBean detailListBean) {
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                // Success is signalled only after the preceding calls finish. If any of them
                // throws, the caller is never told of success or failure.
                callback.onSuccess();
            }

            // Forwards the failure first, then runs the remaining calls. The caller's onFailure
            // therefore completes before this method returns.
            @Override
            public void onFailure(String code, String message) {
                // Code and message are passed through as received, including null values.
                callback.onFailure(code, message);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
            }

            // Delegates to handleDetailList before its own remaining calls. As a result,
            // callback.onSuccess() on the caller's side runs before this method finishes.
            @Override
            public void onSuccess(DetailListBean detailListBean) {
                // The bean goes to handleDetailList, which never reads it. A null bean is
                // therefore treated the same as a filled one and still reports success.
                handleDetailList(detailListBean);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
            }
        });
        // These calls run once loadDetailList returns. Whether a callback above has already fired
        // by then depends on how the service delivers results, so code added here must not assume
        // either order.
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
    }
}
