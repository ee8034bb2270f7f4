// Stand-in for Hilt's runtime (dagger.hilt.internal.GeneratedComponentManagerHolder); see GeneratedComponentManager.
package dagger.hilt.internal;

public interface GeneratedComponentManagerHolder extends GeneratedComponentManager<Object> {
}
