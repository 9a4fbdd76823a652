package app.viewmodel.factory;

/**
 * Entry point of the view-model component (ServiceModule): SwitchingViewModelFactory reaches the view
 * model providers through it.
 */
public interface ViewModelFactory {
}
