/*
 * Handles an intercepted API request by building a new chain per call of a URL resolver, a
 * parameter enricher and a signature appender, and returning that chain's result. URL resolution
 * alone can be done without the chain.
 */
package unnamed;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;

public class ChainedRequestHandler extends ApiInterceptor {

    private MiniApp app;

    public ChainedRequestHandler(MiniApp app) {
        this.app = app;
    }

    @Override
    public InterceptResult intercept(ApiRequest request, IGZLSuccessErrorCallback<String> callback) {
        // Each call builds fresh step instances, with the request's context for the resolver and
        // the stored mini app for the other two.
        ApiInterceptor chain = new DefaultRequestChain();
        chain.add(new UrlResolver(request.context))
             .add(new ParamEnricher(app))
             .add(new SignatureAppender(app));
        return chain.execute(request, callback);
    }

    @Override
    public String resolveUrl(ApiRequest request) {
        return new UrlResolver(request.context).resolve(request);
    }
}
