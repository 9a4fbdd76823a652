/*
 * Package-private marker interface with no members. Its class is what castComponent receives in
 * DelegatingViewModelFactory.fromEntryPoint.
 */
package app.viewmodel.factory;

interface ViewModelFactoryEntryPoint {}
