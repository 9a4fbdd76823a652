// Stand-in for Google Play services' instance-id service, which this host (Robolectric) has not: listed in the
// manifest's ComponentDiscoveryService, it hands FirebaseMessaging a LocalInstanceId, whose FCM tokens are made here.
package gms;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import java.util.Collections;
import java.util.List;

public final class InstanceIdRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new LocalInstanceId(container.get(FirebaseApp.class)))
                .build());
    }
}
