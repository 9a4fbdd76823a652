/*
 * Public marker interface that extends ViewModelFactoryEntryPoint without adding any members.
 */
package app.viewmodel.factory;

public interface ViewModelSingletonEntryPoint extends ViewModelFactoryEntryPoint {
}
