/*
 * Holds one Context and returns it, or its application context cast to Application; that cast
 * throws ClassCastException if the application context is not an Application.
 */
package unnamed;

public final class ContextProvider {

    private final android.content.Context context;

    public ContextProvider(android.content.Context context){
        this.context = context;
    }

    android.app.Application getApplication(){
        return (android.app.Application)context.getApplicationContext();
    }

    android.content.Context getContext(){
        return context;
    }
}
