/*
 * Subclasses create a load balancer from a helper context; checkNotNull throws a
 * NullPointerException without a message on null.
 */
package provider;

import channel.HelperContext;

public abstract class LoadBalancerProvider {
    public abstract Object newLoadBalancer(HelperContext helperContext);

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }
}
