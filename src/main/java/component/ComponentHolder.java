package component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Holds a Hilt component: what Hilt's managers ask an activity or fragment for.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
