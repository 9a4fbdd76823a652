package component;

import dagger.hilt.internal.GeneratedComponent;

/** The view-model component's type (ServiceModule): SwitchingProvider takes it as its module. */
public interface ViewModelModule extends GeneratedComponent {
}
