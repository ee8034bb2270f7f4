// Stand-in for Hilt's runtime (dagger.hilt.internal.GeneratedComponentManager): the real one works only with the
// components that Hilt's code generator writes for the whole app, which this build does not run.
package dagger.hilt.internal;

public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
