/*
 * Maps policy names to load balancer providers in a HashMap. Registering a name again replaces the
 * earlier provider, and an unknown name gives null.
 */
package channel;

import java.util.HashMap;
import java.util.Map;
import provider.LoadBalancerProvider;

public final class LoadBalancerRegistry {
    private final Map<String, LoadBalancerProvider> providers = new HashMap<>();

    public void register(String policyName, LoadBalancerProvider provider) {
        providers.put(policyName, provider);
    }

    public LoadBalancerProvider getProvider(String policyName) {
        return providers.get(policyName);
    }
}
