package unnamed;

/**
 * One plugin API call of a mini-app page: plugin (module), method, version and JSON arguments,
 * and the result once there is one.
 */
public class ApiRequest {
    public final Object context;
    public final String module;
    public final String method;
    public final String version;
    public final String params;
    public final String apiName;
    public String result;

    public ApiRequest(Object context, String module, String method, String version, String params) {
        this.context = context;
        this.module = module;
        this.method = method;
        this.version = version;
        this.params = params;
        this.apiName = module + "." + method;
    }
}
