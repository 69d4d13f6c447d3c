/*
 * An empty context type passed to LoadBalancerProvider.newLoadBalancer.
 */
package channel;

public final class HelperContext {
}
