/*
 * Chooses a view-model factory by class name. Names found in hiltClassNames go to a
 * SwitchingViewModelFactory in case 0, which is built around the builder holder; all other names
 * go to the delegate. fromEntryPoint builds one from a component: it takes the name set from
 * viewModelClassNames and wraps appComponent and singletonComponent in a ViewModelGraphBuilder.
 * The KClass overload routes through createFromKClass with this factory.
 */
package app.viewmodel.factory;

import androidx.lifecycle.u1_2;
import androidx.lifecycle.x1_2;

import app.builders.ViewModelGraphBuilder;
import app.customer.CustomerRepository;
import app.di2.ActivityComponentImpl;
import app.di2.ComposeCoroutineUtils;
import screens.ComposeLayoutHelper;

import b.t_2;

import java.util.Set;

import kotlin.reflect.KClass;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DelegatingViewModelFactory
        implements x1_2 {

    public final Set hiltClassNames;
    public final x1_2 delegate;
    public final SwitchingViewModelFactory hiltFactory;

    /**
     * Shared key that SwitchingViewModelFactory uses to read an assisted creation callback out of
     * CreationExtras.
     */
    public static final CustomerRepository keyHolder = new CustomerRepository();

    public DelegatingViewModelFactory(Set hiltClassNames, x1_2 delegate, xl.a_2 builderHolder) {
        this.hiltClassNames = hiltClassNames;
        this.delegate = delegate;
        hiltFactory = new SwitchingViewModelFactory(0, this, builderHolder);
    }

    public static DelegatingViewModelFactory fromEntryPoint(t_2 componentProvider,
                                                            x1_2 delegate) {
        ViewModelFactoryEntryPoint entryPoint =
                (ViewModelFactoryEntryPoint) ComposeCoroutineUtils.castComponent(
                        ViewModelFactoryEntryPoint.class, componentProvider);

        // The entry point obtained for the provider is expected to be an ActivityComponentImpl;
        // any other implementation fails this cast.
        ActivityComponentImpl component = (ActivityComponentImpl) entryPoint;
        return new DelegatingViewModelFactory(
                component.viewModelClassNames(),
                delegate,
                new ViewModelGraphBuilder(component.appComponent,
                        component.singletonComponent));
    }

    @Override
    public final u1_2 a(Class modelClass, CreationExtras extras) {
        String className = modelClass.getName();

        // The lookup uses getName, so the set must contain binary names. A nested class, for
        // example, matches only as Outer$Inner.
        if (hiltClassNames.contains(className)) {
            return hiltFactory.a(modelClass, extras);
        }

        return delegate.a(modelClass, extras);
    }

    @Override
    public final u1_2 b(KClass modelClass, CreationExtras extras) {
        return ComposeLayoutHelper.createFromKClass(this, modelClass, extras);
    }
}
